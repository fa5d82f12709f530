// Stand-in for kotlinx.coroutines under R8 names: the merged top-level functions (h0_2), CoroutineScope,
// CoroutineStart, a DisposableHandle, CompletableDeferred and CancellableContinuationImpl; all hand on to kotlinx.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package bb

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext

typealias e0_2 = CoroutineScope
typealias f0_2 = CoroutineStart

/** A handle whose [a] releases what it holds. */
fun interface s0_2 {
    fun a()
}

/** Runs [block] as a coroutine on the caller's continuation [c]: its value, or COROUTINE_SUSPENDED. */
fun <T> suspendK(c: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(c as Continuation<T>)

/** Calls a merged suspend lambda (a Function2 taking the continuation last) from a suspend function. */
suspend fun callK(fn: Any?, arg: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { (fn as Function2<Any?, Any?, Any?>).invoke(arg, it) }

suspend fun callK(fn: Any?, a: Any?, b: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { (fn as Function3<Any?, Any?, Any?, Any?>).invoke(a, b, it) }

object h0_2 {
    /** delay */
    @JvmStatic
    fun i(ms: Long, c: Continuation<*>): Any? = suspendK(c) { delay(ms) }

    /** coroutineScope */
    @JvmStatic
    fun h(block: Any?, c: Continuation<*>): Any? = suspendK(c) { coroutineScope { callK(block, this) } }

    /** withContext */
    @JvmStatic
    fun E(context: CoroutineContext, block: Any?, c: Continuation<*>): Any? =
        suspendK(c) { withContext(context) { callK(block, this) } }

    /** CoroutineScope.isActive */
    @JvmStatic
    fun s(scope: CoroutineScope): Boolean = scope.isActive

    /** CoroutineContext.ensureActive */
    @JvmStatic
    fun j(context: CoroutineContext) = context.ensureActive()

    /** CoroutineScope.newCoroutineContext */
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)

    /** launch with its defaults (= app.ui.CoroutineScopeUtils.launch) */
    @JvmStatic
    fun w(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int) =
        app.ui.CoroutineScopeUtils.launch(scope, context, block as suspend (CoroutineScope) -> Unit, mask)

    /** CompletableDeferred() */
    @JvmStatic
    fun a(): Deferred = Deferred()

    /** A value completed once and awaited by [m]. */
    class Deferred {
        @JvmField
        val deferred = CompletableDeferred<Any?>()

        fun m(c: Continuation<*>): Any? = suspendK(c) { deferred.await() }
    }
}

/** CancellableContinuationImpl(delegate, resumeMode) under its R8 member names. */
class n_2 private constructor(private val impl: CancellableContinuationImpl<Any?>) : Continuation<Any?> by impl {
    constructor(mode: Int, delegate: Continuation<Any?>) : this(CancellableContinuationImpl(delegate, mode))

    fun r() = impl.initCancellability()
    fun t(handler: Function1<*, *>) = impl.invokeOnCancellation(handler as (Throwable?) -> Unit)
    fun q(): Any? = impl.getResult()
    fun d(cause: Throwable?): Boolean = impl.cancel(cause)
    fun v(): Boolean = impl.isActive
}
