// Stand-in for Compose runtime internals under R8 names: ProduceStateScope (j1_2), the Recomposer's state flow (s1_2),
// its frame loop (r1 over the frame signal t0_2), the snapshotFlow body (i2_2) and MonotonicFrameClock (FrameClock).
@file:Suppress("UNCHECKED_CAST")

package j0

import bb.suspendK
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** ProduceStateScope: a coroutine scope whose [value] is the produced state. */
interface j1_2 : CoroutineScope {
    var value: Any?
}

/** Recomposer: [r] is its state flow. */
class s1_2 {
    @JvmField
    val r = MutableStateFlow<Any?>(State.Inactive)

    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
}

/** A frame signal: [request] asks for one more frame. */
class t0_2 {
    private val signal = Channel<Unit>(Channel.CONFLATED)

    fun request() {
        signal.trySend(Unit)
    }

    suspend fun await() = signal.receive()
}

/** The Recomposer's frame loop: [a] waits for each requested frame on the scope's frame clock and counts it [frames]; it never returns normally. */
class r1 {
    @JvmField
    var frames = 0L

    fun a(scope: CoroutineScope, signal: t0_2, c: Continuation<*>): Any? = suspendK(c) {
        while (true) {
            signal.await()
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
                FrameClock.of(scope.coroutineContext).r({ frames++ }, it)
            }
        }
    }
}

/** The body of snapshotFlow { block() }: emits the block's value to the collector. */
class i2_2(private val block: Function0<Any?>, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(collector: Any?, c: Any?): Any? =
        suspendK(c as Continuation<*>) { (collector as FlowCollector<Any?>).emit(block()) }
}

/** MonotonicFrameClock: [r] is withFrameNanos. */
interface FrameClock : CoroutineContext.Element {
    fun r(onFrame: Function1<Long, Any?>, c: Continuation<*>): Any?

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<FrameClock> {
        /** The context's clock, else one that ticks every 16 ms. */
        @JvmStatic
        fun of(context: CoroutineContext): FrameClock = context[Key] ?: Default
    }

    /**
     * A context with no clock gets this 16 ms clock here, while Compose's withFrameNanos throws
     * IllegalStateException instead.
     */
    object Default : FrameClock {
        override fun r(onFrame: Function1<Long, Any?>, c: Continuation<*>): Any? = suspendK(c) {
            delay(16)
            onFrame(System.nanoTime())
        }
    }
}
