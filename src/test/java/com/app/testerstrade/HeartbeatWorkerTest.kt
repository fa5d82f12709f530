package com.app.testerstrade

import android.app.AppOpsManager
import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo.DetailedState
import android.net.NetworkInfo.State
import android.os.Process
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import app.onboarding.HeartbeatReporter
import c5.ConstraintsNotMet
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.functions.Backend
import java.io.File
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class HeartbeatWorkerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The backend records every call as a pair of function name and data.
     */
    private val backend get() = FirebaseApp.getInstance().get(Backend::class.java) as Backend
    /**
     * A stored "last_check" in the "device" preferences marks a completed check.
     */
    private val checked get() = app.getSharedPreferences("device", Context.MODE_PRIVATE).contains("last_check")

    @Before
    fun seed() {
        val file = File.createTempFile("firestore", ".json").apply { deleteOnExit() }
        file.writeText("""{
            "assignments/a1": {"testerUid": "u1", "status": "pending_install", "packageName": "com.x"},
            "assignments/a2": {"testerUid": "u1", "status": "active", "packageName": "com.y"},
            "assignments/a3": {"testerUid": "u2", "status": "completed", "packageName": "com.x"}}""")
        System.setProperty("firestore.data", file.path)
    }

    @After
    fun clear() {
        // Cleared so that seeded data doesn't carry into other tests.
        System.clearProperty("firestore.data")
    }

    private fun signIn(uid: String) {
        // Builds a token whose payload JSON has the uid as "sub" and whose signature segment is
        // empty.
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"$uid"}""".toByteArray())
        FirebaseAuth.getInstance().d(GoogleAuthCredential("e30.$claims.", null))
    }

    @Test
    fun newTesterReportsTheInstalledAndTheMissingApp() {
        signIn("u1")
        // registerInstall makes the ensureProfile and registerDevice calls that precede
        // reportHeartbeat.
        runBlocking { HeartbeatReporter.registerInstall(app) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.x" })
        // Usage access must be allowed, or lastTimeUsed can't be read.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val now = System.currentTimeMillis()
        // Last used one minute ago, within a window of one hour.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(
            UsageStatsManager.INTERVAL_BEST,
            UsageStatsBuilder.newBuilder().setPackageName("com.x").setFirstTimeStamp(now - 3_600_000)
                .setLastTimeStamp(now).setLastTimeUsed(now - 60_000).build()
        )

        // Runs the periodic heartbeat queued at app start.
        assertEquals(listOf(Result.success()), WorkManager.getInstance(app).runQueuedWork())
        assertEquals(listOf("ensureProfile", "registerDevice", "reportHeartbeat"), backend.calls.map { it.first })
        val data = backend.calls.last().second as Map<*, *>
        // Only u1's assignments are reported, in id order. com.y isn't installed, so a2 has no
        // usage time.
        assertEquals(
            listOf(
                mapOf("assignmentId" to "a1", "installed" to true, "lastTimeUsed" to now - 60_000),
                mapOf("assignmentId" to "a2", "installed" to false, "lastTimeUsed" to null),
            ),
            data["reports"]
        )
        assertTrue(checked)
    }

    @Test
    fun signedOutSendsNothingAndNoOpenTestOnlyRecordsTheCheck() = runBlocking {
        // When signed out, the result is null and no check is recorded.
        assertNull(HeartbeatReporter.sendHeartbeat(app))
        assertFalse(checked)
        signIn("u2")
        // u2 has no open test, so the result is 0 and the check is recorded without any backend
        // call.
        assertEquals(0, HeartbeatReporter.sendHeartbeat(app))
        assertTrue(checked)
        assertEquals(emptyList<Any>(), backend.calls)
    }

    @Test
    fun offlineTheHeartbeatStaysQueuedUntilThePhoneIsOnline() {
        signIn("u2")
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val manager = WorkManager.getInstance(app)
        fun wifi(state: DetailedState, connected: State) =
            connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, connected))
        // The work requires a connected network, so it stays queued while Wi-Fi is down and no
        // check is recorded.
        wifi(DetailedState.DISCONNECTED, State.DISCONNECTED)
        assertEquals(listOf(ConstraintsNotMet(7)), manager.runQueuedWork())
        assertFalse(checked)
        wifi(DetailedState.CONNECTED, State.CONNECTED)
        // The same queued work runs once the phone connects.
        assertEquals(listOf(Result.success()), manager.runQueuedWork())
        assertTrue(checked)
    }

    @Test
    fun failingBackendRetriesWhileUnderFiveAttemptsThenFails() {
        signIn("u1") // the phone was never linked, so reportHeartbeat refuses it
        val manager = WorkManager.getInstance(app)
        // The first five runs return retry and the sixth returns failure. The check is never
        // recorded.
        val results = List(6) { manager.runQueuedWork().single() }
        assertEquals(List(5) { Result.retry() } + Result.failure(), results)
        assertFalse(checked)
    }
}
