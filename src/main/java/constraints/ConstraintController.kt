package constraints

import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

/**
 * Base for controllers that check a value reported by a [tracker] against the constraints of a work.
 */
abstract class ConstraintController<T>(val tracker: ConstraintTracker<out T>) {
    /**
     * Limit passed on to the scheduler for works this controller constrains; each subclass fixes
     * its own value.
     */
    abstract val schedulerLimit: Int
    abstract fun isConstrained(workSpec: WorkSpec): Boolean
    abstract fun isConstraintUnmet(value: T): Boolean
}
