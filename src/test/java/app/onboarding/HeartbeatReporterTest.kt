package app.onboarding

import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.functions.FirebaseFunctionsException.Code
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HeartbeatReporterTest {
    /**
     * Every error built here carries the message "Backend said no.", no details, and an optional
     * cause.
     */
    private fun functions(code: Code, cause: Throwable? = null) = FirebaseFunctionsException("Backend said no.", code, null, cause)

    @Test
    fun messagesFollowTheOfflineErrorThenTheFunctionsAndFirestoreCodes() {
        val offline = "You're offline. We'll check again when you're back online."
        val ours = "Something went wrong on our side. Please try again in a moment."
        val other = "Something went wrong. Please try again."
        // A network cause gives the offline message even inside an UNAVAILABLE functions error.
        // ALREADY_EXISTS passes the exception's own message through.
        val cases = listOf(
            p7.i_2("network") to offline,
            functions(Code.UNAVAILABLE, p7.i_2("network")) to offline,
            functions(Code.UNKNOWN) to ours,
            functions(Code.INTERNAL) to ours,
            functions(Code.UNAUTHENTICATED) to "Couldn't verify this phone. Make sure the app is up to date, then try again.",
            functions(Code.ALREADY_EXISTS) to "Backend said no.",
            FirebaseFirestoreException("down", FirebaseFirestoreException.Code.UNAVAILABLE) to
                "You're offline. Showing your last saved tests.",
            FirebaseFirestoreException("gone", FirebaseFirestoreException.Code.NOT_FOUND) to other,
            IllegalStateException("boom") to other,
        )
        for ((e, message) in cases) assertEquals(e.toString(), message, HeartbeatReporter.toUserMessage(e))
        // Without an offline cause, these two codes share the connection message. Only its shape
        // is checked, so the service word may vary.
        for (code in listOf(Code.DEADLINE_EXCEEDED, Code.UNAVAILABLE)) {
            assertTrue(HeartbeatReporter.toUserMessage(functions(code)).matches(Regex("Couldn't reach \\w+\\. Check your connection and try again\\.")))
        }
    }
}
