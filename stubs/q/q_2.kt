// Stand-in for a Compose snapshotFlow source under its R8 name: (transition, 0) reads the transition's target.
package q

class q_2(private val owner: r.g1_2, private val case: Int) : Function0<Any?> {
    override fun invoke(): Any? = owner.a
}
