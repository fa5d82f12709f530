// Stand-in for R8-merged statics under an obfuscated name: the Feedback icon (Compose) and
// GoogleIdTokenCredential.createFrom (v: [Token.b] the account id, [Token.c] the ID token).
package o9

import android.os.Bundle

object u_2 {
    private val feedback = i1.f_2("Feedback")

    @JvmStatic
    fun E(): i1.f_2 = feedback

    @JvmStatic
    fun v(data: Bundle): Token = Token(data.getString(g3.f_2.ID)!!, data.getString(g3.f_2.ID_TOKEN)!!)

    class Token(@JvmField val b: String, @JvmField val c: String)
}
