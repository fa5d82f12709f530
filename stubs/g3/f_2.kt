// Stand-in for Google sign-in through AndroidX Credential Manager under R8 names (a sign-in service, not rebuilt):
// getCredential (f_2.a) hands back, from the main thread, the phone's Google account named by the system property
// "google.account" as a Google ID-token credential; it throws NoCredentialException when none is set, and
// GetCredentialCancellationException while the picker is dismissed.
package g3

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import bb.suspendK
import java.util.Base64
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/** GetCredentialRequest */
class m_2(@JvmField val a: List<*>)

/** GetCredentialResponse: [a] the credential, whose [Credential.b] is its data. */
class n_2(@JvmField val a: Credential) {
    class Credential(@JvmField val b: Bundle)
}

object f_2 {
    const val ACCOUNT = "google.account"
    const val ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"
    const val ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"

    /** True while the person dismisses the account picker: requests then end as cancelled. */
    @JvmField
    @Volatile
    var dismissed = false

    /** getCredential: the account's ID token (an unsigned JWT naming it), for the first Google sign-in option's client. */
    @JvmStatic
    fun a(activity: Activity, request: m_2, c: Continuation<*>): Any? = suspendK(c) {
        // The account picker answers later, on the main thread.
        suspendCancellableCoroutine { picked -> Handler(Looper.getMainLooper()).post { picked.resume(Unit) } }
        if (dismissed) throw h3.a_2("activity is cancelled by the user.")
        val email = System.getProperty(ACCOUNT)
        val option = request.a.filterIsInstance<g7.a_2>().firstOrNull()
        if (email.isNullOrEmpty() || option == null) throw h3.e_2("No credentials available")
        val claims = JSONObject()
            .put("iss", "https://accounts.google.com")
            .put("aud", option.a)
            .put("sub", UUID.nameUUIDFromBytes(email.toByteArray()).toString())
            .put("email", email)
        // A real Google ID token is signed by Google; this one has alg none and an empty signature
        // part.
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val token = encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
            encoder.encodeToString(claims.toString().toByteArray()) + "."
        val data = Bundle()
        data.putString(ID_TOKEN, token)
        data.putString(ID, email)
        n_2(n_2.Credential(data))
    }
}
