// Stand-in for Compose's AndroidComposeView: the end-of-apply callbacks and the focused rect, over plain child views.
package androidx.compose.ui.platform

import android.content.Context
import android.view.ViewGroup
import collections.backing.ObjectArrayList

open class HostView(context: Context) : ViewGroup(context) {
    @JvmField val pendingCallbacks = ObjectArrayList(arrayOfNulls(16))

    /** Bounds of the focused descendant in this view's coordinates, or null when none inside has focus. */
    fun focusedRect(): androidx.compose.ui.geometry.Rect? {
        val focused = findFocus() ?: return null
        val r = android.graphics.Rect()
        focused.getDrawingRect(r)
        offsetDescendantRectToMyCoords(focused, r)
        return androidx.compose.ui.geometry.Rect(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat())
    }

    /**
     * Child views are never laid out here, unlike in AndroidComposeView.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
