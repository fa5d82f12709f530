// Stand-in for R8-merged statics under an obfuscated name: Spacer (f) and kotlinx's Channel() factory (c).
package f5

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object f_2 {
    /** Spacer: a gap, which a renderer without layout leaves out. */
    @JvmStatic
    fun f(composer: j0.p_2, modifier: v0.o_2) {}

    /** Channel(capacity, onBufferOverflow); bit 2 of [defaults] leaves overflow at SUSPEND. */
    @JvmStatic
    fun c(capacity: Int, defaults: Int, overflow: Any?): Channel<Any?> =
        Channel(capacity, if (defaults and 2 != 0) BufferOverflow.SUSPEND else overflow as BufferOverflow)
}
