// Stand-in for R8-merged statics: kotlinx ProducerScope.awaitClose (i) and Compose's awaitEachGesture (j).
@file:Suppress("UNCHECKED_CAST")

package o6

import bb.callK
import bb.suspendK
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

object a_2 {
    /** awaitClose: suspends until the producer's channel is closed or cancelled, then runs [block]. */
    @JvmStatic
    fun i(producer: ProducerScope<*>, block: Function0<Any?>, c: Continuation<*>): Any? =
        flows.ProducerScopes.awaitClose(producer, block, c)

    /** awaitEachGesture: runs the gesture [block] in the pointer scope again and again while active. */
    @JvmStatic
    fun j(scope: o1.s_2, block: Any?, c: Continuation<*>): Any? = suspendK(c) {
        // Unlike Compose, this never waits for all pointers up.
        while (currentCoroutineContext().isActive) callK(block, scope)
    }
}
