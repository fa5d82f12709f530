// Stand-in for Compose's DefaultScrollableState under its R8 name: its scroll scope (b, taking each delta through
// onDelta), MutatorMutex (c) and whether a scroll runs (d).
package a8

class y_2(onDelta: Function1<Float, Float>) {
    @JvmField
    val b = t.l_2(onDelta)

    @JvmField
    val c = s.p0_2()

    @JvmField
    val d = j0.x0_2(false)
}
