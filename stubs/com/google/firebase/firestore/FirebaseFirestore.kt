// Stand-in for Cloud Firestore: an in-memory document store, loaded at start from the JSON file named by the
// firestore.data setting; documents, field updates and the assignments query.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import p7.CompositeData

class FirebaseFirestore(val app: CompositeData) {
    internal val store = DocumentStore.load(System.getProperty("firestore.data"))

    fun document(path: String): DocumentReference = DocumentReference(this, path)

    /** The assignments collection, under its R8 name. */
    fun a(): Query = Query(this, "assignments", emptyList())

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseFirestore =
            CompositeData.getInstance().get(FirebaseFirestore::class.java) as FirebaseFirestore
    }
}

class DocumentReference(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    /** Sets one field, or applies a FieldValue to it; fails NOT_FOUND when the document does not exist. */
    fun update(field: String, value: Any?): Task<Void> {
        val fields = firestore.store.get(path)
            ?: return Tasks.forException(FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND))
        firestore.store.set(path, fields + (field to if (value is FieldValue) value.applyTo(fields[field]) else value))
        return Tasks.forResult(null)
    }
}

abstract class FieldValue internal constructor() {
    internal abstract fun applyTo(old: Any?): Any?

    private class ArrayUnion(val elements: List<Any?>) : FieldValue() {
        override fun applyTo(old: Any?): Any? =
            (old as? List<*>).orEmpty().toMutableList().apply { elements.forEach { if (it !in this) add(it) } }
    }

    companion object {
        /** Adds the elements that the array does not hold yet. */
        @JvmStatic
        fun arrayUnion(vararg elements: Any?): FieldValue = ArrayUnion(elements.toList())
    }
}
