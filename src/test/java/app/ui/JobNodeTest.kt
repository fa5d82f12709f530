package app.ui

import linkedlist.Removed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class JobNodeTest {
    private class Node(j: BaseJob) : JobNode() {
        init { job = j }
        override fun shouldResume() = false
        override fun onCancelled(cause: Throwable) {}
    }

    @Test
    fun soleStateResetsToEmptyActiveAndAnotherNodeStays() {
        val job = BaseJob()
        val node = Node(job)
        // When the node is itself the job's state, removing it resets the state to EMPTY_ACTIVE.
        job.state = node
        node.removeFromJob()
        assertSame(EMPTY_ACTIVE, job.state)
        val other = Node(job)
        job.state = other
        // When another node is the state, removal leaves it untouched.
        node.removeFromJob()
        assertSame(other, job.state)
    }

    @Test
    fun nodeInTheJobsListIsUnlinkedOnce() {
        val job = BaseJob()
        val head = JobNodeList()
        val a = Node(job)
        val b = Node(job)
        // A circular doubly linked list with head as its sentinel.
        head.next = a; a.prev = head; a.next = b; b.prev = a; b.next = head; head.prev = b
        job.state = head
        a.removeFromJob()
        // A removed node's next is marked Removed, so a second removal changes nothing.
        assertTrue(a.next is Removed)
        assertSame(b, head.next)
        assertSame(head, b.prev)
        a.removeFromJob()
        assertSame(b, head.next)
        b.removeFromJob()
        // Once every node is removed, the head points to itself both ways.
        assertSame(head, head.next)
        assertSame(head, head.prev)
    }

    @Test
    fun toStringNamesNodeAndJob() {
        val job = BaseJob()
        val node = Node(job)
        // Gives the node's class name and address, then the job's address.
        assertEquals("Node@${hexAddress(node)}[job@${hexAddress(job)}]", node.toString())
    }
}
