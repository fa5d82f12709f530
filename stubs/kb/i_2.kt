// Stand-in for kotlinx.coroutines.sync.SemaphoreSegment under its obfuscated name.
package kb

import java.util.concurrent.atomic.AtomicReferenceArray

class i_2(@JvmField val id: Long, @JvmField val prev: i_2?, @JvmField var pointers: Int) {
    @JvmField
    val acquirers = AtomicReferenceArray<Any?>(h_2.a)
}
