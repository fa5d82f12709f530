package app.onboarding

import com.google.firebase.firestore.FirebaseFirestore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.google.firebase.firestore.Query

/**
 * The tester's data in Firestore.
 */
class TesterRepository private constructor(private val firestore: FirebaseFirestore) {
    /** The assignments collection, which the tester's queries filter. */
    fun testersQuery(): Query = firestore.a()

    /**
     * handleTester starts its block on the calling thread without dispatching. If saveFcmToken
     * suspends, the result is later handed to the given continuation.
     */
    companion object {
        // Not cached: every call builds a new repository around the firestore HeartbeatReporter
        // gives.
        fun instance(): TesterRepository = TesterRepository(HeartbeatReporter.getFirestore())

        /** Saves a new push token on the tester's document; returns its result or COROUTINE_SUSPENDED. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun handleTester(token: String, continuation: Continuation<*>): Any? =
            (suspend { HeartbeatReporter.saveFcmToken(token) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
