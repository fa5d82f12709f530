// Stand-in for Compose pointer input under R8 names: PointerInputScope (s_2), fed pointer changes through its channel
// [s_2.a], and PointerInputChange (l_2: its position c along the gesture, and whether the pointer is down, d).
package o1

import kotlinx.coroutines.channels.Channel

class s_2 {
    @JvmField
    val a = Channel<l_2>(Channel.UNLIMITED)
}

class l_2(@JvmField val c: Long, @JvmField val d: Boolean) {
    /** The position under its readable name (androidx.compose.ui.input.pointer.PointerInputChange). */
    val position: Long get() = c
}
