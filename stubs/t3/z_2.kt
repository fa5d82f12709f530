// Stand-in for AndroidX DataStore's core under R8 names, kept in memory: DataStore (f_2), DataStoreImpl (z_2) with its
// state cache, handleUpdate and updateData, the State classes, Message.Update, InitializerApi and the small
// onStart/readState/onCompletion lambdas.
@file:Suppress("UNCHECKED_CAST")

package t3

import bb.callK
import bb.suspendK
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

/** DataStore: [l] is the data flow, [e] updateData(transform). */
interface f_2 {
    fun l(): eb.f_2
    fun e(transform: Any?, c: Continuation<*>): Any?
}

/** InitializerApi: [a] is updateData(transform). */
fun interface i_2 {
    fun a(transform: Any?, c: Continuation<*>): Any?
}

abstract class q0_2

/** Data(value, version) */
class c_2(@JvmField val b: Any?, @JvmField val c: Int) : q0_2()

/** UnInitialized */
class r0_2 : q0_2()

/** ReadException */
class l0_2(@JvmField val b: Throwable) : q0_2()

/** Final */
class j0_2(@JvmField val b: Throwable) : q0_2()

/** Message.Update(transform, ack, lastState, callerContext) */
class k0_2(@JvmField val a: Any?, @JvmField val b: bb.h0_2.Deferred, @JvmField val c: q0_2, @JvmField val d: CoroutineContext)

/** DataStoreImpl over an in-memory value that starts as [initial]; [c] is its scope, [t] its write actor. */
class z_2(@JvmField val c: CoroutineScope, initial: Any?) : f_2 {
    /**
     * Starts as already loaded data, so no read runs or fails and the flow never sees
     * UnInitialized or ReadException. DataStore first reads its file.
     */
    @JvmField
    val p = Cache(c_2(initial, 0))

    @JvmField
    val t = f5.i_2(c, null)

    /** Collectors of [l] now running. */
    @JvmField
    val n = AtomicInteger()

    private val writes = Mutex()

    class Cache(initial: q0_2) {
        @JvmField
        val b = eb.n0_2(initial)

        fun o(): q0_2 = b.a.value as q0_2
    }

    override fun l(): eb.f_2 = app.coroutine.MergedFlow(eb.FlowOf(p.b.a.takeWhile { it !is j0_2 }), 2)

    override fun e(transform: Any?, c: Continuation<*>): Any? = suspendK(c) {
        // Writes queue on this mutex and never reach the actor t. DataStoreImpl sends each update
        // through its actor.
        writes.withLock {
            val ack = bb.h0_2.a()
            val update = k0_2(transform, ack, p.o(), currentCoroutineContext())
            suspendCoroutineUninterceptedOrReturn<Any?> { b(this, update, it) }
            ack.deferred.await()
        }
    }

    companion object {
        /** handleUpdate: runs the transform on the current data in the caller's context, keeps a changed result as a new version and completes the ack with it. */
        @JvmStatic
        fun b(store: z_2, update: k0_2, c: Continuation<*>): Any? = suspendK(c) {
            update.b.deferred.completeWith(runCatching<Any?> {
                val current = store.p.o() as c_2
                val next = withContext(update.d) { callK(update.a, current.b) }
                if (next != current.b) store.p.b.a.value = c_2(next, current.c + 1)
                next
            })
        }
    }
}

/** (store, completion, case): 0 onStart of the data flow (one more collector), 2 readState (the current state). */
class l_2(private val store: z_2, completion: Continuation<*>?, private val case: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, c: Any?): Any? = if (case == 0) {
        store.n.incrementAndGet()
        Unit
    } else {
        store.p.o()
    }
}

/** onCompletion of the data flow: one collector fewer. */
class m_2(private val store: z_2, completion: Continuation<*>?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, cause: Any?, c: Any?): Any? {
        store.n.decrementAndGet()
        return Unit
    }
}
