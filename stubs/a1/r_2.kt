// Stand-in for WorkManager's awaitClose block under its R8 name: (1, controller, listener) takes the listener off
// the controller's tracker, which stops tracking when it was the last one.
package a1

import constraints.ConstraintController

class r_2(private val case: Int, private val controller: ConstraintController<*>, private val listener: Any?) : Function0<Unit> {
    override fun invoke() {
        val tracker = controller.tracker
        synchronized(tracker.c) {
            if (tracker.d.remove(listener) && tracker.d.isEmpty()) tracker.d()
        }
    }
}
