/*
 * Gives a job's handler node that can be the job's whole state or sit in its handler list.
 * removeFromJob detaches it with a lock-free loop over the job's state field. If the state is this
 * node alone, it is swapped for EMPTY_ACTIVE. If the state carries a list, the node's next link is
 * replaced by a Removed marker and the following node's back link is repaired. Subclasses supply
 * shouldResume and onCancelled.
 */
package app.ui

import linkedlist.ListNode
import linkedlist.Removed

/**
 * Handler node kept in a job's list; removing it detaches the handler from its job.
 */
abstract class JobNode : ListNode(), JobHandle, IncompleteState {
    /**
     * Must be assigned before removeFromJob or toString runs, or the lateinit read throws.
     */
    lateinit var job: BaseJob
    open val parent: Job get() = job
    final override fun isActive(): Boolean = true

    abstract fun shouldResume(): Boolean
    abstract fun onCancelled(cause: Throwable)

    /**
     * A node standing as the job's state has no list of its own, so it reports null.
     */
    final override val list: JobNodeList? get() = null

    final override fun removeFromJob() {
        val owningJob = job
        while (true) { // lock-free loop on job state
            val stateUpdater = BaseJob.stateUpdater
            val state = stateUpdater.get(owningJob)
            if (state !is JobNode) {
                // Any other state, such as a completed job, leaves nothing to detach and returns
                // at once.
                if (state is IncompleteState && state.list != null) {
                    // Mark this node removed and unlink it from the list.
                    while (true) {
                        val nextUpdater = ListNode.nextUpdater
                        val next = nextUpdater.get(this)
                        // A next link that is already a Removed marker, or that points back to
                        // this node, means there is nothing left to unlink.
                        if (next is Removed) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val nextNode = next as ListNode
                        val removedRefUpdater = ListNode.removedRefUpdater
                        // The Removed wrapper is cached on nextNode, so repeated attempts reuse
                        // one marker for it.
                        var removed = removedRefUpdater.get(nextNode) as Removed?
                        if (removed == null) {
                            removed = Removed(nextNode)
                            removedRefUpdater.set(nextNode, removed)
                        }
                        do {
                            // A failed swap is retried only while next is unchanged; otherwise the
                            // inner loop rereads the link.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.repairPrev()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // Another node is the state, so this node is not the job's state and the loop ends
            // without a change.
            if (state !== this) {
                break
            }
            // This node is the job's only state: reset it to the empty active state.
            do {
                if (stateUpdater.compareAndSet(owningJob, state, EMPTY_ACTIVE)) {
                    return
                }
            } while (stateUpdater.get(owningJob) === state)
        }
    }

    /**
     * Prints the class name and identity hashes of the node and its job.
     */
    final override fun toString(): String = "${javaClass.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"
}
