// Stand-in for Material3 snackbar internals under R8 names: the shown snackbar's data (i2_2, its continuation b),
// SnackbarResult (t2_2) and the drag start check of a swipe (j_2).
package f0

class i2_2(@JvmField val b: bb.n_2)

enum class t2_2 { Dismissed, ActionPerformed }

/** (7, velocity tracker, drag target): a drag may start when none runs; the tracker starts afresh. */
class j_2(private val case: Int, private val tracker: p1.c_2, private val target: t.r0_2) : Function0<Boolean> {
    override fun invoke(): Boolean {
        if (target.b) return false
        tracker.a.clear()
        return true
    }
}
