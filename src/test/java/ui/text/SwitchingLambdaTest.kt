package ui.text

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import androidx.compose.foundation.Clickable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationModifier
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.gestures.DragNode
import androidx.compose.runtime.Composition
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.CustomTypefaceSpan
import androidx.compose.ui.text.font.FontResolver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResolvedTypeface
import androidx.compose.ui.text.platform.ParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.compose.runtime.State

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SwitchingLambdaTest {
    @Test
    fun kind0SetsTheTypefaceAndTracksResultsThatMayChange() {
        val asked = ArrayList<List<Any?>>()
        // The resolver records each request it gets and returns whatever next holds at that
        // moment.
        var next: State = ResolvedTypeface(Typeface.SERIF)
        val p = ParagraphIntrinsics(object : FontResolver {
            override fun resolve(family: Any?, weight: FontWeight, style: Int, synthesis: Int): State {
                asked.add(listOf(family, weight, style, synthesis))
                return next
            }
        })
        val text = SpannableString("hello")
        SwitchingLambda(0, text, TypefaceRequest(p))(SpanStyle("f"), 0, 5)
        // A family-only style asks with the default weight, style 0 and synthesis 1.
        assertEquals(listOf(listOf("f", FontWeight.DEFAULT, 0, 1)), asked)
        // An already resolved typeface is not tracked.
        assertNull(p.resolvedTypefaces)
        next = State { Typeface.MONOSPACE }
        SwitchingLambda(0, text, TypefaceRequest(p))(SpanStyle(), 1, 3)
        // A State result is tracked as a single entry whose next is null.
        assertSame(next, p.resolvedTypefaces!!.result)
        assertNull(p.resolvedTypefaces!!.next)
        val spans = text.getSpans(0, 5, CustomTypefaceSpan::class.java)
        // Each call adds its own span, and earlier spans stay in place.
        assertEquals(listOf(Typeface.SERIF, Typeface.MONOSPACE), spans.map { it.typeface })
        val s = spans[0]
        // The span covers the range it was given (0 to 5) and is exclusive at both ends.
        assertEquals(listOf(0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE), listOf(text.getSpanStart(s), text.getSpanEnd(s), text.getSpanFlags(s)))
    }

    @Test
    fun kinds1And2RememberTheSourceAndIndicationModifier() {
        // Both indications return this value; it is changed before the third composition.
        var instance: Any = "a"
        val plain = object : Indication {
            override fun rememberInstance(source: androidx.compose.foundation.interaction.MutableInteractionSource, composer: androidx.compose.runtime.Composer) = instance
        }
        val node = object : IndicationNodeFactory {
            override fun rememberInstance(source: androidx.compose.foundation.interaction.MutableInteractionSource, composer: androidx.compose.runtime.Composer) = instance
        }
        val out = ArrayList<Any?>()
        // Each composition appends the kind 1 result and then the kind 2 result, so even indices
        // hold kind 1 and odd indices hold kind 2.
        fun run(ind: Indication) = Composition(listOf(androidx.compose.foundation.c_2.a to ind)) { c ->
            out.add(SwitchingLambda(1, a2.g(0), { })(androidx.compose.ui.EmptyModifier.INSTANCE, c, 0))
            out.add(SwitchingLambda(2, plain, androidx.compose.foundation.interaction.MutableInteractionSource())(androidx.compose.ui.EmptyModifier.INSTANCE, c, 0))
        }
        // Composes three times, switching the indication's instance to "b" before the last.
        run(plain).compose().compose().also { instance = "b" }.compose()
        val sources = out.filterIndexed { i, _ -> i % 2 == 0 }.map { ((it as v0.o_2).elements.single() as Clickable).source }
        assertNotNull(sources[0])
        // Kind 1 keeps one interaction source across recompositions.
        assertEquals(listOf(sources[0], sources[0]), sources.drop(1))
        val mods = out.filterIndexed { i, _ -> i % 2 == 1 }.map { it as IndicationModifier }
        // Kind 2 reuses its modifier while the instance is unchanged.
        assertSame(mods[0], mods[1])
        assertEquals("b", mods[2].instance)
        out.clear()
        // With an IndicationNodeFactory as the local indication, kind 1 creates no interaction
        // source.
        run(node).compose()
        assertNull(((out[0] as v0.o_2).elements.single() as Clickable).source)
    }

    @Test
    fun kind3StartsOneLoopOnAcceptedChangesAndSendsTheDelta() {
        // With the Unconfined dispatcher the launched loop runs at once, inside the lambda call.
        val scope = CoroutineScope(Job() + Dispatchers.Unconfined)
        val started = ArrayList<Long>()
        var accept = false
        val drag = DragNode({ accept }, scope) { started.add(it) }
        val tracker = VelocityTracker()
        val lambda = SwitchingLambda(3, drag, tracker)
        val change = PointerInputChange(Offset.pack(10f, 5f), true)
        // While the start predicate refuses, no channel is created and the tracker gets no sample.
        lambda(change, change, Offset(Offset.pack(4f, 1f)))
        assertNull(drag.eventChannel)
        assertEquals(0, tracker.a.size)
        accept = true
        // Once accepted, the drag start is the position minus the delta: (10, 5) - (4, 1) = (6,
        // 4).
        lambda(change, change, Offset(Offset.pack(4f, 1f)))
        // The second accepted change reuses the running loop. With a zero delta its start is the
        // position itself, (10, 5).
        lambda(change, change, Offset(Offset.pack(0f, 0f)))
        assertEquals(listOf(Offset.pack(6f, 4f), Offset.pack(10f, 5f)), started)
        assertEquals(listOf(Offset.pack(10f, 5f)), tracker.a.distinct())
        assertEquals(2, tracker.a.size)
        // Only one loop job is started, however many changes are accepted.
        assertEquals(1, scope.coroutineContext[Job]!!.children.count())
    }
}
