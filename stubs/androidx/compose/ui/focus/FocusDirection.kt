// Stand-in for Compose's FocusDirection (boxed), toAndroidFocusDirection and View.requestInteropFocus.
package androidx.compose.ui.focus

import android.graphics.Rect
import android.view.View

class FocusDirection(@JvmField val value: Int)

fun toAndroidDirection(value: Int): Int? = when (value) {
    5 -> View.FOCUS_UP
    6 -> View.FOCUS_DOWN
    3 -> View.FOCUS_LEFT
    4 -> View.FOCUS_RIGHT
    1 -> View.FOCUS_FORWARD
    2 -> View.FOCUS_BACKWARD
    else -> null
}

fun requestFocusFrom(view: View, direction: Int, rect: Rect?): Boolean = view.requestFocus(direction, rect)
