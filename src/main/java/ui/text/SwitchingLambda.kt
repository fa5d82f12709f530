/*
 * Holds four three-argument callbacks in one class, with kind picking which one invoke runs and
 * target and arg holding that callback's captured values. Kind 0 resolves a span's font and
 * attaches a typeface span to a Spannable. Kinds 1 and 2 are composable bodies: they take a
 * Modifier, a Composer and a changed flag, wrap their work in a replace group, and keep values
 * across recompositions through the composer's remembered slots. The last kind handles a drag
 * start on a DragNode. It launches the node's event loop once, feeds the velocity tracker, and
 * sends a DragStarted event.
 */
package ui.text

import android.graphics.Typeface
import android.text.Spannable
import app.ui.CoroutineScopeUtils
import androidx.compose.ui.text.font.FontResolver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResolvedTypeface
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.DragStarted
import androidx.compose.foundation.gestures.DragEventLoop
import androidx.compose.foundation.gestures.DragNode
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationModifier
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.EmptyModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.platform.ParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceRequest
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.Role
import shared.ChannelFactory
import shared.ValueHolder
import androidx.compose.ui.text.android.style.CustomTypefaceSpan
import androidx.compose.ui.text.SpanStyle
import util.ResultUtils
import androidx.compose.ui.input.pointer.util.VelocityTracker

/**
 * How target and arg are used depends on kind. They are a Spannable and a TypefaceRequest, a Role
 * and a click callback, an Indication and an interaction source, or a DragNode and a
 * VelocityTracker.
 */
class SwitchingLambda(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Applies the resolved typeface to the given span range
                val spanStyle = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = target as Spannable
                val request = arg as TypefaceRequest
                val fontFamily = spanStyle.fontFamily
                // When the span leaves weight, style or synthesis unset, the values
                // FontWeight.DEFAULT, 0 and 1 are used in their place.
                val weight = spanStyle.fontWeight ?: FontWeight.DEFAULT
                val style = spanStyle.fontStyle?.value ?: 0
                val synthesis = spanStyle.fontSynthesis?.value ?: 1
                val intrinsics = request.intrinsics as ParagraphIntrinsics
                val typeface = (intrinsics.fontResolver as FontResolver).resolve(fontFamily, weight, style, synthesis)
                val result = if (typeface is ResolvedTypeface) typeface.value as Typeface else {
                    // Results that may still change are tracked on the intrinsics
                    val holder = ValueHolder(typeface, intrinsics.resolvedTypefaces)
                    intrinsics.resolvedTypefaces = holder
                    holder.value as Typeface
                }
                // The span covers start up to end, not including end. With
                // SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not pick up the
                // typeface.
                spannable.setSpan(CustomTypefaceSpan(result, 1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return Unit
            }
            1 -> {
                val o = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Each inner branch opens and closes its own group, and the outer group is closed
                // just before returning. Groups must stay balanced on every path.
                composer.startReplaceGroup(-756081143)
                val indication = composer.consume(androidx.compose.foundation.c_2.a) as Indication
                // Node-based indications need no remembered interaction source
                val interactionSource = if (indication is IndicationNodeFactory) {
                    composer.startReplaceGroup(617140216)
                    composer.endGroup(false)
                    null
                } else {
                    composer.startReplaceGroup(617248189)
                    // On the first composition the slot is Composer.Empty, so a new source is
                    // created and stored; later recompositions reuse that same source.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = MutableInteractionSource()
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endGroup(false)
                    remembered as MutableInteractionSource
                }
                // For this kind, target is the Role and arg is the callback passed on as the click
                // action.
                val role = target as Role
                val onClick = arg as () -> Any?
                val result = androidx.compose.foundation.a_2.c(EmptyModifier.INSTANCE, interactionSource, indication, true, role, onClick)
                composer.endGroup(false)
                return result
            }
            2 -> {
                val o: Modifier = p1 as Modifier
                val composer: Composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                composer.startReplaceGroup(-353972293)
                // The instance comes from arg's interaction source, so a different source can
                // produce a different instance.
                val instance = (target as Indication).rememberInstance(arg as MutableInteractionSource, composer)
                // The IndicationModifier is rebuilt only when instance changes or nothing is remembered
                // yet; otherwise the same instance is returned.
                val instanceChanged = composer.changed(instance)
                var remembered = composer.rememberedValue()
                if (instanceChanged || remembered === Composer.Empty) {
                    remembered = IndicationModifier(instance)
                    composer.updateRememberedValue(remembered)
                }
                val indicationModifier = remembered as IndicationModifier
                composer.endGroup(false)
                return indicationModifier
            }
            else -> {
                val l = p1 as PointerInputChange
                val l1 = p2 as PointerInputChange
                val a = (p3 as Offset).packedValue
                val node = target as DragNode
                // A change that the start predicate rejects does nothing; the callback just
                // returns Unit.
                if (node.startPredicate.invoke(l) as Boolean) {
                    // Starts the event loop on the first accepted drag
                    if (!node.listening) {
                        if (node.eventChannel == null) {
                            node.eventChannel = ChannelFactory.create(Integer.MAX_VALUE, 6, null)
                        }
                        // listening is set before the launch, so later accepted drags send into
                        // the running loop instead of starting a second one.
                        node.listening = true
                        CoroutineScopeUtils.launch(node.coroutineScope(), null, DragEventLoop(node, null), 3)
                    }
                    // The first change is added to the velocity tracker before the start event
                    // goes out.
                    ResultUtils.addPointerInputChange(arg as VelocityTracker, l)
                    // For example, a position of (120, 80) and an offset of (20, 10) give a start
                    // point of (100, 70).
                    val startPoint = Offset.subtract(l1.position, a)
                    val channel = node.eventChannel
                    // trySend does not suspend. The safe call skips sending if eventChannel is
                    // null.
                    channel?.trySend(DragStarted(startPoint))
                }
                return Unit
            }
        }
    }
}
