// Stand-in for material3's PullToRefreshBox under its obfuscated name: a node that keeps onRefresh.
package h0

import androidx.compose.runtime.Node

object k_2 {
    private val boxScope = object : androidx.compose.foundation.layout.a_2 {}

    @JvmStatic
    fun a(
        refreshing: Boolean, onRefresh: Function0<*>, modifier: v0.o_2?, state: Any?, alignment: Any?, indicator: Any?,
        content: Function3<Any?, Any?, Any?, Any?>, composer: j0.p_2, changed: Int,
    ) {
        val node = Node("PullToRefresh").also { it.onRefresh = onRefresh }
        composer.group("PullToRefresh", node) {
            // The given indicator is never shown.
            if (refreshing) composer.emit(Node("Progress"))
            content(boxScope, composer, 0)
        }
    }
}
