// Stands in for WorkManager's ConstraintListener: told each new state of a tracker.
package androidx.work.impl.constraints

fun interface ConstraintListener {
    fun a(value: Any?)
}
