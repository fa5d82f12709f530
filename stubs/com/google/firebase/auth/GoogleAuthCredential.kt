// Stand-in for Firebase Auth's GoogleAuthCredential: a Google credential whose id token (a JWT) names the account.
package com.google.firebase.auth

import java.util.Base64
import org.json.JSONObject

class GoogleAuthCredential(val idToken: String?, accessToken: String?) : AuthCredential() {
    override fun getProvider() = "google.com"

    /** The user the id token names: its subject is the uid, with its email. */
    internal fun user(): FirebaseUser {
        val payload = requireNotNull(idToken) { "No id token" }.split('.')[1]
        val claims = JSONObject(String(Base64.getUrlDecoder().decode(payload)))
        return FirebaseUser(claims.getString("sub"), claims.optString("email", null))
    }
}
