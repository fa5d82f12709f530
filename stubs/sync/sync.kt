// Stand-in for kotlinx.coroutines' SemaphoreImpl (Permits) and MutexImpl (LockImpl, with its owner field and
// LockContinuation) under the names app.ui.ContentLambda calls; they hand on to kotlinx's Semaphore and Mutex.
package sync

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

open class Permits(permits: Int) {
    val semaphore = Semaphore(permits)

    fun release() = semaphore.release()
}

class LockImpl {
    val mutex = Mutex()

    @Volatile @JvmField var owner: Any? = null

    fun unlock(owner: Any?) = mutex.unlock(owner)

    companion object {
        @JvmField val ownerUpdater: AtomicReferenceFieldUpdater<LockImpl, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LockImpl::class.java, Any::class.java, "owner")
    }
}

class LockContinuation
