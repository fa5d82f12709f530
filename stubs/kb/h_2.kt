// Stand-in for kotlinx.coroutines.sync.SemaphoreKt under its obfuscated name: the segment size.
package kb

object h_2 {
    @JvmField
    val a: Int = 16
}
