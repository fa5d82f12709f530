// Stand-in for Firestore's core query engine: a query over one collection of the in-memory store (filters, order-bys
// with the document name as tie-break, a limit), and the listener chain that tells a listening query of each change.
package com.google.firebase.firestore.core

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentStore
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FieldFilter
import com.google.firebase.firestore.FirebaseFirestoreException
import java.util.concurrent.Executor

enum class Operator { EQUAL, IN }

/** dir 1 is ascending, 2 descending. */
class OrderBy(val dir: Int, val path: String)

class CoreQuery(
    val path: String,
    val collectionGroup: String?,
    val orderBys: List<OrderBy>,
    val filters: List<FieldFilter>,
    val limit: Long = -1L,
) {
    fun isDocumentQuery(): Boolean = path.count { it == '/' } % 2 == 1 && collectionGroup == null && filters.isEmpty()

    fun limitToFirst(limit: Long): CoreQuery = CoreQuery(path, collectionGroup, orderBys, filters, limit)

    fun filter(filter: FieldFilter): CoreQuery = CoreQuery(path, collectionGroup, orderBys, filters + filter, limit)

    /** The matching documents as (path, fields): a document lacking an order-by field is left out. */
    internal fun run(store: DocumentStore): ViewSnapshot {
        val docs = store.children(path).filter { (_, fields) ->
            filters.all { it.matches(fields) } && orderBys.all { it.path in fields }
        }
        var order: Comparator<Pair<String, Map<String, Any?>>> = Comparator { _, _ -> 0 }
        for (by in orderBys) {
            val byField = Comparator<Pair<String, Map<String, Any?>>> { a, b -> compareValues(a.second[by.path], b.second[by.path]) }
            order = order.then(if (by.dir == 2) byField.reversed() else byField)
        }
        val byName = Comparator<Pair<String, Map<String, Any?>>> { a, b -> a.first.compareTo(b.first) }
        order = order.then(if (orderBys.lastOrNull()?.dir == 2) byName.reversed() else byName)
        val sorted = docs.sortedWith(order)
        return ViewSnapshot(if (limit >= 0) sorted.take(limit.toInt()) else sorted)
    }

    /**
     * Values of differing types, or of types other than numbers, timestamps and strings, tie here;
     * Firestore ranks them by a fixed type order.
     */
    private fun compareValues(a: Any?, b: Any?): Int = when {
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        a is Timestamp && b is Timestamp -> compareValuesBy(a, b, { it.seconds }, { it.nanoseconds })
        a is String && b is String -> a.compareTo(b)
        else -> 0
    }
}

/** A query's matching documents, as (path, fields). */
data class ViewSnapshot(val documents: List<Pair<String, Map<String, Any?>>>)

class ListenOptions {
    var includeDocumentMetadataChanges = false
    var includeQueryMetadataChanges = false
    var waitForSyncWhenOnline = false
}

class ListenQuery(val query: CoreQuery)

/** Forwards the first snapshot, then each one whose documents changed. */
class QueryListener(val target: ListenQuery, val options: ListenOptions, private val listener: AsyncEventListener<ViewSnapshot>) {
    private var last: ViewSnapshot? = null

    /**
     * The options are not read here; Firestore also raises metadata-only changes when they ask for
     * them.
     */
    fun onViewSnapshot(snapshot: ViewSnapshot) {
        if (snapshot == last) return
        last = snapshot
        listener.onEvent(snapshot, null)
    }

    fun onError(e: FirebaseFirestoreException) = listener.onEvent(null, e)
}

/** Posts each event to its executor, unless muted by then. */
class AsyncEventListener<T>(private val executor: Executor, private val listener: EventListener<T>) : EventListener<T> {
    @Volatile
    private var muted = false

    override fun onEvent(value: T?, error: FirebaseFirestoreException?) {
        executor.execute { if (!muted) listener.onEvent(value, error) }
    }

    fun mute() {
        muted = true
    }
}

/** A client step: kind 1 starts listening, 2 stops. */
class ClientTask(
    private val client: com.google.android.gms.internal.firebase_auth_api.b_2,
    private val listener: QueryListener,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 1) client.listen(listener) else client.stopListening(listener)
    }
}
