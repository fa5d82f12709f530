// Stand-in for Cloud Firestore's queries: a core query over a collection of the in-memory store, the snapshots it
// gives and the listener they are told to.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.core.CoreQuery
import com.google.firebase.firestore.core.Operator
import com.google.firebase.firestore.core.ViewSnapshot

class Query(@JvmField val query: CoreQuery, @JvmField val firestore: FirebaseFirestore) {
    fun where(filter: FieldFilter): Query = Query(query.filter(filter), firestore)

    fun whereEqualTo(field: String, value: Any?): Query = where(FieldFilter(FieldPath.of(field), Operator.EQUAL, value))

    fun whereIn(field: String, values: List<Any?>): Query = where(FieldFilter(FieldPath.of(field), Operator.IN, values))

    /** The documents that the query matches, in its order. */
    fun get(): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot.of(query.run(firestore.store)))
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

class QuerySnapshot(val documents: List<DocumentSnapshot>) {
    companion object {
        internal fun of(view: ViewSnapshot) =
            QuerySnapshot(view.documents.map { (path, fields) -> DocumentSnapshot(path.substringAfterLast('/'), fields) })
    }
}

class DocumentSnapshot(val id: String, private val fields: Map<String, Any?>) {
    /**
     * The field name is one literal key here; Firestore reads dots in it as a nested path.
     */
    fun get(field: String): Any? = fields[field]

    fun getString(field: String): String? = typed(field, String::class.java)

    fun getLong(field: String): Long? = typed(field, Number::class.java)?.toLong()

    private fun <T> typed(field: String, type: Class<T>): T? {
        val value = fields[field] ?: return null
        if (!type.isInstance(value)) throw RuntimeException("Field '$field' is not a ${type.name}")
        return type.cast(value)
    }
}
