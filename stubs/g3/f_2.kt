// Stand-in for Google sign-in through AndroidX Credential Manager under R8 names (a sign-in service, not rebuilt):
// getCredential (f_2.a) hands back the phone's Google account named by the system property "google.account" as a
// Google ID-token credential, and throws NoCredentialException when none is set.
package g3

import android.app.Activity
import android.os.Bundle
import bb.suspendK
import java.util.Base64
import java.util.UUID
import kotlin.coroutines.Continuation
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

    /** getCredential: the account's ID token (an unsigned JWT naming it), for the first Google sign-in option's client. */
    @JvmStatic
    fun a(activity: Activity, request: m_2, c: Continuation<*>): Any? = suspendK(c) {
        val email = System.getProperty(ACCOUNT)
        val option = request.a.filterIsInstance<g7.a_2>().firstOrNull()
        if (email.isNullOrEmpty() || option == null) throw h3.e_2("No credentials available")
        val claims = JSONObject()
            .put("iss", "https://accounts.google.com")
            .put("aud", option.a)
            .put("sub", UUID.nameUUIDFromBytes(email.toByteArray()).toString())
            .put("email", email)
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val token = encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
            encoder.encodeToString(claims.toString().toByteArray()) + "."
        val data = Bundle()
        data.putString(ID_TOKEN, token)
        data.putString(ID, email)
        n_2(n_2.Credential(data))
    }
}
