// Stand-in for Firestore's client under its shaded name: its task queue, and the live queries it keeps over the
// in-memory store, each run again after every write.
package com.google.android.gms.internal.firebase_auth_api

import com.google.firebase.firestore.DocumentStore
import com.google.firebase.firestore.core.QueryListener
import com.google.firebase.firestore.util.TaskQueue

class b_2 internal constructor(private val store: DocumentStore) {
    @JvmField
    val d = TaskQueue()

    private val running = HashMap<QueryListener, Runnable>()

    /** Tells the listener of the query's documents now, then after each write. */
    fun listen(listener: QueryListener) {
        // Reruns on every write, changed or not; Firestore raises only changed snapshots.
        val run = Runnable {
            val failure = store.failure
            if (failure != null) listener.onError(failure) else listener.onViewSnapshot(listener.target.query.run(store))
        }
        running[listener] = run
        store.listeners += run
        run.run()
    }

    fun stopListening(listener: QueryListener) {
        running.remove(listener)?.let { store.listeners -= it }
    }
}
