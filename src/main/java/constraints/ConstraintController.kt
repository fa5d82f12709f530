package constraints

import d5.StringParser
import app.auth.crypto.ModeParser

/**
 * Base for controllers that check a value reported by a [tracker] against the constraints of a work.
 */
abstract class ConstraintController<T>(val tracker: StringParser<out T>) {
    /**
     * Limit passed on to the scheduler for works this controller constrains; each subclass fixes
     * its own value.
     */
    abstract val schedulerLimit: Int
    abstract fun isConstrained(workSpec: ModeParser): Boolean
    abstract fun isConstraintUnmet(value: T): Boolean
}
