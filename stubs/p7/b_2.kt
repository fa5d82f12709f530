// Stand-in for R8-merged statics under an obfuscated name: LazyColumn (c) and the Warning icon (q) (Compose),
// DataStore's runMigrations (e) and intercepted (r, kotlin.coroutines.intrinsics).
package p7

import androidx.compose.runtime.Node
import bb.callK
import bb.suspendK
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object b_2 {
    private val warning = i1.f_2("Warning")
    private val itemScope = object : w.a_2 {}

    @JvmStatic
    fun q(): i1.f_2 = warning

    /** runMigrations: one updateData applies each migration (a transform of the data) in list order. */
    @JvmStatic
    fun e(migrations: List<*>, api: t3.i_2, c: Continuation<*>): Any? = suspendK(c) {
        val migrate: suspend (Any?) -> Any? = { data -> migrations.fold(data) { value, migration -> callK(migration, value) } }
        suspendCoroutineUninterceptedOrReturn<Any?> { api.a(migrate, it) }
        Unit
    }

    @JvmStatic
    fun r(c: Continuation<Any?>): Continuation<Any?> = c.intercepted()

    /** LazyColumn: runs the content on a new scope, then composes every item, each in a group keyed by its key. */
    @JvmStatic
    fun c(
        modifier: v0.o_2, state: Any?, padding: v.g0_2, spacing: v.f_2, alignment: Any?, fling: Any?,
        reverse: Boolean, content: Function1<Any?, Any?>, composer: j0.p_2, changed: Int,
    ) {
        val scope = w.d_2()
        content(scope)
        composer.group("LazyColumn", Node("LazyColumn")) {
            // Every item is composed here, but Compose's LazyColumn composes only the visible
            // ones.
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
