/*
 * Packs many unrelated two-argument suspend lambdas into one SuspendLambda type, choosing the body
 * by caseIndex and recording the resume point in state. A caller invokes an instance with an
 * argument and a continuation. invoke asks create for a fresh instance with the same caseIndex and
 * captured object, then runs invokeSuspend on that copy. invokeSuspend runs one body per
 * caseIndex, and each body unwraps any resumed failure with result.getOrThrow before it continues.
 * The bodies register constraint listeners, edit and read stored preferences, time a snackbar
 * dismissal and run gesture detectors. Others request a credential and pass it to FirebaseAuth
 * while updating the onboarding uiState, or drain an actor's message queue. Cases 25 and 26 are
 * handed to two private helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import app.onboarding.HeartbeatReporter
import app.onboarding.OnboardingViewModel
import app.onboarding.TesterQueryCoroutine
import app.onboarding.TestListCollector
import app.onboarding.UiState
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import com.app.testerstrade.R
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import f0.i2_2
import f0.t2_2
import j0.j1_2
import j0.s1_2
import java.util.ArrayList
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import v1.l1_2
import v1.p2

/**
 * An instance serves both as the function object and as the continuation for one run. invoke never
 * runs this instance directly but a copy from create, and the copy's state, value and captured
 * fields carry the body's locals across suspensions. The arity 2 given to SuspendLambda matches
 * Function2's two parameters, the argument and the completion continuation.
 */
