/*
 * Reports a tester's install and test-app state to callable backend functions and writes per-user
 * fields into Firestore. registerInstall calls ensureProfile, then registerDevice, then attaches
 * the messaging token. sendHeartbeat queries the signed-in tester's pending and active assignments
 * and turns them into TestItem values. It then checks each package for installation and recent
 * use, and posts the result to reportHeartbeat. The user-document writes return quietly when
 * nobody is signed in, and toUserMessage turns failures from these calls into display text.
 */
package app.onboarding

import android.app.AppOpsManager
import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import app.auth.crypto.DeviceInfo
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

/**
 * Holds no state of its own; each method that talks to Firebase fetches the shared Auth,
 * Firestore, Functions or Messaging instance when called.
 */
internal object HeartbeatReporter {

    /** Firestore instance for the project's "(default)" database. */
    fun getFirestore(): FirebaseFirestore {
        return FirebaseFirestore.getInstance()
    }

    /** Map a failure into a short user-facing message. */
    fun toUserMessage(e: Exception): String = with(e) {
        // Branches are tried in order and the first match wins, so an exception that is p7.i_2, or
        // has one as its direct cause, gets the offline text before any other check runs.
        return when {
            this is p7.i_2 || cause is p7.i_2 ->
                "You're offline. We'll check again when you're back online."

            // Functions errors map by status code; codes not listed fall back to the exception's
            // own message, or a generic line when that is null.
            this is FirebaseFunctionsException -> when (code) {
                FirebaseFunctionsException.Code.DEADLINE_EXCEEDED, FirebaseFunctionsException.Code.UNAVAILABLE ->
                    "Couldn't reach Quillpath. Check your connection and try again."

                FirebaseFunctionsException.Code.UNKNOWN, FirebaseFunctionsException.Code.INTERNAL ->
                    "Something went wrong on our side. Please try again in a moment."

                FirebaseFunctionsException.Code.UNAUTHENTICATED ->
                    "Couldn't verify this phone. Make sure the app is up to date, then try again."

                else -> message ?: "Something went wrong."
            }

            // Only the UNAVAILABLE Firestore code gets the cached-tests wording; any other
            // Firestore code drops to the generic text below.
            this is FirebaseFirestoreException && code == FirebaseFirestoreException.Code.UNAVAILABLE ->
                "You're offline. Showing your last saved tests."

            else -> "Something went wrong. Please try again."
        }
    }

    /** Call a backend function in europe-west1 and return its result data. */
    suspend fun callFunction(name: String, data: Map<String, Any?>): Any? {
        // Suspends until the callable task finishes, so a failed task is rethrown by await; the
        // raw data comes back untyped for callers to cast.
        return FirebaseFunctions.getInstance("europe-west1")
            .getHttpsCallable(name)
            .call(data)
            .await()
            .data
    }

    suspend fun saveFcmToken(token: String) {
        val user = FirebaseAuth.getInstance().currentUser ?: return
        val uid = user.getUid() ?: return
        val document = getFirestore().document("users/$uid")
        // arrayUnion adds the token only when it is not already in the array, so repeated saves do
        // not duplicate it; update fails if the user document does not exist yet.
        document.update("fcmTokens", FieldValue.arrayUnion(token)).await()
    }

    /**
     * Persist whether Usage Access (PACKAGE_USAGE_STATS) was granted, onto the user's
     * /users doc.
     */
    suspend fun saveUsageAccessGranted(granted: Boolean) {
        val user = FirebaseAuth.getInstance().currentUser ?: return
        val uid = user.getUid() ?: return
        getFirestore().document("users/$uid")
            .update("usageAccessGranted", granted).await()
    }

    /**
     * ensureProfile → registerDevice → FCM token.
     * Throws if either function call fails; a failure in the token step is ignored.
     */
    suspend fun registerInstall(app: Application) {
        // Heal the profile, register the install, and attach the FCM token.
        callFunction("ensureProfile", emptyMap<String, Any?>())
        // Runs only after ensureProfile returned, so a failure there also stops device
        // registration.
        val installId: String = DeviceInfo.installId(app)
        val device = DeviceInfo.deviceInfo()
        callFunction("registerDevice", mapOf("installId" to installId, "device" to device))

        // Any failure fetching or saving the token is swallowed, so registerInstall still
        // completes once registerDevice has succeeded.
        runCatching {
            val token = FirebaseMessaging.getInstance().token.await()
            saveFcmToken(token)
        }
    }

