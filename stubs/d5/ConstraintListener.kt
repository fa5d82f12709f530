// Stands in for WorkManager's ConstraintListener: told each new state of a tracker.
package d5

fun interface ConstraintListener {
    fun a(value: Any?)
}
