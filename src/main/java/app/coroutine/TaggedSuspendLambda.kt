/*
 * Packs many separate coroutine bodies into one suspend lambda class, where caseId picks both the
 * fields create copies into a fresh instance and the branch invokeSuspend runs. receiver, firstArg
 * and secondArg hold the captured values, and some branches also use them to keep locals alive
 * across a suspension. label records where a branch resumes: 0 means not yet started, and any
 * value a branch does not expect throws. invoke calls create to get a new instance with its own
 * label and fields, then starts it with a successful Unit result. Later resumptions arrive through
 * invokeSuspend with the resumed Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import a8.y_2
import androidx.lifecycle.MergedSuspendLambda
import androidx.work.CoroutineWorker
import bb.e0_2
import bb.f0_2
import bb.s0_2
import db.r_2
import eb.c0_2
import eb.d0
import eb.m_2
import eb.n0_2
import androidx.work.impl.model.WorkSpec
import j0.e1_2
import j0.i2_2
import j0.j1_2
import j0.r1
import j0.t0_2
import j0.x0_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Lambda
import o1.l_2
import q.q_2
import r.g1_2
import s.m0_2
import s.o0_2
import s.p0_2
import s.p_2
import t.g0_2
import t.h0_2
import t.w0_2
import t.y0_2
import t3.k0_2
import t3.l0_2
import t3.q0_2
import t3.r0_2
import t3.z_2
import u1.a1_2

/**
 * Suspend lambda whose body is selected by [caseId]. [receiver], [firstArg] and [secondArg]
 * hold the captured values and [label] the point to resume at.
 */
