// Stand-in for kotlinx.coroutines.flow.internal ChannelFlow (e_2: context, capacity, overflow and collectTo) and
// ChannelFlowOperatorImpl (f_2) under R8 names, collected through kotlinx channelFlow.
@file:Suppress("UNCHECKED_CAST")

package fb

import bb.suspendK
import eb.f_2 as Flow
import eb.g
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

abstract class e_2(
    @JvmField val a: CoroutineContext,
    @JvmField val b: Int,
    @JvmField val c: BufferOverflow,
) : Flow {
    /** collectTo: sends this flow's elements into [scope]. */
    abstract fun b(scope: ProducerScope<Any?>, c: Continuation<*>): Any?

    override fun c(collector: g, cont: Continuation<*>): Any? = suspendK(cont) {
        channelFlow<Any?> { suspendCoroutineUninterceptedOrReturn<Any?> { b(this, it) } }
            .buffer(if (b == -3) -2 else b, c).flowOn(a).collect(collector)
    }
}

/** flowCollect: collects the upstream flow straight into the collector. */
class f_2(@JvmField val a: Flow) {
    fun f(collector: g, c: Continuation<*>): Any? = a.c(collector, c)
}
