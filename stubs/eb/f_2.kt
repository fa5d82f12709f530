// Stand-in for kotlinx.coroutines.flow under R8 names: Flow (f_2) and FlowCollector (g) as k-functions that are also
// the kotlinx types, StateFlow, the callbackFlow builder, FlowKt and SharedFlow statics, and the small operator,
// predicate and collector classes the merged lambdas build; the work is done by kotlinx.flow.
@file:Suppress("UNCHECKED_CAST")

package eb

import bb.callK
import bb.suspendK
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.takeWhile

/** Flow: [c] collects into an [g] on the caller's continuation. */
interface f_2 : Flow<Any?> {
    fun c(collector: g, c: Continuation<*>): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { c(collector as? g ?: g { v, cont -> suspendK(cont) { collector.emit(v) } }, it) }
    }
}

/** FlowCollector: [b] takes one value on the caller's continuation. */
fun interface g : FlowCollector<Any?> {
    fun b(value: Any?, c: Continuation<*>): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { b(value, it) }
    }
}

/** A kotlinx flow seen as an [f_2]. */
class FlowOf(private val flow: Flow<Any?>) : f_2 {
    override fun c(collector: g, c: Continuation<*>): Any? = suspendK(c) { flow.collect(collector) }
}

/** StateFlow */
interface l0_2 : f_2

/** MutableStateFlow: [a] is the kotlinx one. */
class n0_2(initial: Any?) : l0_2 {
    @JvmField
    val a = MutableStateFlow(initial)

    override fun c(collector: g, c: Continuation<*>): Any? = suspendK(c) { a.collect(collector) }
}

/** CallbackFlowBuilder(block, context, capacity, overflow): the block must end in awaitClose. */
class c_2(private val block: Any?, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) :
    fb.e_2(context, capacity, overflow) {
    override fun b(scope: ProducerScope<Any?>, c: Continuation<*>): Any? = suspendK(c) {
        callK(block, scope)
        check(scope.isClosedForSend) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
        }
    }
}

/** FlowKt statics. */
object d0 {
    /** distinctUntilChanged */
    @JvmStatic
    fun e(flow: f_2): f_2 = FlowOf(flow.distinctUntilChanged())

    /** emitAllImpl: sends the channel's elements to the collector, cancelling the channel at the end if [consume]. */
    @JvmStatic
    fun f(collector: g, channel: ReceiveChannel<Any?>, consume: Boolean, c: Continuation<*>): Any? =
        suspendK(c) { if (consume) collector.emitAll(channel) else collector.emitAll(channel.receiveAsFlow()) }

    /** first(predicate), the predicate a merged suspend lambda */
    @JvmStatic
    fun g(flow: Any?, predicate: Any?, c: Continuation<*>): Any? =
        suspendK(c) { (flow as Flow<Any?>).first { callK(predicate, it) as Boolean } }

    /** firstOrNull */
    @JvmStatic
    fun h(flow: f_2, c: Continuation<*>): Any? = suspendK(c) { flow.firstOrNull() }
}

/** SharedFlowImpl.collect: never returns normally. */
object c0_2 {
    @JvmStatic
    fun k(flow: Any?, collector: g, c: Continuation<*>): Any? = suspendK(c) { (flow as SharedFlow<Any?>).collect(collector) }
}

/** Predicates (arity, completion, case): 1 = the recomposer state is ShutDown, 2 = the DataStore state is not Final. */
class j0_2(arity: Int, completion: Continuation<*>?, private val case: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, c: Any?): Any? =
        if (case == 1) value == j0.s1_2.State.ShutDown else value !is t3.j0_2
}

/** Operators on [f_2]: (0, action, upstream) onStart, (2, upstream, predicate) takeWhile, (upstream, predicate) dropWhile. */
class m_2 private constructor(private val flow: Flow<Any?>) : f_2 {
    constructor(case: Int, a: Any?, b: Any?) : this(
        if (case == 0) (b as Flow<Any?>).onStart { callK(a, this) }
        else (a as Flow<Any?>).takeWhile { callK(b, it) as Boolean }
    )

    constructor(upstream: Any?, predicate: Any?) : this((upstream as Flow<Any?>).dropWhile { callK(predicate, it) as Boolean })

    override fun c(collector: g, c: Continuation<*>): Any? = suspendK(c) { flow.collect(collector) }
}

/** onCompletion(action), the action a merged suspend lambda taking the collector and the cause. */
class k_2(upstream: Any?, action: Any?) : f_2 {
    private val flow = (upstream as Flow<Any?>).onCompletion { callK(action, this, it) }

    override fun c(collector: g, c: Continuation<*>): Any? = suspendK(c) { flow.collect(collector) }
}

/** Collector of a produceState: each value becomes the produced state's value. */
class o_2(private val producer: j0.j1_2, owner: Any?, state: Any?) : g {
    override fun b(value: Any?, c: Continuation<*>): Any? {
        producer.value = value
        return Unit
    }
}

/** A collector that only rethrows the failure [a] it carries. */
class p0_2(@JvmField val a: Throwable) : g {
    override fun b(value: Any?, c: Continuation<*>): Any? = throw a
}

/** Collectors (target, case): 1 adds each interaction to a snapshot list, 5 keeps the latest value in a holder. */
class v_2(private val target: Any?, private val case: Int) : g {
    override fun b(value: Any?, c: Continuation<*>): Any? {
        when (case) {
            1 -> (target as t0.p_2).add(value)
            else -> (target as v1.l1_2).a = value
        }
        return Unit
    }
}
