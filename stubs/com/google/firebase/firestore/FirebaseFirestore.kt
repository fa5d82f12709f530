// Stand-in for Cloud Firestore: an in-memory document store, loaded at start from the JSON file named by the
// firestore.data setting; documents, field updates and the assignments query.
package com.google.firebase.firestore

import com.google.android.gms.internal.firebase_auth_api.b_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.core.CoreQuery

class FirebaseFirestore(val app: FirebaseApp) {
    internal val store = DocumentStore.load(System.getProperty("firestore.data"))

    /** The client provider: the client over the store is made on first use, under its lock. */
    @JvmField
    val i = ClientProvider(this)

    fun document(path: String): DocumentReference = DocumentReference(this, path)

    /** The assignments collection, under its R8 name. */
    fun a(): Query = Query(CoreQuery("assignments", null, emptyList(), emptyList()), this)

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseFirestore =
            FirebaseApp.getInstance().get(FirebaseFirestore::class.java) as FirebaseFirestore
    }
}

class DocumentReference(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    /** Sets one field, or applies a FieldValue to it; fails NOT_FOUND when the document does not exist. */
    fun update(field: String, value: Any?): Task<Void> {
        val fields = firestore.store.get(path)
            ?: return Tasks.forException(FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND))
        // The field name is one literal key here; Firestore reads dots in it as a path into nested
        // maps.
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

class ClientProvider(private val firestore: FirebaseFirestore) {
    var client: b_2? = null
        private set

    @Synchronized
    fun ensureConfigured() {
        if (client == null) client = b_2(firestore.store)
    }
}
