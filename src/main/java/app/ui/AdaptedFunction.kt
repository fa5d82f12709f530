/*
 * Packs four bound function bodies into one function reference, picked by id, each reading its
 * bound object from receiver and its input from the single argument. Id 0 passes a Throwable to a
 * JobNode's onCancelled. Id 1 turns a ResourcePath into a PathValue message. Id 2 queues a
 * callback on a HostView without duplicates. Any other id searches for the next Android view to
 * focus in a Compose FocusDirection and reports whether focus moved.
 */
package app.ui

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.requestFocusFrom
import androidx.compose.ui.focus.toAndroidDirection
import androidx.compose.ui.graphics.toAndroidRect
import kotlin.jvm.internal.FunctionReferenceImpl
import com.google.firebase.firestore.model.ResourcePath
import androidx.compose.ui.platform.HostView
import proto.PathValue

/**
 * Several bound function references sharing one class; [id] selects the body.
 */
class AdaptedFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val id: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Each branch casts receiver and argument to the types its id expects, so a mismatch throws
     * ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        when (id) {
            0 -> {
                (receiver as JobNode).onCancelled(argument as Throwable)
                return Unit
            }
            1 -> {
                val path = argument as ResourcePath
                val builder = PathValue.newBuilder()
                // The stored path is the canonical form with a "/" put in front, so a canonical
                // "a/b" becomes "/a/b".
                builder.setPath("/" + path.canonical())
                return builder.build()
            }
            2 -> {
                val callback = argument as Function0<*>
                val callbacks = (receiver as HostView).pendingCallbacks
                // Register the callback only once.
                if (!callbacks.containsElement(callback)) {
                    callbacks.append(callback)
                }
                return Unit
            }
            else -> {
                // value is the raw int code of the direction, which the checks below compare
                // against 7 and 8.
                val direction = (argument as FocusDirection).value
                val view = receiver as HostView
                val moved: Boolean
                // Directions 7 and 8 are not searched among the platform views.
                if (direction != 7 && direction != 8) {
                    // A direction with no Android equivalent gives null here and ends the call
                    // with IllegalStateException.
                    val androidDirection = toAndroidDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val focused = view.focusedRect()
                    // The focused rectangle is converted only when focusedRect returned one, and
                    // it is null otherwise.
                    val rect: Rect? = if (focused != null) {
                        toAndroidRect(focused)
                    } else {
                        null
                    }
                    val finder = FocusFinder.getInstance()
                    // Without a rectangle the search starts from the view that currently holds
                    // focus; with one it starts from that rectangle.
                    val next: View? = if (rect == null) {
                        finder.findNextFocus(view, view.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(view, rect, androidDirection)
                    }
                    // moved is true only when a next view was found and requestFocusFrom reported
                    // that it took focus.
                    moved = if (next != null) {
                        requestFocusFrom(next, androidDirection, rect)
                    } else {
                        false
                    }
                } else {
                    moved = false
                }
                return moved
            }
        }
    }
}
