// Stand-in for kotlinx.coroutines.channels under R8 names: Channel (e_2) with its receive and trySend, ReceiveChannel,
// ChannelIterator, ChannelResult's failed/closed holders, ProducerCoroutine; the rest are the kotlinx types.

package db

import bb.callK
import bb.suspendK
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias s_2 = ProducerScope<Any?>
typealias a_2 = BufferOverflow
typealias o_2 = ClosedSendChannelException

interface u_2 : ReceiveChannel<Any?>

/** A kotlinx channel with receive ([a]) and trySend ([e]) under their R8 names. */
class e_2(private val channel: Channel<Any?>) : u_2, Channel<Any?> by channel {
    fun a(c: Continuation<*>): Any? = suspendK(c) { channel.receive() }

    /** trySend: Unit when sent, else a [k_2] (a [j_2] with the cause once closed). */
    fun e(element: Any?): Any? {
        val result = channel.trySend(element)
        return when {
            result.isSuccess -> Unit
            result.isClosed -> j_2(result.exceptionOrNull())
            else -> k_2()
        }
    }
}

open class k_2

class j_2(@JvmField val a: Throwable?) : k_2()

/** ChannelIterator: [b] is hasNext, [c] next. */
class b_2(channel: e_2) {
    private val iterator = channel.iterator()

    fun b(c: Continuation<*>): Any? = suspendK(c) { iterator.hasNext() }

    fun c(): Any? = iterator.next()
}

/**
 * ProducerCoroutine(context, channel): a ProducerScope that is also the channel's receiving side. [Y] starts the
 * block; its end closes the channel (with its failure, if any), and cancelling the channel cancels the coroutine.
 */
class r_2(private val context: CoroutineContext, private val target: Channel<Any?>) : ProducerScope<Any?>, Channel<Any?> by target {
    private var job: Job? = null
    private var running: CoroutineContext = context

    override val coroutineContext: CoroutineContext get() = running
    override val channel: SendChannel<Any?> get() = this

    fun Y(start: CoroutineStart, receiver: Any?, block: Any?) {
        job = CoroutineScope(context).launch(start = start) {
            running = coroutineContext
            try {
                callK(block, receiver)
                target.close()
            } catch (e: Throwable) {
                target.close(e)
                throw e
            }
        }
    }

    override fun cancel(cause: CancellationException?) {
        job?.cancel(cause)
        target.cancel(cause)
    }
}
