// Stand-in for kotlinx.coroutines.sync.SemaphoreSegment under its obfuscated name.
package kb

class i_2(@JvmField val id: Long, @JvmField val prev: i_2?, pointers: Int)
