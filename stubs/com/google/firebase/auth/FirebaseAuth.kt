// Stand-in for Firebase Auth (a sign-in service): the signed-in user, sign-in with a Google credential, sign-out
// and auth-state listeners, told on the main thread as the real SDK does.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth(val app: FirebaseApp) {
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()
    private val main = Handler(Looper.getMainLooper())

    var currentUser: FirebaseUser? = null
        private set

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    /** Tells the listener once now (posted), then on each sign-in and sign-out. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        main.post { listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    /** signInWithCredential under its R8 name. */
    fun d(credential: AuthCredential): Task<AuthResult> {
        // Any credential other than a Google one fails the task with ClassCastException here.
        val signedIn = try {
            (credential as GoogleAuthCredential).user()
        } catch (e: Exception) {
            return Tasks.forException(e)
        }
        currentUser = signedIn
        notifyListeners()
        return Tasks.forResult(object : AuthResult {
            override val user = signedIn
        })
    }

    fun signOut() {
        currentUser = null
        notifyListeners()
    }

    private fun notifyListeners() {
        for (listener in listeners) main.post { listener.onAuthStateChanged(this) }
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseAuth = FirebaseApp.getInstance().get(FirebaseAuth::class.java) as FirebaseAuth
    }
}

interface AuthResult {
    val user: FirebaseUser
}
