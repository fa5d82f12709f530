// Stand-in for DataStore's SimpleActor under its R8 name: its scope (b), message consumer (c, a merged suspend
// lambda the owner sets), unlimited message channel (d) and count of messages not yet consumed (e).
package f5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class i_2(@JvmField val b: CoroutineScope, @JvmField var c: Any?) {
    @JvmField
    val d = db.e_2(Channel(Channel.UNLIMITED))

    @JvmField
    val e = a9.e_2(0)
}
