// Stand-in for a Compose drag callback under its R8 name: (3, target, tracker) is onDragStart.
package k2

class b_2(private val case: Int, private val target: t.r0_2, private val tracker: p1.c_2) : Function1<Any?, Unit> {
    override fun invoke(change: Any?) {
        target.b = true
        target.c = 0f
        tracker.a.add((change as o1.l_2).c)
    }
}
