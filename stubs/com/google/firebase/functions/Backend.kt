// Stand-in for the app's server, the callable functions in europe-west1: ensureProfile, registerDevice,
// reportHeartbeat and unlinkDevice, answered from their input, the signed-in user and the Firestore store.
package com.google.firebase.functions

import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctionsException.Code

class Backend(private val app: FirebaseApp) {
    /** Each call made, as (name, data), in order. */
    val calls = mutableListOf<Pair<String, Any?>>()

    private val store get() = (app.get(FirebaseFirestore::class.java) as FirebaseFirestore).store

    internal fun call(region: String, name: String, data: Any?): Map<String, Any?> {
        calls += name to data
        if (region != "europe-west1") throw fail(Code.NOT_FOUND, "NOT_FOUND")
        (app.get(DefaultFirebaseAppCheck::class.java) as DefaultFirebaseAppCheck).provider?.token()
            ?: throw fail(Code.UNAUTHENTICATED, "Missing App Check token.")
        val user = (app.get(FirebaseAuth::class.java) as FirebaseAuth).currentUser
            ?: throw fail(Code.UNAUTHENTICATED, "Sign in first.")
        val input = data as? Map<*, *> ?: emptyMap<Any?, Any?>()
        val uid = user.uid
        return when (name) {
            "ensureProfile" -> {
                // Fills only the fields the profile lacks.
                val old = store.get("users/$uid")
                val fresh = mapOf("uid" to uid, "email" to user.email, "createdAt" to Timestamp.now(),
                    "fcmTokens" to emptyList<String>(), "usageAccessGranted" to false)
                store.set("users/$uid", fresh + old.orEmpty())
                mapOf("ok" to true, "created" to (old == null))
            }
            "registerDevice" -> {
                val installId = input["installId"] as? String
                if (installId.isNullOrBlank()) throw fail(Code.INVALID_ARGUMENT, "installId is required.")
                val old = store.get("devices/$installId")
                if (old != null && old["uid"] != uid) throw fail(Code.ALREADY_EXISTS, "This phone is linked to another account.")
                val now = Timestamp.now()
                store.set("devices/$installId", mapOf("uid" to uid, "device" to input["device"],
                    "linkedAt" to (old?.get("linkedAt") ?: now), "lastSeenAt" to now))
                mapOf("installId" to installId, "linked" to true)
            }
            "reportHeartbeat" -> reportHeartbeat(uid, input)
            "unlinkDevice" -> {
                val mine = store.children("devices").filter { it.second["uid"] == uid }
                mine.forEach { store.delete(it.first) }
                mapOf("unlinked" to mine.size)
            }
            else -> throw fail(Code.NOT_FOUND, "NOT_FOUND")
        }
    }

    /**
     * Takes the reports on the caller's pending and active assignments: a pending one reported installed becomes
     * active; an active one reported installed gains a verified day, once per UTC day.
     */
    private fun reportHeartbeat(uid: String, input: Map<*, *>): Map<String, Any?> {
        val devicePath = "devices/${input["installId"]}"
        val device = store.get(devicePath)
        if (device == null || device["uid"] != uid) throw fail(Code.FAILED_PRECONDITION, "This phone isn't linked.")
        val now = Timestamp.now()
        val today = System.currentTimeMillis() / 86_400_000L
        var accepted = 0
        for (report in input["reports"] as? List<*> ?: emptyList<Any?>()) {
            if (report !is Map<*, *>) continue
            val path = "assignments/${report["assignmentId"]}"
            val doc = store.get(path) ?: continue
            val status = doc["status"]
            if (doc["testerUid"] != uid || (status != "pending_install" && status != "active")) continue
            val changes = mutableMapOf<String, Any?>("lastHeartbeatAt" to now)
            (report["lastTimeUsed"] as? Number)?.let { changes["lastUsedAt"] = Timestamp(java.util.Date(it.toLong())) }
            if (report["installed"] == true) {
                if (status == "pending_install") {
                    changes["status"] = "active"
                    changes["startAt"] = now
                } else if (doc["lastVerifiedDay"] != today) {
                    changes["verifiedDays"] = ((doc["verifiedDays"] as? Number)?.toLong() ?: 0L) + 1
                    changes["lastVerifiedDay"] = today
                }
            }
            store.set(path, doc + changes)
            accepted++
        }
        store.set(devicePath, device + mapOf("lastSeenAt" to now, "device" to input["device"]))
        return mapOf("accepted" to accepted)
    }

    private fun fail(code: Code, message: String) = FirebaseFunctionsException(message, code, null)
}