internal class MergedSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    // State machine tracking for coroutine
    @JvmField
    var state = 0

    /**
     * Fixed by each constructor. create passes it on unchanged for 0 to 26, so a copy runs the
     * same body. Any other index yields a copy with index 27, which invokeSuspend sends to its
     * final else branch.
     */
    @JvmField
    val caseIndex: Int                           // which lambda body this instance runs

    // Captured value the lambda body works on
    @JvmField
    val captured: Any?

    // Value passed as parameter during invocation
    @JvmField
    var value: Any? = null

    /**
     * Leaves value null. create uses this constructor for the cases that take their argument from
     * create, and stores that argument afterwards. It also uses it for case 23, whose value stays
     * null until the receive loop sets it.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Also stores value. create uses it for the remaining cases in 2..26 and passes this
     * instance's own value, not the argument create received, so those copies keep the value fixed
     * at construction.
     */
    constructor(value: Any?, captured: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.value = value
        this.captured = captured
    }

    /**
     * This constructor is used only for case 21: value holds the block and captured holds the
     * holder.
     */
    constructor(block: Function2<Any?, Any?, Any?>, holder: t3.c_2, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseIndex = 21
        this.value = block
        this.captured = holder
    }

    /**
     * The when branches are tested in order, so an index in the first list takes the new argument
     * even though it also lies in 2..26. Example: caseIndex 4 gets value set to the create
     * argument. caseIndex 12 is not in the first list and is neither 21 nor 23, so it matches
     * 2..26 and keeps this.value. caseIndex 40 falls to else and becomes 27.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda = when (caseIndex) {
            0, 1, 4, 9, 10, 11, 14, 17, 18, 19, 20, 22 -> {
                val fresh = MergedSuspendLambda(captured, continuation, caseIndex)
                fresh.value = value
                fresh
            }
            21 -> MergedSuspendLambda(this.value as Function2<Any?, Any?, Any?>, captured as t3.c_2, continuation)
            23 -> MergedSuspendLambda(captured, continuation, 23)
            in 2..26 -> MergedSuspendLambda(this.value, captured, continuation, caseIndex)
            else -> MergedSuspendLambda(this.value, captured, continuation, 27)
        }
        return lambda as Continuation<Unit>
    }

    /**
     * The start result is success(Unit), which the getOrThrow in each starting branch passes
     * through. The copy returns either COROUTINE_SUSPENDED or the body's final result, and any
     * exception it throws propagates to the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val outcome = (create(p1, p2 as Continuation<*>) as MergedSuspendLambda).invokeSuspend(Result.success<Any?>(Unit))
        // this body never completes normally
        return if (caseIndex == 25) COROUTINE_SUSPENDED else outcome
    }

    /**
     * Most bodies share one shape. The start state unwraps result, stores the resume state before
     * a suspending call and returns COROUTINE_SUSPENDED if that call suspends. On resumption the
     * stored state selects a branch that unwraps the resumed result, and an unexpected state
     * throws IllegalStateException. state is stored before the call because the call may resume
     * this continuation before it returns.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // Runs the captured two-argument function with the stored value and this
                        // continuation. Any return other than COROUTINE_SUSPENDED is dropped, and
                        // the body yields Unit.
                        val block = captured as Function2<Any?, Any?, Any?>
                        state = 1
                        if (block.invoke(value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val producer = value as db.s_2
                        val controller = captured as constraints.ConstraintController<*>
                        val listener = c5.b_2(controller, producer)
                        val tracker = controller.tracker
                        // The lock on tracker.c is held across the add, the size check and the
                        // setup, so they form one step for any other code that locks the same
                        // object.
                        synchronized(tracker.c) {
                            if (tracker.d.add(listener)) {
                                // the first listener starts tracking
                                if (tracker.d.size == 1) {
                                    // tracker.e is refreshed from tracker.a() before it is logged
                                    // and before tracker.c() runs, so the logged initial state
                                    // matches the value handed to the listener below.
                                    tracker.e = tracker.a()
                                    w4.o_2.d()
                                        .a(d5.f_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                                    tracker.c()
                                }
                                // Runs for every listener whose add call returned true, not only
                                // the first, so each such listener receives tracker.e at once.
                                // When add returns false nothing is sent.
                                listener.a(tracker.e)
                            }
                        }
                        // The object built from the same controller and listener is passed with
                        // the producer to the suspending call. The body returns Unit once that
                        // call completes, either directly or after resumption.
                        val onClose = a1.r_2(1, controller, listener)
                        state = 1
                        if (o6.a_2.i(producer, onClose, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            2 -> {
                val storage = value as d8.e_2
                // marks that an edit is running on this thread
                val editing = storage.b
                var edited: Any? = null
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // Comparing with true treats a null reading the same as false.
                        if (editing.get() == true) {
                            throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        }
                        editing.set(true)
                        try {
                            val dataStore = storage.c
                            // The captured function is passed to d8.b_2, and the result is handed
                            // to dataStore.e. edited receives that call's result, which the body
                            // returns after clearing the flag.
                            val transform = d8.b_2(captured as Function1<Any?, Any?>, null, 0)
                            state = 1
                            edited = dataStore.e(x3.c_2(transform, null, 1), this)
                            if (edited === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            edited = result.getOrThrow()
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached on the success paths of both states. The catch blocks above clear the
                // flag on failure, so only a suspension leaves it set.
                editing.set(false)
                return edited
            }

            3 -> {
                val first: Any?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val data = (value as d8.e_2).c.b.l()
                        state = 1
                        first = eb.d0.h(data, this)
                        if (first === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> first = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null result and a missing key both lead to -1L, while any stored non-null
                // value is returned as it is. Example: with the key absent, stored is null and the
                // body returns -1L. With a stored Long 42, it returns 42.
                val preferences = first as x3.b_2?
                if (preferences != null) {
                    val key = captured as x3.d_2
                    var stored: Any? = preferences.a.get(key)
                    if (stored is ByteArray) {
                        // A byte array is copied before it is returned, so the caller cannot
                        // change the array read from preferences.a.
                        stored = Arrays.copyOf(stored, stored.size)
                    }
                    if (stored != null) {
                        return stored
                    }
                }
                return -1L
            }

            4 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val scope = value as bb.e0_2
                        val owner = captured as e0.q_2
                        val interactions = owner.v.a
                        val collector = b5.i_2(2, owner, scope)
                        state = 1
                        // Unlike most bodies, this one does not check the call's return value. It
                        // returns COROUTINE_SUSPENDED whatever the call returned, and reaches Unit
                        // only when this continuation is resumed in state 1.
                        eb.c0_2.k(interactions, collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            5 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = (value as com.google.android.gms.internal.firebase_auth_api.u0_2).c
                        val spec = captured as r.j_2
                        state = 1
                        if (r.c_2.c(animatable, 0.0f, spec, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            6 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val flow = value as eb.f_2
                        // The collector wraps the captured object. The body ends with Unit once
                        // flow.c returns or this continuation is resumed.
                        val collector = e4.a_2(captured as j1_2, 1)
                        state = 1
                        if (flow.c(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            7 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val interactions = (value as u.i_2).a
                        val collector = eb.v_2(captured as t0.p_2, 1)
                        state = 1
                        // As in case 4, the body suspends unconditionally after handing the
                        // interactions and collector to eb.c0_2.k.
                        eb.c0_2.k(interactions, collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            8 -> {
                val snackbarData = value as i2_2?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // A null value ends the body at once with Unit, so no timeout is computed
                        // and nothing is dismissed. value does not change between states, so the
                        // !! further down cannot fail.
                        if (snackbarData == null) {
                            return Unit
                        }
                        val accessibility = captured as v1.e_2?
                        val ordinal = r.g.e(1)
                        var timeout = Long.MAX_VALUE
                        // Maps the ordinal to a duration: 0 gives 4000, 1 gives 10000, 2 gives
                        // Long.MAX_VALUE, and any other value throws.
                        val duration = when (ordinal) {
                            0 -> 4000L
                            1 -> 10000L
                            2 -> Long.MAX_VALUE
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (accessibility != null) {
                            val manager: AccessibilityManager = (accessibility as v1.f_2).a
                            // v1.s0_2.a.a is consulted only when the duration fits in an Int and
                            // the API level is 29 or higher. Otherwise the raw duration is used.
                            // Example: duration 10000 on API 29 with a returned 15000 gives a
                            // timeout of 15000. If the call returns Int.MAX_VALUE, timeout keeps
                            // its initial Long.MAX_VALUE. A Long.MAX_VALUE duration skips the
                            // call, so toInt never truncates it.
                            if (duration < Int.MAX_VALUE && Build.VERSION.SDK_INT >= 29) {
                                val recommended = v1.s0_2.a.a(manager, duration.toInt(), 3)
                                if (recommended != Int.MAX_VALUE) {
                                    timeout = recommended.toLong()
                                }
                            } else {
                                timeout = duration
                            }
                        } else {
                            timeout = duration
                        }
                        state = 1
                        // The chosen timeout goes to the suspending call. The dismissal code below
                        // runs once that call completes, in either state.
                        if (bb.h0_2.i(timeout, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val continuation = snackbarData!!.b
                // The snackbar's continuation is resumed with Dismissed only when continuation.v()
                // returns true. Otherwise the body ends without resuming it.
                if (continuation.v()) {
                    continuation.resumeWith(Result.success(t2_2.Dismissed))
                }
                return Unit
            }

            // Cases 9, 10 and 11 differ only in which method of the captured object receives the
            // stored value. Each ends with Unit.
            9 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val flow = captured as fb.e_2
                        state = 1
                        if (flow.b(value as db.s_2, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            10 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val flow = captured as fb.f_2
                        state = 1
                        if (flow.f(value as eb.g, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            11 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val collector = captured as eb.g
                        state = 1
                        if (collector.b(value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            12 -> {
                // Read before the state switch, so both the start path and the resume path can
                // publish a failure message to the same uiState.
                val viewModel = captured as OnboardingViewModel
                var failure: Exception? = null
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            // The uid of the stored user is passed to TesterQueryCoroutine. Any
                            // Exception from this cast through the collect call is caught below
                            // and kept in failure.
                            val uid = (value as com.google.firebase.auth.FirebaseUser).uid
                            val producer = TesterQueryCoroutine(uid, null, 0)
                            val flow: fb.e_2 = eb.c_2(producer, EmptyCoroutineContext, -2, db.a_2.SUSPEND)
                            val collector = TestListCollector(viewModel)
                            // The collector is given the view model, and this body itself touches
                            // uiState only when a failure is recorded. On normal completion it
                            // returns Unit.
                            state = 1
                            if (flow.c(collector, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            // Only Exceptions are caught here, and a cancellation (the watch ending) writes
                            // no message. Other Throwables propagate without updating the state.
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure != null && failure !is kotlin.coroutines.cancellation.CancellationException) {
                    val uiState = viewModel.uiState
                    // This retries until uiState.compareAndSet accepts a copy built from the value it just
                    // read, so a concurrent update is not overwritten. The failure may come from
                    // the first attempt or from the resumed result.
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current, UiState.copyWith(current, null, false, false, false, null, false, false, false, null,
                            null, false, false, 0L, HeartbeatReporter.toUserMessage(failure), null, null, 114431)))
                }
                return Unit
            }

            13 -> {
                val activity = captured as Activity
                val viewModel = value as OnboardingViewModel
                val uiState = viewModel.uiState
                // Only the start path publishes a copy with the second flag argument set to true.
                // Resumed runs in state 1 or 2 skip this and go straight to the guarded section.
                if (state == 0) {
                    result.getOrThrow()
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current, UiState.copyWith(current, null, true, false, false, null, false,
                            false, false, null, null, false, false, 0L, null, null, null, 32763)))
                } else if (state != 1 && state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // a suspension returns before the state is reset
                try {
                    try {
                        // State 2 means the task was already awaited, so only its result is
                        // unwrapped. State 1 unwraps the credential response and then goes on to
                        // start the task. State 0 builds and sends the request.
                        if (state == 2) {
                            result.getOrThrow()
                        } else {
                            val response: Any?
                            if (state == 0) {
                                // The request holds a single option built from the
                                // default_web_client_id string resource, read through
                                // viewModel.f().
                                val clientId = viewModel.f().getString(R.string.default_web_client_id)
                                val option = g7.a_2(clientId)
                                val options = ArrayList<Any?>()
                                options.add(option)
                                val request = g3.m_2(options.toList())
                                state = 1
                                response = g3.f_2.a(activity, request, this)
                                if (response === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } else {
                                response = result.getOrThrow()
                            }
                            // The response's bundle is turned into a credential, and its c field
                            // is passed with null to y7.k_2 for auth.d. state 2 is stored before
                            // the resulting task is awaited, so resumption only unwraps the task's
                            // result.
                            val credential = o9.u_2.v((response as g3.n_2).a.b as Bundle)
                            val auth: FirebaseAuth = viewModel.firebaseAuth
                            val idToken = credential.c
                            val task: Task<*> = auth.d(y7.k_2(idToken, null))
                            state = 2
                            if (x4.r_2.e(task, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    } catch (e: h3.a_2) {
                        // no message for this failure
                    } catch (e: h3.e_2) {
                        // Catch clauses are tried in order, so h3.e_2 gets this fixed message
                        // before the generic Exception clause below can see it. The update uses
                        // the same compare-and-set retry as the other uiState writes.
                        do {
                            val current = uiState.value
                        } while (!uiState.compareAndSet(current, UiState.copyWith(current, null, false, false, false, null, false, false,
                                false, null, null, false, false, 0L, null,
                                "Add a Google account to this phone first (Settings \u2192 Accounts).",
                                null, 98303)))
                    } catch (e: Exception) {
                        // Any other Exception is shown through HeartbeatReporter.toUserMessage,
                        // after the compare-and-set succeeds against the latest value.
                        do {
                            val current = uiState.value
                        } while (!uiState.compareAndSet(current, UiState.copyWith(current, null, false, false, false, null, false,
                                false, false, null, null, false, false, 0L, null, HeartbeatReporter.toUserMessage(e), null,
                                98303)))
                    }
                } catch (e: Throwable) {
                    // Runs for any Throwable that escapes the inner handlers, including one thrown
                    // from them. The final uiState update is applied before the throwable
                    // continues up.
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current, UiState.copyWith(current, null, false, false, false, null, false, false, false,
                            null, null, false, false, 0L, null, null, null, 131067)))
                    throw e
                }
                // The same final update as in the catch above, applied here when the guarded
                // section returned normally or a handled Exception became a message. Every path
                // except a suspension therefore ends with it.
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(current, UiState.copyWith(current, null, false, false, false, null, false, false, false, null,
                        null, false, false, 0L, null, null, null, 131067)))
                return Unit
            }

            14 -> {
                val scope: bb.e0_2
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        scope = value as bb.e0_2
                    }
                    1 -> {
                        // State 1 is a resumption from inside the loop below. scope comes back
                        // from value, and the position check that follows the frame wait is
                        // repeated here before the loop continues.
                        scope = value as bb.e0_2
                        result.getOrThrow()
                        val popup = captured as q2.w_2
                        val location = popup.I
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.t.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.j()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // re-check the position on every frame while active
                while (bb.h0_2.s(scope)) {
                    val frameCallback = q2.e_2.c
                    // Stores the scope in value before suspending, so the state-1 branch can
                    // restore it.
                    value = scope
                    state = 1
                    // If the coroutine context holds an element under key v1.i1_2.a, the body
                    // throws ClassCastException instead of waiting for the frame callback.
                    if (context.get(v1.i1_2.a) != null) {
                        throw ClassCastException()
                    }
                    if (j0.d_2.A(context).r(frameCallback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val popup = captured as q2.w_2
                    val location = popup.I
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.t.getLocationOnScreen(location)
                    // An unchanged position skips popup.j() and waits for the next frame.
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.j()
                }
                return Unit
            }

            // Cases 15 and 16 hand the captured object to the stored source's a method and differ
            // only in the captured type. Both end with Unit.
            15 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val source = value as u.i_2
                        state = 1
                        if (source.a(captured as u.f_2, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            16 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val source = value as u.i_2
                        state = 1
                        if (source.a(captured as u.g, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            17 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = value as o1.s_2
                        val draggable = captured as s.q_2
                        state = 1
                        // The two handlers and the tap object come from the captured draggable and
                        // the pointer scope. They are combined by e4.b_2 into one argument for
                        // bb.h0_2.h.
                        val onDrag = s.p_2(draggable, null)
                        val onEnd = a2.l_2(draggable, 18)
                        // The value of t.d1_2.a is read and discarded.
                        t.d1_2.a
                        val tap = t.g0_2(pointerScope)
                        if (bb.h0_2.h(e4.b_2(pointerScope, onDrag, onEnd, tap, null, 3), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            18 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = value as o1.s_2
                        val handler = s.f_2(captured as s.g, null)
                        state = 1
                        if (o6.a_2.j(pointerScope, handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            19 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = value as o1.s_2
                        // One fresh p1.c_2 is created per run and shared by the start, drag and
                        // should-start handlers, so all three work on the same object during this
                        // detection.
                        val tracker = p1.c_2()
                        val gestures = captured as t.r0_2
                        val onStart = k2.b_2(3, gestures, tracker)
                        val onDrag = c1.o_2(24, tracker, gestures)
                        val onStop = t.u_2(gestures, 0)
                        val onCancel = t.u_2(gestures, 1)
                        val shouldStart = f0.j_2(7, tracker, gestures)
                        val detector = t.t_2(gestures, pointerScope, onStart, onDrag, onStop, onCancel, shouldStart, null)
                        state = 1
                        if (bb.h0_2.h(detector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            20 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val target = value as t3.i_2
                        val migrations = captured as List<*>
                        state = 1
                        // Both the migrations list and the target come from the fields set when
                        // this copy was created. The body ends with Unit after the call completes.
                        if (p7.b_2.e(migrations, target, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            21 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val block = value as Function2<Any?, Any?, Any?>
                        val current = (captured as t3.c_2).b
                        state = 1
                        // Returns whatever the block returns, COROUTINE_SUSPENDED included,
                        // without mapping it to Unit. When resumed in state 1, the resumed value
                        // itself becomes the result. The block receives the b field of the
                        // captured holder.
                        return block.invoke(current, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            22 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val target = value as t3.k0_2
                        val store = captured as t3.z_2
                        state = 1
                        // The store and the target come from separate fields, so create must keep
                        // captured across invocations.
                        if (t3.z_2.b(store, target, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            23 -> {
                val actor = captured as f5.i_2
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The counter must already be positive when the loop starts. At 0 or
                        // below, the body throws before receiving anything.
                        if (actor.e.b.get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    1 -> {
                        // value holds the consumer only across the receive suspension. It is
                        // cleared before the consumer is invoked, so the reference is not kept
                        // while the consumer runs.
                        val consumer = value as MergedSuspendLambda
                        val received = result.getOrThrow()
                        value = null
                        state = 2
                        // state 2 is stored first, so if the consumer suspends, resumption only
                        // decrements the counter and then loops or stops.
                        if (consumer.invoke(received, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // A count that reaches 0 ends the actor's work. Any other count falls
                        // through to the loop for the next message.
                        if (actor.e.b.decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    2 -> {
                        result.getOrThrow()
                        if (actor.e.b.decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // handle queued messages until none remain
                do {
                    // This call runs with the scope's coroutineContext before every receive, including the
                    // first one.
                    bb.h0_2.j(actor.b.coroutineContext)
                    // The consumer is a MergedSuspendLambda, so its invoke runs a fresh copy from
                    // create for each message and the stored consumer's own state never changes.
                    val consumer = actor.c as MergedSuspendLambda
                    val channel = actor.d
                    value = consumer
                    state = 1
                    // Each receive happens with state 1 and the consumer stored in value, so a
                    // suspended receive resumes in the state-1 branch above. Example: with the
                    // counter at 3 and no new increments, three messages are received and handled,
                    // then the loop ends at 0.
                    val received = channel.a(this)
                    if (received === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    value = null
                    state = 2
                    if (consumer.invoke(received, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } while (actor.e.b.decrementAndGet() != 0)
                return Unit
            }

            24 -> {
                val recomposer = value as s1_2
                val view = captured as View
                if (state == 0) {
                    result.getOrThrow()
                } else if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (state == 0) {
                        state = 1
                        // The start path stores state 1 and passes recomposer.r and a new eb.j0_2
                        // to eb.d0.g. On resumption, state 1 only unwraps the result.
                        if (eb.d0.g(recomposer.r, eb.j0_2(2, null, 1), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        result.getOrThrow()
                    }
                } catch (e: Throwable) {
                    // The identity check clears the tag only when p2.b(view) returns this same
                    // recomposer. If it returns any other object, the tag is left unchanged. The
                    // same check runs here before rethrowing and again after success below.
                    if (p2.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                if (p2.b(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }

            25 -> return collectStateFlow(result)

            26 -> return bringIntoView(result)

            else -> {
                // Reached for caseIndex 27 and any other index not matched above.
                val dismissal = value as z1.d_2
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val animation = dismissal.e
                        state = 1
                        // The target passed is the negation of animation.c. For example, c = 12.5
                        // gives -12.5.
                        if (animation.a(0.0f - animation.c, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // These two steps run only after the call completes, directly or on resumption. If
                // the call throws, neither runs.
                dismissal.c.a_3.setValue(false)
                (captured as Runnable).run()
                return Unit
            }
        }
    }

    /**
     * Runs case 25. The stored value must be an eb.l0_2, though only its eb.f_2 collect method is
     * used, and a value of any other type fails the cast before collection starts. The collector
     * wraps the captured object, which must be an l1_2.
     */
    private fun collectStateFlow(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                val flow: eb.f_2 = value as eb.l0_2
                val collector = eb.v_2(captured as l1_2, 5)
                state = 1
                if (flow.c(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reaching this line means the collection returned, and that is turned into a NoWhenBranchMatchedException
        // throw.
        throw NoWhenBranchMatchedException()
    }

    /**
     * Runs case 26. It suspends only when node.u and node.a_3.u are both true and the responder is
     * non-null. In every other case it returns Unit at once. The responder comes from u1.f_2.j, or
     * from y.e_2(node) when that lookup yields null. It receives the node's coordinates from
     * u1.f_2.s and the captured rect provider. Example: with node.u false, the body returns Unit
     * without reading captured.
     */
    private fun bringIntoView(result: Result<Any?>): Any? {
        val node = value as y.d_2
        when (state) {
            0 -> {
                result.getOrThrow()
                if (node.u) {
                    val responder: y.a_2?
                    if (!node.a_3.u) {
                        responder = null
                    } else {
                        responder = (u1.f_2.j(node, y.d_2.x) as y.a_2?) ?: y.e_2(node)
                    }
                    if (responder != null) {
                        val coordinates = u1.f_2.s(node)
                        val rectProvider = captured as l3.c_2
                        state = 1
                        if (responder.Q(coordinates, rectProvider, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
