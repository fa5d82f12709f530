// Stand-in for Firestore's public query names: field paths, field filters and a listener's
// registration.
package com.google.firebase.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.ClientTask
import com.google.firebase.firestore.core.Operator
import com.google.firebase.firestore.core.QueryListener
import com.google.firebase.firestore.core.ViewSnapshot

class FieldPath private constructor(val path: String) {
    companion object {
        @JvmStatic
        fun of(path: String): FieldPath = FieldPath(path)
    }
}

class FieldFilter(val field: FieldPath, val operator: Operator, val value: Any?) {
    fun fieldKey(): String = field.path

    /** Numbers compare by value, whatever their type. */
    fun matches(fields: Map<String, Any?>): Boolean {
        if (field.path !in fields) return false
        val actual = fields[field.path]
        return when (operator) {
            Operator.EQUAL -> same(actual, value)
            Operator.IN -> (value as List<*>).any { same(actual, it) }
        }
    }

    private fun same(a: Any?, b: Any?) = if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b
}

/** Kind 0 turns the view's snapshots into the query's snapshots. */
class ListenerAdapter(kind: Int, query: Query, private val listener: EventListener<QuerySnapshot>) : EventListener<ViewSnapshot> {
    override fun onEvent(value: ViewSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) listener.onEvent(null, error)
        else listener.onEvent(QuerySnapshot.of(value!!), null)
    }
}

class ListenerRegistration(
    private val listener: AsyncEventListener<*>,
    private val client: com.google.android.gms.internal.firebase_auth_api.b_2,
    private val queryListener: QueryListener,
) {
    /** No event reaches the listener after this. */
    fun remove() {
        listener.mute()
        client.d.enqueue(ClientTask(client, queryListener, 2))
    }
}

/** The components a query's index plan is made of. */
class QueryPlan(val components: List<Any?>)
