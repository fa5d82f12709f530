package app.ui

import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.HostView
import com.google.firebase.firestore.model.ResourcePath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import proto.PathValue

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdaptedFunctionTest {
    /**
     * The id picks the body that runs. Every other constructor argument is fixed.
     */
    private fun ref(receiver: Any?, id: Int) = AdaptedFunction(1, receiver, Any::class.java, "f", "f()V", 0, id)
    private val host = HostView(RuntimeEnvironment.getApplication())

    @Test
    fun id0CancelsTheNodeWithTheCause() {
        var got: Throwable? = null
        val node = object : JobNode() {
            override fun shouldResume() = false
            override fun onCancelled(cause: Throwable) { got = cause }
        }
        val e = RuntimeException()
        // Id 0 hands its argument to the receiver node's onCancelled.
        ref(node, 0)(e)
        assertSame(e, got)
    }

    @Test
    fun id1EncodesThePathWithALeadingSlash() {
        // Id 1 ignores its receiver and joins the segments, each preceded by "/".
        assertEquals("/a/b", (ref(null, 1)(ResourcePath(listOf("a", "b"))) as PathValue).path)
    }

    @Test
    fun id2RegistersACallbackOnce() {
        val callback = {}
        // Registering the same callback twice keeps a single pending entry.
        ref(host, 2)(callback)
        ref(host, 2)(callback)
        assertEquals(1, host.pendingCallbacks.size)
    }

    @Test
    fun focusBodyFindsTheNextViewOrRefuses() {
        val views = List(2) { i ->
            View(host.context).apply { isFocusableInTouchMode = true; host.addView(this); layout(0, i * 50, 100, i * 50 + 50) }
        }
        // The layout gives the two stacked 50-pixel views positions that focus search can compare.
        host.layout(0, 0, 100, 100)
        views[0].requestFocus()
        // Direction 6 moves focus from the first view to the second. Directions 7 and 8 return
        // false, and an unknown direction throws.
        assertEquals(true, ref(host, 3)(FocusDirection(6)))
        assertTrue(views[1].isFocused)
        assertEquals(false, ref(host, 3)(FocusDirection(7)))
        assertEquals(false, ref(host, 3)(FocusDirection(8)))
        assertThrows(IllegalStateException::class.java) { ref(host, 3)(FocusDirection(99)) }
    }
}
