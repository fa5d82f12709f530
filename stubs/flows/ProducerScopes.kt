// Stand-in for kotlinx.coroutines.channels.awaitClose under a renamed package, called with its continuation.
package flows

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object ProducerScopes {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitClose(scope: ProducerScope<*>, block: () -> Any?, continuation: Continuation<*>): Any? =
        (suspend { scope.awaitClose { block() } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
