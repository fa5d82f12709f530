// Stand-in for Compose snapshot internals under R8 names: SnapshotStateList (p_2), the global snapshot (b_2, with its
// set of modified states h) and SnapshotKt's lock, global snapshot and sendApplyNotifications (m_2).
package t0

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

class p_2 : ArrayList<Any?>()

class b_2 {
    @JvmField
    var h: Modified? = Modified()

    class Modified : HashSet<Any?>() {
        fun h(): Boolean = isNotEmpty()
    }
}

object m_2 {
    @JvmField
    val b = Any()

    @JvmField
    val i = AtomicReference(b_2())

    /** Apply observers: each is told the set of states changed since the last notification. */
    @JvmField
    val observers = CopyOnWriteArrayList<(Set<Any?>) -> Unit>()

    /** sendApplyNotifications: starts a new global snapshot and tells the observers what the old one changed. */
    @JvmStatic
    fun a() {
        val changed = synchronized(b) { i.getAndSet(b_2()).h }
        if (changed != null && changed.h()) observers.forEach { it(changed) }
    }
}
