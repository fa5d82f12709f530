// Stand-in for a Compose tap callback under its R8 name: (clickable node, 18) clicks the node.
package a2

class l_2(private val node: s.q_2, private val case: Int) : Function1<Any?, Unit> {
    override fun invoke(position: Any?) {
        node.a()
    }
}
