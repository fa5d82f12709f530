// Stand-in for Cloud Functions for Firebase's client: callables by name in a region, answered by the Backend.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseFunctions private constructor(private val app: FirebaseApp, private val region: String) {
    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(this, name)

    internal fun call(name: String, data: Any?): Task<HttpsCallableResult> = try {
        Tasks.forResult(HttpsCallableResult((app.get(Backend::class.java) as Backend).call(region, name, data)))
    } catch (e: FirebaseFunctionsException) {
        Tasks.forException(e)
    }

    companion object {
        @JvmStatic
        fun getInstance(region: String): FirebaseFunctions = FirebaseFunctions(FirebaseApp.getInstance(), region)
    }
}

class HttpsCallableReference internal constructor(private val functions: FirebaseFunctions, private val name: String) {
    fun call(data: Any?): Task<HttpsCallableResult> = functions.call(name, data)
}

class HttpsCallableResult(val data: Any?)
