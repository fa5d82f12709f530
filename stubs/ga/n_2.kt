// Stand-in for kotlin.collections toSet / toList under an obfuscated name.
package ga

object n_2 {
    @JvmStatic
    fun G0(items: Iterable<*>): Set<Any?> = items.toSet()

    @JvmStatic
    fun C0(items: Iterable<*>): List<Any?> = items.toList()
}
