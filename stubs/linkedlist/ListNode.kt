// Stand-in for kotlinx.coroutines' LockFreeLinkedListNode (internal): the links, the removed marker cache and correctPrev.
package linkedlist

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class ListNode {
    @Volatile @JvmField var next: Any? = this
    @Volatile @JvmField var prev: Any? = this
    @Volatile @JvmField var removedRef: Any? = null

    /** Points prev at the first live node before this one, unlinking removed nodes on the way; null if this is removed. */
    fun repairPrev(): ListNode? {
        val oldPrev = prev as ListNode
        var prev = oldPrev
        var last: ListNode? = null // last.next === prev
        while (true) {
            val prevNext = prev.next
            when {
                prevNext === this -> {
                    if (oldPrev === prev) return prev
                    return if (prevUpdater.compareAndSet(this, oldPrev, prev)) prev else repairPrev()
                }
                next is Removed -> return null
                prevNext is Removed -> if (last != null) {
                    if (!nextUpdater.compareAndSet(last, prev, prevNext.ref)) return repairPrev()
                    prev = last
                    last = null
                } else {
                    prev = prev.prev as ListNode
                }
                else -> {
                    last = prev
                    prev = prevNext as ListNode
                }
            }
        }
    }

    companion object {
        @JvmField val nextUpdater: AtomicReferenceFieldUpdater<ListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "next")
        @JvmField val prevUpdater: AtomicReferenceFieldUpdater<ListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "prev")
        @JvmField val removedRefUpdater: AtomicReferenceFieldUpdater<ListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "removedRef")
    }
}
