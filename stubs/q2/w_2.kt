// Stand-in for Compose's PopupLayout under its R8 name (the anchor view t, its last on-screen location I, j() moves the
// popup there) and the no-op frame callback (e_2.c).
package q2

import android.view.View

open class w_2(@JvmField val t: View) {
    @JvmField
    val I = IntArray(2)

    /** Where the popup was last placed. */
    @JvmField
    var position = IntArray(2)

    open fun j() {
        position = I.copyOf()
    }
}

object e_2 {
    @JvmField
    val c: Function1<Long, Unit> = {}
}
