package app.ui

import handlers.CancelHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import sync.LockContinuation
import sync.LockImpl
import sync.Permits

class ContentLambdaTest {
    @Test
    fun id0GivesTheCauseToTheHandler() {
        var got: Throwable? = null
        val e = RuntimeException()
        // Id 0 calls the handler with the first argument and returns Unit.
        assertSame(Unit, ContentLambda(CancelHandler { got = it }, 0)(e, null, null))
        assertSame(e, got)
    }

    @Test
    fun id1ClearsTheOwnerAndFreesTheLock() {
        val lock = LockImpl()
        assertTrue(lock.mutex.tryLock("owner"))
        lock.owner = "owner"
        // The owner is cleared and the mutex unlocked whatever the cause is.
        ContentLambda(lock, LockContinuation())(RuntimeException(), Unit, null)
        assertNull(lock.owner)
        assertFalse(lock.mutex.isLocked)
    }

    @Test
    fun id2ReleasesAPermit() {
        val permits = Permits(2)
        assertTrue(permits.semaphore.tryAcquire())
        // Id 2 releases one permit, bringing the count back to 2.
        ContentLambda(permits, 2)(RuntimeException(), Unit, null)
        assertEquals(2, permits.semaphore.availablePermits)
    }
}
