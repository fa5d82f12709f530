// Stand-in for Firebase App Check (DefaultFirebaseAppCheck) under its R8 name: the app, its attestation provider
// and its settings.
package t7

import p7.CompositeData
import s7.ServiceProvider

class StringParseException(val app: CompositeData) {
    /** Attests this app; callable functions are refused without its token. */
    var provider: ServiceProvider? = null
    val settings = Settings()

    class Settings {
        /** Token auto-refresh, copied from the data collection setting at start. */
        var enabled: Boolean = false
    }
}
