// Stand-in for kotlinx.coroutines' BuildersKt.launch$default under a renamed package.
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object CoroutineScopeUtils {
    /** Launches [block] in [scope]; bit 1 of [defaults] leaves the context empty (start is always the default). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, defaults: Int):
        kotlinx.coroutines.Job =
        scope.launch(if (defaults and 1 != 0) EmptyCoroutineContext else context!!) { block(this) }
}
