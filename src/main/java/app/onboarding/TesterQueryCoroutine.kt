/*
 * Drives two hand-built suspend-lambda state machines, chosen by kind and both bound to one tester
 * uid. Kind 0 runs inside a producer scope. It builds a query for that tester's entries, ordered
 * by createdAt and limited to 100, and registers a snapshot listener on the producer. It then
 * suspends in awaitClose, and when the producer closes, MultiCaseSupplier kind 0 removes the
 * registration. Kind 1 calls TesterRepository.handleTester for the uid and drops any failure. For
 * both kinds, invoke first calls create to get a fresh instance, then runs its first step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.onboarding

import com.google.firebase.firestore.util.Assert
import com.google.firebase.firestore.util.CallbackExecutors
import kotlinx.coroutines.channels.ProducerScope
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.ClientTask
import com.google.firebase.firestore.core.CoreQuery
import com.google.firebase.firestore.core.ListenOptions
import com.google.firebase.firestore.core.ListenQuery
import com.google.firebase.firestore.core.Operator
import com.google.firebase.firestore.core.OrderBy
import com.google.firebase.firestore.core.QueryListener
import kotlinx.coroutines.CoroutineScope
import flows.ProducerScopes
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.google.firebase.firestore.FieldFilter
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.ListenerAdapter
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import kotlin.jvm.internal.Intrinsics
import util.ResultUtils

/**
 * The lambda takes two arguments: a scope and a continuation. kind picks which body invokeSuspend
 * runs.
 */
internal class TesterQueryCoroutine(
    val uid: String,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * label 0 means the body has not run yet, and 1 means it is suspended at its only suspension
     * point; any other value on resume throws.
     */
    var label: Int = 0
    /**
     * Holds the receiver passed to create, which is a ProducerScope for kind 0 and a
     * CoroutineScope otherwise. It is cleared before suspending.
     */
    var scope: Any? = null

    /**
     * Each call makes a new instance, so concurrent invocations never share label or scope. Any
     * kind other than 0 is created as kind 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val coroutine = TesterQueryCoroutine(uid, completion as Continuation<Any?>, 0)
                coroutine.scope = value
                return coroutine as Continuation<Unit>
            }
            else -> {
                val coroutine = TesterQueryCoroutine(uid, completion as Continuation<Any?>, 1)
                coroutine.scope = value
                return coroutine as Continuation<Unit>
            }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the body suspends, or Unit when it runs to completion at
     * once.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (create(p1 as ProducerScope<Any?>, p2 as Continuation<*>) as TesterQueryCoroutine).invokeSuspend(Result.success(Unit))
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TesterQueryCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val producer = this.scope as ProducerScope<Any?>?
                val suspended = COROUTINE_SUSPENDED
                val state = this.label
                // A resume with label 1 means awaitClose has returned. A failed result is
                // rethrown; otherwise the body finishes with Unit.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Listens to the tester's entries ordered by creation time until the producer closes
                    val testers = TesterRepository.instance().testersQuery()
                    val testerUid = FieldPath.of("testerUid")
                    val filtered = testers.where(FieldFilter(testerUid, Operator.EQUAL, uid))
                    val createdAt = FieldPath.of("createdAt").path
                    val core = filtered.query
                    val orderBy = OrderBy(2, createdAt)
                    // Throws if the base query targets a single document, because no ordering can
                    // be added to such a query.
                    Assert.hardAssert(!core.isDocumentQuery(), "No ordering is allowed for document query")
                    // The orderings are copied into a new list so the base query's list stays
                    // unchanged. createdAt is added after any existing orderings, so it becomes
                    // the last sort key.
                    val orderBys = ArrayList(core.orderBys)
                    orderBys.add(orderBy)
                    val ordered = CoreQuery(core.path, core.collectionGroup, orderBys, core.filters)
                    val firestore = filtered.firestore
                    // At most the first 100 matching documents are delivered.
                    val limited = ordered.limitToFirst(100L)
                    val query = Query(limited, firestore)
                    // producer!! throws if create was never given a scope.
                    val listener = SnapshotForwarder(producer!!)
                    val executor = CallbackExecutors.DEFAULT
                    Preconditions.checkNotNull(executor, "Provided executor must not be null.")
                    val options = ListenOptions()
                    // With these three flags false, changes that touch only metadata do not raise
                    // events, and delivery does not wait for sync while online.
                    options.includeDocumentMetadataChanges = false
                    options.includeQueryMetadataChanges = false
                    options.waitForSyncWhenOnline = false
                    if (Intrinsics.areEqual(1, 2) && limited.orderBys.isEmpty()) {
                        throw IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause")
                    }
                    val adapter = ListenerAdapter(0, query, listener)
                    val asyncListener = AsyncEventListener(executor, adapter)
                    val clientProvider = firestore.i
                    // The provider's lock is held while the client is configured and a
                    // QueryListener for the limited query is enqueued as a ClientTask. The
                    // returned ListenerRegistration holds asyncListener, client and queryListener
                    // so it can be removed later.
                    val registration = synchronized(clientProvider) {
                        clientProvider.ensureConfigured()
                        val client = clientProvider.client as com.google.android.gms.internal.firebase_auth_api.b_2
                        val target = ListenQuery(limited)
                        synchronized(client.d.lock) {}
                        val queryListener = QueryListener(target, options, asyncListener)
                        client.d.enqueue(ClientTask(client, queryListener, 1))
                        ListenerRegistration(asyncListener, client, queryListener)
                    }
                    // Removes the registration once the producer is closed
                    val closer = MultiCaseSupplier(registration, 0)
                    // scope is cleared and label set to 1 before the suspending call, so a later
                    // resume goes into the state-1 branch.
                    this.scope = null
                    this.label = 1
                    // If awaitClose finishes without suspending, control falls through to return
                    // Unit straight away.
                    if (ProducerScopes.awaitClose(producer!!, closer, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // The scope is only cast, never used; this body does not need a receiver.
                this.scope as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val state = this.label
                // Failures of the tester update are caught and dropped
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        ResultUtils.createFailure(e)
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        // label is set before handleTester receives this as its continuation, so a
                        // resume from the repository enters the state-1 branch.
                        this.scope = null
                        this.label = 1
                        if (TesterRepository.handleTester(uid, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        ResultUtils.createFailure(e)
                    }
                }
                // Unit is returned both when the update finishes without suspending and after a
                // resume.
                return Unit
            }
        }
    }
}