    /**
     * Report install state and last-used times of the tester's pending and active test
     * apps to reportHeartbeat.
     *
     * Returns the "accepted" count from the response (0 when absent), or null when no
     * user is signed in.
     */
    suspend fun sendHeartbeat(context: Context): Int? {
        val user = FirebaseAuth.getInstance().currentUser
        // Null rather than 0 marks the no-user case, so callers can tell it apart from a heartbeat
        // where nothing was accepted.
        val uid = user?.getUid() ?: return null

        // Matches the tester's documents whose status is pending_install or active; a failed query
        // throws out of await before anything is recorded.
        val snapshot = getFirestore().a()
            .whereEqualTo("testerUid", uid)
            .whereIn("status", listOf("pending_install", "active"))
            .get()
            .await()
        val assignments = parseAssignments(snapshot)
        if (assignments.isEmpty()) {
            // No pending or active tests: skip the call but still record the check.
            saveLastCheck(context)
            return 0
        }

        val packageNames = assignments.map { it.packageName }

        // usage[packageName] = lastTimeUsedMillis over the past 30 days, from
        // UsageStatsManager. Stays empty when Usage Access is not allowed.
        var usage: Map<String, Long> = emptyMap()
        val appOps = context.getSystemService(AppOpsManager::class.java)!!
        // Q and later use unsafeCheckOpNoThrow and earlier releases use checkOpNoThrow; either
        // returns a mode instead of throwing when Usage Access is denied.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                context.packageName
            )
        } else {
            appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                context.packageName
            )
        }
        if (mode == AppOpsManager.MODE_ALLOWED && packageNames.isNotEmpty()) {
            val usm = context.getSystemService(UsageStatsManager::class.java)
            if (usm != null) {
                val end = System.currentTimeMillis()
                // 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, above Int's maximum of
                // 2,147,483,647, so the 30L keeps the product in Long.
                val windowMs = 30L * 24 * 60 * 60 * 1000
                val stats = usm.queryAndAggregateUsageStats(end - windowMs, end)
                // Packages with no stats entry, or a lastTimeUsed of 0, are left out, so their
                // report carries a null lastTimeUsed.
                usage = packageNames.mapNotNull { pkg ->
                    val last = stats[pkg]?.lastTimeUsed
                    if (last != null && last > 0L) pkg to last else null
                }.toMap()
            }
        }

        // Per assignment: installed flag + last-used timestamp.
        val reports: MutableList<Map<String, Any?>> = mutableListOf()
        for (item in assignments) {
            // A successful getPackageInfo counts as installed; only NameNotFoundException maps to
            // false, and any other exception ends the heartbeat.
            val installed = try {
                val packageManager = context.packageManager
                // Android 13 and later take the PackageInfoFlags overload; older releases take the
                // int-flags form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(
                        item.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    packageManager.getPackageInfo(item.packageName, 0)
                }
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            reports.add(
                mapOf(
                    "assignmentId" to item.id,
                    "installed" to installed,
                    "lastTimeUsed" to usage[item.packageName]
                )
            )
        }

        val installId: String = DeviceInfo.installId(context)
        val data = mapOf<String, Any?>(
            "installId" to installId,
            "reports" to reports,
            "device" to DeviceInfo.deviceInfo()
        )
        // If this call throws, saveLastCheck below is skipped, so last_check only moves after the
        // backend has answered.
        val result: Any? = callFunction("reportHeartbeat", data)
        saveLastCheck(context)
        // Reads accepted as any Number: {accepted: 3} gives 3, {accepted: 2.0} gives 2, and a
        // missing key, non-map result or non-number gives 0.
        return ((result as? Map<*, *>)?.get("accepted") as? Number)?.toInt() ?: 0
    }

    private fun saveLastCheck(context: Context) {
        val now = System.currentTimeMillis()
        val sp = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        // apply writes asynchronously and returns at once; the stored value is wall-clock epoch
        // millis.
        sp.edit().putLong("last_check", now).apply()
    }

    /** Map a query snapshot into test items. */
    fun parseAssignments(snapshot: QuerySnapshot): ArrayList<TestItem> {
        val out = ArrayList<TestItem>()
        // Missing fields get defaults rather than nulls: blank strings, role member and zero day
        // counts, while playUrl stays nullable and the two Timestamps become epoch millis or null.
        for (doc in snapshot.documents) {
            val status = doc.getString("status")
            // Non-numeric checkpoint entries are dropped, e.g. [1, "x", 7.0] becomes [1, 7], and a
            // missing or non-list field gives an empty list.
            out.add(
                TestItem(
                    doc.id,
                    doc.getString("appName") ?: "",
                    doc.getString("packageName") ?: "",
                    doc.getString("optInUrl") ?: "",
                    doc.getString("playUrl"),
                    status ?: "",
                    doc.getString("role") ?: "member",
                    doc.getLong("verifiedDays")?.toInt() ?: 0,
                    doc.getLong("missedDays")?.toInt() ?: 0,
                    (doc.get("lastHeartbeatAt") as? Timestamp)?.toDate()
                        ?.time,
                    (doc.get("startAt") as? Timestamp)?.toDate()
                        ?.time,
                    (doc.get("feedbackCheckpoints") as? List<*>)?.mapNotNull { (it as? Number)?.toInt() }
                        .orEmpty()
                )
            )
        }
        return out
    }
}
