package app.coroutine

import android.app.Application
import android.view.View
import androidx.lifecycle.MergedSuspendLambda as M
import androidx.work.WorkerParameters
import com.app.testerstrade.HeartbeatWorker
import com.app.testerstrade.R
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config


/**
 * Robolectric supplies Views and the app's resources. The plain Application keeps the app's own
 * startup out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeInternalsTest {
    @Test
    fun bodiesDriveTheRendererInOrder() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val seen = ArrayList<Any?>()
        // log returns its argument, so it can sit inside expressions while recording.
        fun <X> log(x: X) = x.also { seen += it }
        val source = u.i_2()
        val (owner, list, ripple) = Triple(e0.q_2(source), t0.p_2(), e0.a_2())
        val jobs = listOf(launch { M(owner, null, 4).start(this) }, launch { M(source, list, null, 7).start(null) },
            launch { T(source, ripple, null, 3).start(this) })
        // Lets the three receivers reach their wait before f, g and h are sent.
        yield()
        val (f, g, h) = Triple(u.f_2(), u.g(), u.h_2())
        M(source, f, null, 15).start(null)
        M(source, g, null, 16).start(null)
        T(source, h, bb.s0_2 { log("disposed") }, null, 8).start(null)
        yield()
        jobs.forEach { it.cancel() }
        // Each receiver saw all three items in send order, and the dispose action ran once.
        assertEquals(List(3) { listOf(f, g, h) } + listOf(listOf("disposed")), listOf(owner.b, list, ripple.b, seen))
        val k = u.k_2()
        val node = e0.c_2().apply { F[k] = 1; F[h] = 2 }
        T(e0.j_2(5), node, k, null, 2).start(null)
        // k is dropped and h kept, with one draw counted.
        assertEquals(listOf(h) to 1, node.F.keys.toList() to node.draws)
        val animatable = r.c_2(1f)
        M(com.google.android.gms.internal.firebase_auth_api.u0_2(animatable), r.j_2(5), null, 5).start(null)
        val dismissal = z1.d_2(z1.d_2.Offset(3f), z1.d_2.Shown())
        M(dismissal, Runnable { log(dismissal.c.a_3.value) }, null, 27).start(null)
        val produced = object : j0.j1_2, CoroutineScope by this { override var value: Any? = null }
        T(r.g1_2("target"), j0.x0_2(0), null, 7).start(produced)
        val frames = j0.r1()
        // Cancelled after 100 ms. By then one frame is counted, as checked below.
        launch { T(frames, j0.t0_2().apply { request() }, null, 6).start(this) }.apply { delay(100); cancel() }
        assertEquals(listOf(0f, -3f, false, "target", 1L), listOf(animatable.a, dismissal.e.c, seen.last(), produced.value, frames.frames))
        val drag = t.r0_2()
        M(drag, null, 19).start(o1.s_2().apply { a.trySend(o1.l_2(0, true)); a.trySend(o1.l_2(5, true)); a.close() })
        val clickable = s.q_2 { log("click") }
        fun tap() = o1.s_2().apply { a.trySend(o1.l_2(2, true)); a.trySend(o1.l_2(2, false)); a.close() }
        T(s.p_2(clickable, null), t.g0_2(tap()), o1.l_2(9, true), null, 13).start(null)
        // Any exception from these runs is ignored; only what they recorded is checked.
        runCatching { M(clickable, null, 17).start(tap()) }
        val gestures = s.g().also { runCatching { M(it, null, 18).start(tap()) } }
        assertEquals(listOf(5f, true, listOf(9L, 2L), "click", 2),
            listOf(drag.c, drag.d, clickable.b, seen.last(), gestures.a.size))
        val state = a8.y_2 { log(it) }
        val block: suspend (Any?) -> Any? = { log(state.d.value); (it as t.h0_2).a(4f) }
        // From outside, a one-argument suspend lambda is a Function2 whose extra argument is the
        // continuation.
        val scroll = block as Function2<Any?, Any?, Any?>
        T(state, s.m0_2.Default, scroll, null, 10).start(null)
        val logic = t.y0_2(t.l_2 { it })
        T(logic, scroll, null).start(state.b)
        T(object : t.y_2 { override fun invoke(cb: Any?, c: Any?) = (cb as Function1<Any?, Any?>)(6f) }, logic, null, 11).start(t.w0_2 { log(it) })
        assertEquals(listOf(true, 4f, false, 6f, state.b), seen.takeLast(4) + logic.h)
        val worker = HeartbeatWorker(app, WorkerParameters(java.util.UUID(0, 0), 0))
        // This body has no implementation for the worker and fails with "Not implemented".
        assertEquals("Not implemented", runCatching { T(w4.i_2(), worker, null, 17).start(null) }.exceptionOrNull()?.message)

        var x = 0
        val view = object : View(app) { override fun getLocationOnScreen(at: IntArray) { at[0] = x } }
        var moves = 0
        // The view moves from x 0 to 5 between the delays, and that move must be counted once.
        launch { M(object : q2.w_2(view) { override fun j() { moves++ } }, null, 14).start(this) }.apply { delay(50); x = 5; delay(50); cancel() }
        val tag = R.id.androidx_compose_ui_view_composition_context
        val recomposer = j0.s1_2().also { view.setTag(tag, it) }
        // Shutting the recomposer down ends the body, which must clear the view's
        // composition-context tag.
        launch { M(recomposer, view, null, 24).start(null) }.apply { yield(); recomposer.r.value = j0.s1_2.State.ShutDown; join() }
        assertEquals(1 to null, moves to view.getTag(tag))
        val content = t.ContentInViewNode((100L shl 32) or 100L).apply { D = true }
        val requester = y.d_2(content)
        val below = object : Lambda<Any?>(0), Function0<Any?> { override fun invoke() = b1.d_2(0f, 150f, 10f, 170f) }
        // Each launch yields, so each request is queued before the next one starts. Both stay
        // pending.
        val queued = List(2) { launch { T(requester, u1.a1_2(), below, null).start(null) }.also { yield() } }
        assertEquals(2, content.y.b.c)
        content.G0()
        // Joined only after G0, since both requests were still queued before it.
        queued.forEach { it.join() }
        requester.u = true
        requester.parent = object : u1.Node(), y.a_2 {
            override val traverseKey get() = y.d_2.x
            override fun Q(at: u1.a1_2, bounds: Function0<Any?>, c: kotlin.coroutines.Continuation<*>) = log(bounds())
        }
        // With a parent attached, the bounds go to the parent's Q, which logs them.
        M(requester, l3.c_2(b1.d_2(1f, 2f, 3f, 4f)), null, 26).start(null)
        assertEquals(b1.d_2(1f, 2f, 3f, 4f), seen.last())
    }

    @Test
    fun aBringIntoViewRequestThatConflictsWithAnOlderOneCancelsEveryRequestAfterIt() = runBlocking {
        val content = t.ContentInViewNode((100L shl 32) or 100L).apply { D = true }
        val requester = y.d_2(content)
        suspend fun request(rect: b1.d_2) = launch {
            T(requester, u1.a1_2(), object : Lambda<Any?>(0), Function0<Any?> { override fun invoke() = rect }, null).start(null)
        }.also { yield() }
        // The inner request fits in the outer one; the newest holds the inner one but not the outer one.
        val pending = listOf(request(b1.d_2(0f, 150f, 50f, 200f)), request(b1.d_2(10f, 160f, 20f, 170f)))
        request(b1.d_2(5f, 155f, 30f, 300f)).also { yield() }
        // Both older requests are cancelled. Only the newest stays queued, hence the count of 1.
        assertEquals(listOf(true, true), pending.map { it.isCancelled })
        assertEquals(1, content.y.b.c)
        // runBlocking waits for its children, so the remaining request must not be left pending.
        content.G0()
    }
}
