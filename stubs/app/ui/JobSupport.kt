// Stand-in for kotlinx.coroutines' Job internals: Job, JobSupport's state, DisposableHandle, Incomplete, NodeList, Empty(true), hexAddress.
package app.ui

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import linkedlist.ListNode

interface Job

interface JobHandle {
    fun removeFromJob()
}

interface IncompleteState {
    fun isActive(): Boolean
    val list: JobNodeList?
}

open class BaseJob : Job {
    @Volatile @JvmField var state: Any? = EMPTY_ACTIVE

    companion object {
        @JvmField val stateUpdater: AtomicReferenceFieldUpdater<BaseJob, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(BaseJob::class.java, Any::class.java, "state")
    }
}

class JobNodeList : ListNode(), IncompleteState {
    override fun isActive(): Boolean = true
    override val list: JobNodeList get() = this
}

val EMPTY_ACTIVE: IncompleteState = object : IncompleteState {
    override fun isActive(): Boolean = true
    override val list: JobNodeList? get() = null
    override fun toString(): String = "Empty{Active}"
}

fun hexAddress(o: Any): String = Integer.toHexString(System.identityHashCode(o))
