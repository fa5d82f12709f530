// Stand-in for Cloud Firestore's queries: filters evaluated over a collection of the in-memory store, and the
// snapshots they give.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class Query internal constructor(
    private val firestore: FirebaseFirestore,
    private val collection: String,
    private val filters: List<(Map<String, Any?>) -> Boolean>,
) {
    fun whereEqualTo(field: String, value: Any?): Query = where { field in it && same(it[field], value) }

    fun whereIn(field: String, values: List<Any?>): Query = where { doc -> field in doc && values.any { same(doc[field], it) } }

    /** The documents of the collection that pass every filter, by id. */
    fun get(): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(
        firestore.store.children(collection)
            .filter { (_, fields) -> filters.all { it(fields) } }
            .map { (path, fields) -> DocumentSnapshot(path.substringAfterLast('/'), fields) }
    ))

    private fun where(filter: (Map<String, Any?>) -> Boolean) = Query(firestore, collection, filters + filter)

    /** Firestore compares numbers by value, whatever their type. */
    private fun same(a: Any?, b: Any?) = if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b
}

class QuerySnapshot(val documents: List<DocumentSnapshot>)

class DocumentSnapshot(val id: String, private val fields: Map<String, Any?>) {
    fun get(field: String): Any? = fields[field]

    fun getString(field: String): String? = typed(field, String::class.java)

    fun getLong(field: String): Long? = typed(field, Number::class.java)?.toLong()

    private fun <T> typed(field: String, type: Class<T>): T? {
        val value = fields[field] ?: return null
        if (!type.isInstance(value)) throw RuntimeException("Field '$field' is not a ${type.name}")
        return type.cast(value)
    }
}
