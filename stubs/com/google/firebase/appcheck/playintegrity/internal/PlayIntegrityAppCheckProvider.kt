// Stand-in for App Check's PlayIntegrityAppCheckProvider: attests the app by its package name.
package com.google.firebase.appcheck.playintegrity.internal

import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProvider

class PlayIntegrityAppCheckProvider(private val app: FirebaseApp) : AppCheckProvider {
    override fun token(): String = "play-integrity:" + app.context.packageName
}