@Suppress("UNCHECKED_CAST")
internal class TaggedSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Each branch sets this before every call that may suspend, so a resume enters the matching
     * arm; 0 is the first run.
     */
    var label: Int = 0
    /**
     * Fixed at construction. Values 0 to 17 have their own arms in create and invokeSuspend, and
     * any other value falls into the bring-into-view else arm that the case-18 constructor
     * targets.
     */
    val caseId: Int
    /**
     * Set by every constructor and never reassigned, so it is the one capture that is always
     * present.
     */
    val secondArg: Any?
    var firstArg: Any? = null
    /**
     * Mutable because create fills it after construction for several cases, and cases 14 and 16
     * save a resume-time local here.
     */
    var receiver: Any? = null

    /**
     * Holds only secondArg. create uses it for cases 14 and 16, and the arity of 2 passed to super
     * matches the Function2 interface.
     */
    constructor(arg: Any?, completion: Continuation<*>?, caseId: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        secondArg = arg
    }

    /**
     * Two-capture form used by cases 3, 5, 6, 7, 9, 11 and 17; for most of these the receiver is
     * supplied later from create's value. Case 10 also calls it directly with a null completion to
     * build a case-9 block.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, caseId: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        firstArg = first
        secondArg = second
    }

    /**
     * Three-capture form used by cases 0, 1, 2, 4, 8, 10 and 13, whose receiver is known at
     * construction and is copied as is by create.
     */
    constructor(owner: Any?, first: Any?, second: Any?, completion: Continuation<*>?, caseId: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        receiver = owner
        firstArg = first
        secondArg = second
    }

    /**
     * Forces caseId 12. The block is stored as a SuspendLambda and is cast back to Function2 when
     * create and invokeSuspend read it.
     */
    constructor(node: y0_2, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        caseId = 12
        firstArg = node
        secondArg = block as SuspendLambda
    }

    /**
     * Same pattern as the case-12 constructor, fixed to caseId 15 with a store as the first
     * capture.
     */
    constructor(store: z_2, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        caseId = 15
        firstArg = store
        secondArg = block as SuspendLambda
    }

    /**
     * Forces caseId 18. The bounds function is stored as a Lambda, and create's else arm casts it
     * back to Function0.
     */
    constructor(requester: y.d_2, coordinates: a1_2, bounds: Function0<Any?>, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        caseId = 18
        receiver = requester
        firstArg = coordinates
        secondArg = bounds as Lambda<*>
    }

    /**
     * Gives each invocation its own instance with the same caseId and captures and the new
     * completion, so concurrent runs never share label or saved locals. Cases 3, 5, 6, 7, 9, 11,
     * 12 and 15 put value into receiver, case 14 puts it into firstArg, and the other cases ignore
     * it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            0 -> TaggedSuspendLambda(receiver as d6.i_2, firstArg as WorkSpec, secondArg as TrackerListener, completion, 0)
            1 -> TaggedSuspendLambda(receiver as d8.e_2, firstArg as x3.d_2, secondArg as Long?, completion, 1)
            2 -> TaggedSuspendLambda(receiver as e0.j_2, firstArg as e0.c_2, secondArg as u.k_2, completion, 2)
            3 -> {
                val lambda = TaggedSuspendLambda(firstArg as u.i_2, secondArg as e0.a_2, completion, 3)
                // The value handed to create, usually the caller's scope, becomes the receiver
                // that the case-3 body reads as its scope.
                lambda.receiver = value
                lambda
            }
            4 -> TaggedSuspendLambda(receiver as CoroutineContext, firstArg as eb.f_2, secondArg as j1_2, completion, 4)
            5 -> {
                val lambda = TaggedSuspendLambda(firstArg as eb.g, secondArg as fb.e_2, completion, 5)
                lambda.receiver = value
                lambda
            }
            6 -> {
                val lambda = TaggedSuspendLambda(firstArg as r1, secondArg as t0_2, completion, 6)
                lambda.receiver = value
                lambda
            }
            7 -> {
                val lambda = TaggedSuspendLambda(firstArg as g1_2, secondArg as x0_2, completion, 7)
                lambda.receiver = value
                lambda
            }
            8 -> TaggedSuspendLambda(receiver as u.i_2, firstArg as u.h_2, secondArg as s0_2?, completion, 8)
            9 -> {
                val lambda = TaggedSuspendLambda(firstArg as y_2, secondArg as Function2<Any?, Any?, Any?>, completion, 9)
                lambda.receiver = value
                lambda
            }
            10 -> TaggedSuspendLambda(receiver as y_2, firstArg as m0_2, secondArg as Function2<Any?, Any?, Any?>, completion, 10)
            11 -> {
                val lambda = TaggedSuspendLambda(firstArg as t.y_2, secondArg as y0_2, completion, 11)
                lambda.receiver = value
                lambda
            }
            12 -> {
                val lambda = TaggedSuspendLambda(
                    firstArg as y0_2,
                    (secondArg as SuspendLambda) as Function2<Any?, Any?, Any?>,
                    completion,
                )
                lambda.receiver = value
                lambda
            }
            13 -> TaggedSuspendLambda(receiver as p_2, firstArg as g0_2, secondArg as l_2, completion, 13)
            14 -> {
                val lambda = TaggedSuspendLambda(secondArg as z_2, completion, 14)
                // For case 14 the create value is the downstream collector, which the body reads
                // from firstArg.
                lambda.firstArg = value
                lambda
            }
            15 -> {
                val lambda = TaggedSuspendLambda(
                    firstArg as z_2,
                    (secondArg as SuspendLambda) as Function2<Any?, Any?, Any?>,
                    completion,
                )
                lambda.receiver = value
                lambda
            }
            // Only the channel is copied, so firstArg and receiver start as null and the case-16
            // body knows it must create its iterator.
            16 -> TaggedSuspendLambda(secondArg as db.e_2, completion, 16)
            17 -> TaggedSuspendLambda(firstArg as w4.i_2, secondArg as CoroutineWorker, completion, 17)
            else -> TaggedSuspendLambda(
                receiver as y.d_2,
                firstArg as a1_2,
                (secondArg as Lambda<*>) as Function0<Any?>,
                completion,
            )
        } as Continuation<Unit>
    }

    /**
     * Each arm returns COROUTINE_SUSPENDED to tell the caller to wait for a resume, or returns the
     * final value of the lambda.
     */
    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // Gives the arms one value to work with: the success value, or the exception wrapped in
        // fa.Failure.
        val result = outcome.getOrElse { fa.Failure(it) }
        return when (caseId) {
            0 -> {
                // Combines the flows of the controllers that apply to the spec and reports to the listener.
                val spec = firstArg as WorkSpec
                when (label) {
                    0 -> {
                        q6.f_2.L(result)
                        val tracker = receiver as d6.i_2
                        // Only controllers whose isConstrained(spec) returns true contribute a
                        // flow; if none match, the combined flow is built from an empty array.
                        val controllers = tracker.b
                        val matching = controllers.filter { (it as constraints.ConstraintController<*>).isConstrained(spec) }
                        val flows: List<eb.f_2> = matching.map {
                            val controller = it as constraints.ConstraintController<*>
                            // Each matching controller becomes a flow built from a
                            // MergedSuspendLambda of variant 1, with an empty context, capacity -2
                            // and SUSPEND overflow.
                            eb.c_2(MergedSuspendLambda(controller, null, 1), EmptyCoroutineContext, -2, db.a_2.SUSPEND)
                        }
                        val flowArray = flows.toList().toTypedArray()
                        val combined = d0.e(MergedFlow(flowArray, 0))
                        // The variant-0 collector gets the listener and the spec, so the values it
                        // collects are reported for this spec.
                        val collector = MergedCollector(0, secondArg as TrackerListener, spec)
                        // Set before collecting so that a suspended collect resumes in arm 1,
                        // which only finishes with Unit.
                        label = 1
                        if (combined.c(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> q6.f_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> when (label) {
                0 -> {
                    q6.f_2.L(result)
                    val store = (receiver as d8.e_2).c
                    // The update carries the key and the optional Long, which may be null.
                    val update = d8.d_2(firstArg as x3.d_2, secondArg as Long?, null)
                    label = 1
                    // The value of this call becomes the lambda's result, so COROUTINE_SUSPENDED
                    // from the store propagates directly and any other value completes the lambda
                    // at once.
                    store.e(x3.c_2(update, null, 1), this)
                }
                1 -> {
                    q6.f_2.L(result)
                    // On resume the value passed back is the lambda's result.
                    result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            2 -> {
                // Runs the job and always cleans up afterwards unless it suspended.
                val interaction = secondArg as u.k_2
                val node = firstArg as e0.c_2
                // The same interactions, interaction and node are used by all three cleanup sites
                // below.
                val interactions = node.F
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failure delivered on resume still removes the interaction and calls
                    // u1.f_2.m(node) before it is rethrown, so cleanup works like a finally block.
                    try {
                        q6.f_2.L(result)
                    } catch (failure: Throwable) {
                        interactions.g(interaction)
                        u1.f_2.m(node)
                        throw failure
                    }
                } else {
                    q6.f_2.L(result)
                    try {
                        val job = receiver as e0.j_2
                        // Set inside the try, so an exception thrown synchronously by job.a also
                        // runs the cleanup.
                        label = 1
                        if (job.a(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (failure: Throwable) {
                        interactions.g(interaction)
                        u1.f_2.m(node)
                        throw failure
                    }
                }
                // Reached on direct completion or after a successful resume. A suspended first run
                // returns before this point, so cleanup happens exactly once, on whichever path
                // finishes.
                interactions.g(interaction)
                u1.f_2.m(node)
                Unit
            }
            3 -> when (label) {
                0 -> {
                    q6.f_2.L(result)
                    val scope = receiver as e0_2
                    val flow = (firstArg as u.i_2).a
                    // The variant-1 collector receives the captured value and the scope from
                    // receiver.
                    val collector = MergedCollector(1, secondArg as e0.a_2, scope)
                    // Arm 1 just completes with Unit once the collection started here resumes this
                    // lambda.
                    label = 1
                    c0_2.k(flow, collector, this)
                    COROUTINE_SUSPENDED
                }
                1 -> {
                    q6.f_2.L(result)
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            4 -> {
                // Collects directly in an empty context, otherwise switches context first.
                val target = secondArg as j1_2
                val flow = firstArg as eb.f_2
                val context = receiver as CoroutineContext
                when (label) {
                    0 -> {
                        q6.f_2.L(result)
                        // With an empty context the flow is collected straight into an e4.a_2
                        // wrapper around target (label 1). Otherwise a MergedSuspendLambda of
                        // variant 6 runs under the given context through bb.h0_2.E (label 2).
                        if (context == EmptyCoroutineContext) {
                            val collector = e4.a_2(target, 0)
                            label = 1
                            if (flow.c(collector, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            val block = MergedSuspendLambda(flow, target, null, 6)
                            label = 2
                            if (bb.h0_2.E(context, block, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // Both paths end the same way, so one arm handles either label.
                    1, 2 -> q6.f_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            5 -> {
                var outcome: Any? = Unit
                when (label) {
                    0 -> {
                        q6.f_2.L(result)
                        val scope = receiver as e0_2
                        val collector = firstArg as eb.g
                        val channelFlow = secondArg as fb.e_2
                        val context = channelFlow.a
                        val capacity = channelFlow.b
                        // A capacity of -3 is turned into -2 before the channel is created; for
                        // example -3 becomes -2, while 64 stays 64.
                        val produceCapacity = if (capacity != -3) capacity else -2
                        val onBufferOverflow = channelFlow.c
                        val start = f0_2.ATOMIC
                        val block = MergedSuspendLambda(channelFlow, null, 9)
                        // The channel gets the chosen capacity and the flow's overflow setting.
                        // The producer runs in the scope combined with the flow's own context and
                        // is started ATOMIC with the variant-9 block.
                        val channel = f5.f_2.c(produceCapacity, 4, onBufferOverflow)
                        val producerContext = bb.h0_2.x(scope, context)
                        val producer = r_2(producerContext, channel)
                        producer.Y(start, producer, block)
                        label = 1
                        // Emits everything the producer sends into the collector; only a
                        // suspension changes outcome, otherwise the result is Unit.
                        val emitted = d0.f(collector, producer, true, this)
                        if (emitted === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                    1 -> q6.f_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            6 -> when (label) {
                0 -> {
                    q6.f_2.L(result)
                    val scope = receiver as e0_2
                    val recomposer = firstArg as r1
                    val state = secondArg as t0_2
                    label = 1
                    // The call receives this lambda as its continuation, and the arm returns the
                    // suspension marker so the result arrives later at label 1.
                    recomposer.a(scope, state, this)
                    COROUTINE_SUSPENDED
                }
                1 -> {
                    q6.f_2.L(result)
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            7 -> {
                val owner = firstArg as g1_2
                when (label) {
                    0 -> {
                        q6.f_2.L(result)
                        val producer = receiver as j1_2
                        // Builds a snapshot-based flow from the owner through q_2 and i2_2, and
                        // collects it with an eb.o_2 collector that ties the producer, the owner
                        // and the captured x0_2 together.
                        val source = q_2(owner, 0)
                        val snapshotFlow = i2_2(source, null)
                        val flow = MergedFlow(snapshotFlow)
                        val collector = eb.o_2(producer, owner, secondArg as x0_2)
                        label = 1
                        if (flow.c(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> q6.f_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        q6.f_2.L(result)
                        val interactions = receiver as u.i_2
                        val interaction = firstArg as u.h_2
                        label = 1
                        // Waits for interactions.a(interaction); the handle below runs only once
                        // that call has finished, whether directly or after a resume.
                        if (interactions.a(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> q6.f_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The handle may be null, in which case nothing is called.
                val handle = secondArg as s0_2?
                handle?.a()
                Unit
            }
            9 -> {
                // Keeps the flag set while the block runs.
                val active = (firstArg as y_2).d as e1_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        q6.f_2.L(result)
                    } catch (failure: Throwable) {
                        active.setValue(false)
                        throw failure
                    }
                } else {
                    q6.f_2.L(result)
                    val scope = receiver as h0_2
                    // Set before the block starts. It returns to false on normal completion, on a
                    // synchronous throw, and on a failed or successful resume, but stays true
                    // while the block is suspended.
                    active.setValue(true)
                    try {
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        label = 1
                        // The block runs with the scope as its receiver and this lambda as its
                        // continuation, so it resumes at label 1.
                        if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (failure: Throwable) {
                        active.setValue(false)
                        throw failure
                    }
                }
                active.setValue(false)
                Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        q6.f_2.L(result)
                        val state = receiver as y_2
                        val logic = state.c as p0_2
                        val orientation = state.b as t.l_2
                        val mutator = firstArg as m0_2
                        // The user block is wrapped in a case-9 lambda with no completion, so the
                        // flag is managed around it. o0_2 then combines the mutator, the logic,
                        // that block and the orientation for bb.h0_2.h to run.
                        val block = TaggedSuspendLambda(state, secondArg as Function2<Any?, Any?, Any?>, null, 9)
                        label = 1
                        if (bb.h0_2.h(o0_2(mutator, logic, block, orientation, null), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> q6.f_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        q6.f_2.L(result)
                        val scope = receiver as w0_2
                        val handler = firstArg as t.y_2
                        // The callback is c1.o_2 variant 25 over the scope and the captured y0_2;
                        // the handler receives it along with this continuation.
                        val callback = c1.o_2(25, scope, secondArg as y0_2)
                        label = 1
                        if (handler.invoke(callback, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> q6.f_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        q6.f_2.L(result)
                        val scope = receiver as h0_2
                        val node = firstArg as y0_2
                        // The node stores the outer scope before the block runs, while the block
                        // itself receives node.i as its receiver instead of that scope.
                        node.h = scope
                        val block = secondArg as SuspendLambda
                        val innerScope = node.i
                        label = 1
                        if ((block as Function2<Any?, Any?, Any?>).invoke(innerScope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> q6.f_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            13 -> {
                var outcome: Any? = Unit
                when (label) {
                    0 -> {
                        q6.f_2.L(result)
                        val outer = receiver as p_2
                        val target = firstArg as g0_2
                        val offset = (secondArg as l_2).c
                        label = 1
                        // The inner p_2 gets this lambda as its completion, so when it finishes it
                        // resumes here at label 1. Its b and c fields are filled before it is
                        // started.
                        val inner = p_2(outer.d, this)
                        inner.b = target
                        inner.c = offset
                        if (inner.invokeSuspend(outcome) === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                    1 -> q6.f_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            14 -> {
                // Emits the current data, if any, then keeps emitting the store's updates.
                var value: Any? = result
                val store = secondArg as z_2
                val collector: eb.g
                val state: q0_2
                if (label == 2) {
                    state = receiver as t3.c_2
                    collector = firstArg as eb.g
                    q6.f_2.L(result)
                } else {
                    when (label) {
                        0 -> {
                            q6.f_2.L(result)
                            collector = firstArg as eb.g
                            label = 1
                            // Reads the current state through t3.l_2 variant 2, run in the context
                            // of store.c.
                            value = bb.h0_2.E(store.c.coroutineContext, t3.l_2(store, null, 2), this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            collector = firstArg as eb.g
                            q6.f_2.L(result)
                        }
                        3 -> {
                            q6.f_2.L(result)
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A t3.c_2 state emits its data. r0_2 throws an IllegalStateException, l0_2
                    // throws the error it holds, and t3.j0_2 ends with Unit. Any other state goes
                    // directly to the update flow.
                    state = value as q0_2
                    if (state is t3.c_2) {
                        val data = state.b
                        // Saved before emitting because collector.b may suspend, and label 2 then
                        // needs both values back.
                        firstArg = collector
                        receiver = state
                        label = 2
                        if (collector.b(data, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        if (state is r0_2) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (state is l0_2) {
                            throw state.b
                        }
                        if (state is t3.j0_2) {
                            return Unit
                        }
                    }
                }
                // The update flow starts from t3.l_2 variant 0 followed by the store's updates, is
                // filtered with eb.j0_2, checked against the state that was read, mapped, and
                // given a t3.m_2 completion handler.
                val updates = store.p.b as n0_2
                val initial = t3.l_2(store, null, 0)
                val started = m_2(0, initial, updates)
                val dropped = eb.j0_2(2, null, 2)
                val filtered = m_2(2, started, dropped)
                val check = d8.b_2(state, null, 1)
                val checked = m_2(filtered, check)
                val mapped = MergedFlow(checked, 2)
                val onCompletion = t3.m_2(store, null)
                val flow = eb.k_2(mapped, onCompletion)
                // Cleared because nothing after the final collection reads them, and label 3 just
                // returns Unit on resume.
                firstArg = null
                receiver = null
                label = 3
                // A collector of type eb.p0_2 makes the arm throw that collector's a instead of
                // collecting.
                if (collector is eb.p0_2) {
                    throw collector.a
                }
                val collected = flow.c(collector, this)
                // The collection's own return value is reduced to either the suspension marker or
                // Unit.
                if (collected === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            15 -> {
                // Queues an update message and waits for its acknowledgement.
                var value: Any? = result
                val store = firstArg as z_2
                when (label) {
                    0 -> {
                        q6.f_2.L(result)
                        val scope = receiver as e0_2
                        // The ack is created here and sent inside the message; this arm then waits
                        // on it for the lambda's result.
                        val ack = bb.h0_2.a()
                        // The message also carries the current state, the update block and the
                        // caller's coroutine context.
                        val currentState = store.p.o()
                        val message = k0_2(
                            (secondArg as SuspendLambda) as Function2<Any?, Any?, Any?>,
                            ack,
                            currentState,
                            scope.coroutineContext,
                        )
                        val actor = store.t
                        // The send does not suspend. A db.j_2 result throws its cause, or a db.o_2
                        // when there is no cause, and a db.k_2 result throws
                        // IllegalStateException.
                        val sent = actor.d.e(message)
                        if (sent is db.j_2) {
                            val cause = sent.a
                            throw cause ?: db.o_2("Channel was closed normally")
                        }
                        if (sent is db.k_2) {
                            throw IllegalStateException("Check failed.")
                        }
                        // Only the sender that moves the counter from 0 launches the consumer, a
                        // MergedSuspendLambda of variant 23, on actor.b. For example, a counter of
                        // 0 launches it and becomes 1, and the next sender sees 1 and does not
                        // launch.
                        if (actor.e.b.getAndIncrement() == 0) {
                            bb.h0_2.w(actor.b, null, MergedSuspendLambda(actor, null, 23), 3)
                        }
                        label = 1
                        // Whatever ack.m returns, either the suspension marker or the ack's value,
                        // is the lambda's result.
                        value = ack.m(this)
                    }
                    1 -> q6.f_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value
            }
            16 -> {
                // Consumes the channel and sends apply notifications when the snapshot has changes.
                var value: Any? = result
                val channel: db.u_2
                var iterator: db.b_2? = null
                // On the first run only the channel exists. On resume the iterator and the channel
                // are restored from firstArg and receiver.
                if (label == 0) {
                    q6.f_2.L(result)
                    channel = secondArg as db.e_2
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    iterator = firstArg as db.b_2
                    channel = receiver as db.u_2
                }
                try {
                    if (iterator == null) {
                        // The iterator is created once, and both fields are saved before
                        // iterator.b, which may suspend.
                        iterator = db.b_2(channel as db.e_2)
                        receiver = channel
                        firstArg = iterator
                        label = 1
                        value = iterator.b(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        q6.f_2.L(result)
                    }
                    // Loops while iterator.b reports another element, and the result of iterator.c
                    // is consumed on each pass.
                    while (value as Boolean) {
                        iterator.c() as Unit
                        // This flag is reset to false before each check.
                        v1.g1_2.b.set(false)
                        val lock = t0.m_2.b
                        // The test runs under the lock t0.m_2.b and is true only when the modified
                        // set exists and its h() returns true; only then is t0.m_2.a() called.
                        val hasChanges = synchronized(lock) {
                            val modified = t0.m_2.i.get().h
                            modified != null && modified.h()
                        }
                        if (hasChanges) {
                            t0.m_2.a()
                        }
                        // Saved again before every call that may suspend, so a resume at label 1
                        // continues the same loop.
                        receiver = channel
                        firstArg = iterator
                        label = 1
                        value = iterator.b(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (failure: Throwable) {
                    // A failure that is not already a CancellationException is wrapped in one with
                    // the failure as its cause. The channel is cancelled with it, and then the
                    // original failure is rethrown.
                    val cause = failure as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(failure) }
                    channel.cancel(cause)
                    throw failure
                }
                // Normal completion also cancels the channel, with no cause.
                channel.cancel(null)
                Unit
            }
            17 -> when (label) {
                0 -> {
                    q6.f_2.L(result)
                    receiver = firstArg as w4.i_2
                    label = 1
                    throw IllegalStateException("Not implemented")
                }
                1 -> {
                    // On resume the saved w4.i_2's a receives the resumed value through i.
                    val future = receiver as w4.i_2
                    q6.f_2.L(result)
                    future.a.i(result)
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> {
                // Queues the bring-into-view request and waits until it is handled.
                var outcome: Any? = Unit
                val requester = receiver as y.d_2
                when (label) {
                    0 -> {
                        q6.f_2.L(result)
                        val node = requester.v
                        // The request wraps the requester, the coordinates and the bounds
                        // function, and invoking it returns the current bounds.
                        val request = y.b_2(requester, firstArg as a1_2, (secondArg as Lambda<*>) as Function0<Any?>)
                        label = 1
                        // Nothing is queued and the lambda completes with Unit when the bounds are
                        // null or node.F0 accepts them against node.C.
                        val bounds = request.invoke() as b1.d_2?
                        val value: Any?
                        if (bounds != null && !node.F0(bounds, node.C)) {
                            // A cancellable continuation of mode 1 is built over this lambda and
                            // prepared with r() before it is queued.
                            val continuation = bb.n_2(1, p7.b_2.r(this))
                            continuation.r()
                            val pending = t.h_2(request, continuation)
                            val queue = node.y
                            val requests = queue.b as l0.d_2
                            // The bounds are read again, and if they are now null the request
                            // resumes at once instead of being queued.
                            val currentBounds = request.invoke() as b1.d_2?
                            if (currentBounds == null) {
                                continuation.resumeWith(Result.success(Unit))
                            } else {
                                // Registers a handler built from the queue and the pending entry
                                // before the entry is added to the queue.
                                continuation.t(c1.o_2(23, queue, pending))
                                // The scan walks downward from this starting index over the queued
                                // requests.
                                var index = xa.g(0, requests.c - 1, 1).b
                                run insert@{
                                    if (index >= 0) {
                                        while (true) {
                                            val other = (requests.a[index] as t.h_2).a.invoke() as b1.d_2?
                                            if (other != null) {
                                                // This is the intersection of the two rectangles:
                                                // the larger left and top, and the smaller right and
                                                // bottom.
                                                val overlap = b1.d_2(
                                                    Math.max(currentBounds.a_3, other.a_3),
                                                    Math.max(currentBounds.b, other.b),
                                                    Math.min(currentBounds.c, other.c),
                                                    Math.min(currentBounds.d, other.d),
                                                )
                                                // Equal to the current bounds means the current
                                                // request lies inside the other one, so it is
                                                // inserted right after it. For example, current
                                                // (10,10,20,20) and other (0,0,50,50) give
                                                // (10,10,20,20).
                                                if (overlap == currentBounds) {
                                                    index++
                                                    requests.a(index, pending)
                                                    return@insert
                                                }
                                                // If the intersection matches neither rectangle,
                                                // every queued request from the end down to index
                                                // gets d(interrupted). For example, current
                                                // (0,0,10,10) and other (20,20,30,30) give
                                                // (20,20,10,10), which matches neither.
                                                if (overlap != other) {
                                                    val interrupted = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                    var last = requests.c - 1
                                                    if (index <= last) {
                                                        while (true) {
                                                            (requests.a[last] as t.h_2).b.d(interrupted)
                                                            if (last == index) {
                                                                break
                                                            }
                                                            last--
                                                        }
                                                    }
                                                }
                                            }
                                            // A queued request whose bounds are null is skipped.
                                            // Reaching index 0 with no request containing the
                                            // current one places it at the front of the queue.
                                            if (index == 0) {
                                                break
                                            }
                                            index--
                                        }
                                    }
                                    requests.a(0, pending)
                                }
                                // node.G0() runs only when node.D is false.
                                if (!node.D) {
                                    node.G0()
                                }
                            }
                            // Any value other than the suspension marker is turned into Unit.
                            var awaited = continuation.q()
                            if (awaited !== COROUTINE_SUSPENDED) {
                                awaited = Unit
                            }
                            value = awaited
                        } else {
                            value = Unit
                        }
                        // outcome stays Unit unless the wait suspended.
                        if (value === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                    1 -> q6.f_2.L(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
        }
    }

    /**
     * Both arms create a fresh instance from p1 and the continuation and start it. Case 17 returns
     * Unit and discards the body's own return value, while every other case returns the body's
     * result, which may be the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            17 -> {
                val lambda = create(p1, p2 as Continuation<*>) as TaggedSuspendLambda
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> (create(p1, p2 as Continuation<*>) as TaggedSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }
}
