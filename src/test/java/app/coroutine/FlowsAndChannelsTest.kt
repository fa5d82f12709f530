package app.coroutine

import android.app.Application
import androidx.lifecycle.MergedSuspendLambda as M
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlowsAndChannelsTest {
    @Test
    fun eachForwardsWhatItCollects() = runBlocking {
        val seen = ArrayList<Any?>()
        val collector = eb.g { v, _ -> seen += v }
        val add: suspend (Any?) -> Any? = { seen += it }
        M(add, null, 0).start("m0")
        M(fb.f_2(eb.FlowOf(flowOf(1, 2))), null, 10).start(collector)
        M(collector, null, 11).start("m11")
        val send: suspend db.s_2.() -> Unit = { send(3); close() }
        // The producer sends 3 and then closes, so collection ends after one value.
        T(collector, eb.c_2(send, EmptyCoroutineContext, -3, db.a_2.SUSPEND), null, 5).start(this)
        val named = eb.FlowOf(flow { emit(currentCoroutineContext()[CoroutineName]?.name) })
        val produced = object : j0.j1_2, CoroutineScope by this { override var value: Any? = null }
        // Collected once with no name and once under CoroutineName("x"), so the flow records null,
        // then "x".
        for (context in listOf(EmptyCoroutineContext, CoroutineName("x"))) seen += T(context, named, produced, null, 4).start(null).let { produced.value }
        val state = eb.n0_2("s1")
        val latest = v1.l1_2()
        // "s1" is read while the collector runs; "s2" is read after the state changes and the job
        // is cancelled.
        launch { M(state, latest, null, 25).start(null) }.apply { yield(); seen += latest.a; state.a.value = "s2"; yield(); cancel() }
        assertEquals(listOf("m0", 1, 2, "m11", 3, null, "x", "s1", "s2"), seen + latest.a)

        // The observer records each modified set and throws on a set containing "fail".
        t0.m_2.observers.add { seen.add(it); if ("fail" in it) error("observer failed") }
        for (modified in listOf("a", "fail")) {
            // Capacity 2 takes both sends without suspending; only the "a" round closes the
            // channel first.
            val channel = db.e_2(Channel(2)).apply { e(Unit); e(Unit); if (modified == "a") close() }
            t0.m_2.i.get().h!! += modified
            // Both rounds end closed for send; only in the "fail" round does the observer's
            // exception come out of the call.
            seen += runCatching { T(channel, null, 16).start(null) }.exceptionOrNull()?.message to channel.isClosedForSend
        }
        t0.m_2.observers.clear()
        assertEquals(listOf(setOf("a"), null to true, setOf("fail"), "observer failed" to true), seen.takeLast(4))
    }
}
