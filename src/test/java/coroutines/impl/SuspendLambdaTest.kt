package coroutines.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SuspendLambdaTest {
    /**
     * Keeps every result it is resumed with, so the tests can count completions and read failures.
     */
    private class Recorder(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<Any?> {
        val results = mutableListOf<Result<Any?>>()
        override fun resumeWith(result: Result<Any?>) {
            results += result
        }
    }

    /**
     * Records the receiver and continuation it is called with and always reports suspension, so no
     * call completes on its own.
     */
    private fun suspending(calls: MutableList<Pair<Any?, Any?>>) = object : Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            calls += p1 to p2
            return COROUTINE_SUSPENDED
        }
    }

    @Test
    fun bareLambdaRunsTheBlockOnceThenReturnsThenRefuses() {
        val completion = Recorder()
        val receiver = Recorder()
        val calls = mutableListOf<Pair<Any?, Any?>>()
        val lambda = BareSuspendLambda(completion, receiver, suspending(calls))
        // The first resume starts the block with the receiver and the lambda itself. Because the
        // block suspended, completion receives nothing yet.
        lambda.resumeWith(Result.success(Unit))
        assertEquals(1, calls.size)
        assertSame(receiver, calls[0].first)
        assertSame(lambda, calls[0].second)
        assertEquals(emptyList<Any?>(), completion.results)
        // The next resume passes its value on to completion unchanged.
        lambda.resumeWith(Result.success(42))
        assertEquals(Result.success<Any?>(42), completion.results.single())
        // Any later resume is refused: completion receives a failure rather than the value.
        lambda.resumeWith(Result.success(43))
        assertEquals("This coroutine had already completed", completion.results[1].exceptionOrNull()?.message)
    }

    @Test
    fun contextLambdaKeepsItsContextAndPassesAFailedStartOn() {
        val context = CoroutineName("ctx")
        val completion = Recorder(context)
        val calls = mutableListOf<Pair<Any?, Any?>>()
        val lambda = ContextSuspendLambda(completion, context, suspending(calls), Recorder())
        assertSame(context, lambda.context)
        val failure = IllegalStateException("boom")
        // A failed start never runs the block and forwards the same exception object.
        lambda.resumeWith(Result.failure(failure))
        assertEquals(emptyList<Any?>(), calls)
        assertSame(failure, completion.results.single().exceptionOrNull())
    }
}
