package app.onboarding

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends each query snapshot into the producer; an error closes it with that error.
 */
class SnapshotForwarder(private val producer: ProducerScope<Any?>) : EventListener<QuerySnapshot> {
    /**
     * Firestore gives either an error or a snapshot. The error closes the channel, so the
     * collecting flow ends with that exception.
     */
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // trySend never suspends, which a listener callback can't do. A full or closed channel
        // makes it return a failure rather than throw.
        if (error != null) producer.close(error) else producer.trySend(value)
    }
}
