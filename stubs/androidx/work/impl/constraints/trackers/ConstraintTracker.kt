// Stands in for WorkManager's ConstraintTracker: a system state and the listeners told when it changes.
package androidx.work.impl.constraints.trackers

import androidx.work.impl.constraints.ConstraintListener

abstract class ConstraintTracker<T> {
    /** Lock for [d] and [e]. */
    @JvmField
    val c: Any = Any()

    /** The listeners; the first one added starts tracking, removing the last one stops it. */
    @JvmField
    val d = LinkedHashSet<Any?>()

    /** The current state, null until read. Any?, since callers assign it through ConstraintTracker<out T>. */
    @JvmField
    var e: Any? = null

    /** Reads the state from the system. */
    abstract fun a(): T

    /** Starts tracking the state. */
    abstract fun c()

    /** Stops tracking the state. */
    abstract fun d()

    /** Sets the state; when it changed, every listener gets it. */
    fun b(newState: T) {
        val listeners = synchronized(c) {
            if (e != null && e == newState) return
            e = newState
            d.toList()
        }
        listeners.forEach { (it as ConstraintListener).a(newState) }
    }
}
