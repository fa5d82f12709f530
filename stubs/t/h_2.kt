// Stand-in for Compose foundation gesture and scroll internals under R8 names: the default press handler (d1_2),
// PressGestureScope (g0_2), a drag target (r0_2) and the drag detector's body (t_2) with its stop/cancel callbacks
// (u_2), ScrollScope (h0_2, l_2), DragScope (w0_2), a drag handler (y_2), ScrollingLogic (y0_2), and bring-into-view's
// request (h_2) and content node (ContentInViewNode).
@file:Suppress("UNCHECKED_CAST")

package t

import bb.suspendK
import kotlin.coroutines.Continuation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

object d1_2 {
    /** NoPressGesture */
    @JvmField
    val a: Function3<Any?, Any?, Any?, Any?> = { _, _, _ -> Unit }
}

class g0_2(@JvmField val a: o1.s_2)

/** A drag target: [b] while a drag runs, [c] the distance dragged, [d] whether the last drag was cancelled. */
class r0_2 {
    @JvmField
    var b = false

    @JvmField
    var c = 0f

    @JvmField
    var d = false
}

/**
 * detectDragGestures' body (target, pointer scope, onStart, onDrag, onStop, onCancel, shouldStart, completion): a
 * press that shouldStart accepts starts a drag, each move while down drags by its distance, the release stops it and
 * the end of the pointer stream cancels it.
 */
class t_2(
    private val target: r0_2,
    private val scope: o1.s_2,
    private val onStart: Any?,
    private val onDrag: Any?,
    private val onStop: Any?,
    private val onCancel: Any?,
    private val shouldStart: Any?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(coroutineScope: Any?, c: Any?): Any? = suspendK(c as Continuation<*>) {
        var last: o1.l_2? = null
        while (currentCoroutineContext().isActive) {
            val change = scope.a.receiveCatching().getOrNull()
            if (change == null) {
                if (last != null) (onCancel as Function0<Any?>)()
                break
            }
            if (last == null) {
                if (change.d && (shouldStart as Function0<Any?>)() as Boolean) {
                    (onStart as Function1<Any?, Any?>)(change)
                    last = change
                }
            } else if (change.d) {
                (onDrag as Function1<Any?, Any?>)(change)
                last = change
            } else {
                (onStop as Function0<Any?>)()
                last = null
            }
        }
    }
}

/** (target, 0) onDragStop, (target, 1) onDragCancel: the drag ends. */
class u_2(private val target: r0_2, private val case: Int) : Function0<Unit> {
    override fun invoke() {
        target.b = false
        target.d = case == 1
    }
}

/** ScrollScope: [a] scrolls by pixels and answers the pixels used. */
interface h0_2 {
    fun a(pixels: Float): Float
}

/** The scroll scope of a scrollable state: its onDelta takes the pixels. */
class l_2(private val onDelta: Function1<Float, Float>) : h0_2 {
    override fun a(pixels: Float): Float = onDelta(pixels)
}

/** DragScope: [a] is dragBy. */
fun interface w0_2 {
    fun a(pixels: Float)
}

/** A drag handler: invoked with the dragBy callback and the continuation. */
interface y_2 : Function2<Any?, Any?, Any?>

/** ScrollingLogic: [h] the outer scroll scope of the running scroll, [i] its own. */
class y0_2(@JvmField val i: h0_2) {
    @JvmField
    var h: h0_2? = null
}

/** A bring-into-view request: [a] its current bounds, [b] the continuation resumed when it is served. */
class h_2(@JvmField val a: Function0<Any?>, @JvmField val b: bb.n_2)

/**
 * The scrollable content bring-into-view requests are queued on: [C] the viewport size (width and height packed as
 * IntSize), [y] the queue, [D] while it scrolls, [G0] serves the queue, [F0] whether a rect shows whole.
 */
class ContentInViewNode(@JvmField var C: Long) {
    @JvmField
    val y = Requests()

    @JvmField
    var D = false

    class Requests {
        @JvmField
        val b = l0.d_2()

        fun remove(request: Any?) = b.remove(request)
    }

    fun F0(rect: b1.d_2, size: Long): Boolean =
        rect.a_3 >= 0 && rect.b >= 0 && rect.c <= (size shr 32).toInt() && rect.d <= size.toInt()

    /** Serves the queued requests, newest last: there is no real scrolling here, so each one is resumed at once. */
    fun G0() {
        D = true
        while (y.b.c > 0) {
            val request = y.b.a[y.b.c - 1] as h_2
            y.b.remove(request)
            request.b.resumeWith(Result.success(Unit))
        }
        D = false
    }
}
