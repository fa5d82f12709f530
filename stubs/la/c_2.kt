// Stand-in for the stdlib's ContinuationImpl (internal in Kotlin): a continuation with its own context that runs
// invokeSuspend with the raw result (a value or an fa.Failure) on each resumption and hands what it returns on to its
// completion, unless it suspended.
package la

import fa.Failure
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class c_2(
    @JvmField val completion: Continuation<Any?>?,
    private val ownContext: CoroutineContext?,
) : Continuation<Any?> {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext get() = ownContext!!

    private var interceptedRef: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?> =
        interceptedRef ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { interceptedRef = it }

    protected abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull()
        val outcome = try {
            invokeSuspend(raw)
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome === COROUTINE_SUSPENDED) return
        // A null completion ends silently here, but the stdlib's resumeWith fails fast on it.
        val done = completion ?: return
        done.resumeWith(if (outcome is Failure) Result.failure(outcome.exception) else Result.success(outcome))
    }
}
