// Stand-in for Firebase App Check (DefaultFirebaseAppCheck): the app, its attestation provider
// and its settings.
package com.google.firebase.appcheck.internal

import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProvider

class DefaultFirebaseAppCheck(val app: FirebaseApp) {
    /** Attests this app; callable functions are refused without its token. */
    var provider: AppCheckProvider? = null
    val settings = Settings()

    class Settings {
        /** Token auto-refresh, copied from the data collection setting at start. */
        var enabled: Boolean = false
    }
}
