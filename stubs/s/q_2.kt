// Stand-in for Compose foundation gesture internals under R8 names: a clickable node (q_2), its press handler (p_2), a
// gesture target and its awaitEachGesture block (g, f_2), MutatePriority (m0_2), MutatorMutex (p0_2) and its
// mutateWith body (o0_2).
@file:Suppress("UNCHECKED_CAST")

package s

import bb.callK
import bb.suspendK
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A clickable node: [a] its click, [b] the positions it was pressed at. */
class q_2(@JvmField val a: Function0<Any?>) {
    @JvmField
    val b = ArrayList<Long>()
}

/** The press handler (node d, completion): records the press position c, given with the press scope b. */
class p_2(@JvmField var d: Any?, completion: Continuation<Any?>?) : la.c_2(completion), Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var b: Any? = null

    @JvmField
    var c: Long = 0

    override fun invoke(scope: Any?, position: Any?, cont: Any?): Any? {
        val handler = p_2(d, cont as Continuation<Any?>)
        handler.b = scope
        handler.c = position as Long
        return handler.invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        util.ResultUtils.throwOnFailure(result)
        (d as q_2).b.add(c)
        return Unit
    }
}

/** A gesture target: [a] the pointer changes it was given. */
class g {
    @JvmField
    val a = ArrayList<o1.l_2>()
}

/** awaitEachGesture's block (target, completion): hands the next pointer change to the target. */
class f_2(private val target: g, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?): Any? = suspendK(c as Continuation<*>) { target.a.add((scope as o1.s_2).a.receive()) }
}

enum class m0_2 { Default, UserInput, PreventUserInput }

/** MutatorMutex: one mutation at a time; a new one cancels a running one of the same or lower priority, or fails. */
class p0_2 {
    private val mutex = Mutex()
    private var current: Pair<m0_2, Job>? = null

    suspend fun mutateWith(receiver: Any?, priority: m0_2, block: Any?): Any? {
        val job = currentCoroutineContext()[Job]!!
        synchronized(this) {
            val running = current
            if (running != null && priority < running.first) throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            // This is a plain cancel, but Compose's MutatorMutex cancels with
            // MutationInterruptedException.
            running?.second?.cancel()
            current = priority to job
        }
        return mutex.withLock {
            try {
                callK(block, receiver)
            } finally {
                synchronized(this) { if (current?.second === job) current = null }
            }
        }
    }
}

/** (priority, mutex, block, receiver, completion): runs block on receiver under the mutex. */
class o0_2(
    private val priority: m0_2,
    private val mutex: p0_2,
    private val block: Any?,
    private val receiver: Any?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?): Any? = suspendK(c as Continuation<*>) { mutex.mutateWith(receiver, priority, block) }
}
