// Stand-in for Firebase Cloud Messaging: this install's push token, made once and kept.
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseMessaging(private val app: FirebaseApp) {
    val token: Task<String>
        get() {
            val prefs = app.context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
            // A random UUID here, not a token issued by Firebase Cloud Messaging.
            val token = prefs.getString("token", null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString("token", it).apply()
            }
            return Tasks.forResult(token)
        }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseMessaging =
            FirebaseApp.getInstance().get(FirebaseMessaging::class.java) as FirebaseMessaging
    }
}
