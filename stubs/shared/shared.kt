// Stand-in for Compose's TypefaceDirtyTrackerLinkedList and kotlinx's Channel() factory under a renamed package.
package shared

import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.State

/** A typeface result and the typeface it gave when tracked, ahead of the older ones. */
class ValueHolder(@JvmField val result: State, @JvmField val next: ValueHolder?) {
    @JvmField val value: Any? = result.value
}

object ChannelFactory {
    @JvmStatic
    fun create(capacity: Int, defaults: Int, overflow: Any?): Channel<Any?> = f5.f_2.c(capacity, defaults, overflow)
}
