// Stands in for WorkManager's ConstraintTracker log tag.
package d5

import w4.Logger

object f_2 {
    @JvmField
    val a: String = Logger.tagWithPrefix("ConstraintTracker")
}
