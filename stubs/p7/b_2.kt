// Stand-in for R8-merged statics under an obfuscated name: LazyColumn (c) and the Warning icon (q).
package p7

import androidx.compose.runtime.Node

object b_2 {
    private val warning = i1.f_2("Warning")
    private val itemScope = object : w.a_2 {}

    @JvmStatic
    fun q(): i1.f_2 = warning

    /** LazyColumn: runs the content on a new scope, then composes every item, each in a group keyed by its key. */
    @JvmStatic
    fun c(
        modifier: v0.o_2, state: Any?, padding: v.g0_2, spacing: v.f_2, alignment: Any?, fling: Any?,
        reverse: Boolean, content: Function1<Any?, Any?>, composer: j0.p_2, changed: Int,
    ) {
        val scope = w.d_2()
        content(scope)
        composer.group("LazyColumn", Node("LazyColumn")) {
            scope.a.list.forEachIndexed { n, entry ->
                val interval = entry.interval
                if (interval == null) {
                    composer.group((entry.item as? r0.a_2)?.key ?: n, null) { entry.item!!(itemScope, composer, 0) }
                } else {
                    for (i in 0 until entry.count) {
                        composer.group(interval.key?.invoke(i) ?: (n to i), null) { interval.item(itemScope, i, composer, 0) }
                    }
                }
            }
        }
    }
}
