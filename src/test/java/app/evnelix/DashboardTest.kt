package app.evnelix

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import androidx.compose.runtime.Composition
import com.app.testerstrade.MainActivity
import com.app.testerstrade.R
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.Backend
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val app = RuntimeEnvironment.getApplication()
    private val uid = UUID.nameUUIDFromBytes("tess@example.com".toByteArray()).toString()
    /**
     * Each assign takes this value and then decrements it, so later tests are older: A gets
     * 2,000,000,000 s, B gets 1,999,999,999 s.
     */
    private var created = 2_000_000_000L
    private lateinit var activity: MainActivity
    private val screen get() = Composition.of(activity)!!
    private val backend get() = FirebaseApp.getInstance().get(Backend::class.java) as Backend
    private val texts get() = screen.lines().map { it.trim() }

    @After
    fun clear() {
        System.clearProperty("google.account")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    /** A test of this tester's, listed in the order added. */
    private fun assign(id: String, status: String = "active", vararg fields: Pair<String, Any?>) =
        FirebaseFirestore.getInstance().store.set(
            "assignments/$id",
            mapOf("testerUid" to uid, "status" to status, "appName" to id, "packageName" to "com.$id", "createdAt" to Timestamp(created--, 0)) + fields,
        )

    private fun shows(vararg lines: String) = assertTrue(screen.dump(), Collections.indexOfSubList(texts, lines.toList()) >= 0)

    private fun opened() = shadowOf(activity).nextStartedActivity

    @Test
    fun headerCountsTheTestsAndChecksOnDemand() {
        install("com.A")
        assign("A", "active", "feedbackCheckpoints" to listOf(7L))
        assign("B", "pending_install")
        activity = signInToDashboard()
        shows("Icon Warning", "Column", "Text \"Today\"", "Text \"Some tests need you\"")
        // Two tests in all, one installed (com.A) and one with a feedback checkpoint.
        shows("Text \"2\"", "Text \"Testing\"", "Column", "Text \"1\"", "Text \"Installed\"", "Column", "Text \"1\"", "Text \"Feedback due\"")

        val model = activity.viewModel
        // A lastCheck of 0 shows as "Not checked yet".
        model.uiState.update { it.copy(lastCheck = 0L) }
        idle()
        shows("Text \"Not checked yet\"", "Button \"Check now\"")
        val now = System.currentTimeMillis()
        // Pins the clock so that 300,000 ms earlier renders as "5 minutes ago".
        SystemClock.setCurrentTimeMillis(now)
        model.uiState.update { it.copy(lastCheck = now - 300_000) }
        idle()
        shows("Text \"Checked 5 minutes ago\"", "Button \"Check now\"")

        model.uiState.update { it.copy(checking = true) }
        idle()
        assertFalse(screen.click("Checking…"))
        // While checking, the line two above "Today" is a progress indicator.
        assertEquals("Progress", texts[texts.indexOf("Text \"Today\"") - 2])
        model.uiState.update { it.copy(checking = false) }
        idle()
        // Cleared so the only call recorded is the one Check now makes.
        backend.calls.clear()
        assertTrue(screen.click("Check now"))
        idle()
        assertEquals(listOf("reportHeartbeat"), backend.calls.map { it.first })
        // B is still pending_install, so one app still needs installing.
        shows("Text \"Checked. 1 app(s) still need installing.\"")
    }

    @Test
    fun listShowsPromptsSectionsAndHistory() {
        install("com.A")
        assign("B", "pending_install")
        assign("A")
        assign("C", "completed")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        activity = signInToDashboard()
        val order = listOf("Turn on reminders", "Share usage time (optional)", "Needs attention", "B", "On track", "A", "History (1)")
        // Each text must exist and come after the one before it: a in 0 until b fails on a missing
        // entry (-1) or a wrong order.
        assertTrue(order.map { texts.indexOf("Text \"$it\"") }.zipWithNext().all { (a, b) -> a in 0 until b })
        // A completed test stays hidden under History until that section is opened.
        assertFalse(texts.contains("Text \"Completed\""))

        assertTrue(screen.click("History (1)"))
        shows("Text \"History (1)\"", "Icon ExpandMore \"Hide history\"", "Row", "Box", "Text \"C\"", "Text \"C\"", "Text \"Completed\"")

        screen.click("Share usage time (optional)")
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, opened().action)
        screen.click("Turn on reminders")
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Granting the permission removes the reminders prompt.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertNull(screen.find("Turn on reminders"))
    }

    @Test
    fun withoutTestsTheListOffersTheWebsite() {
        activity = signInToDashboard()
        assertNull(screen.find("Needs attention"))
        shows("Text \"Nothing to test yet\"")
        screen.click("Open the website")
        assertEquals(app.getString(R.string.website_url), opened().dataString)
    }

    @Test
    fun cardsShowEachTestsProgressAndOpenIt() {
        install("com.A")
        // Started 6.5 days ago (6 × 86,400 + 43,200 s), which the card shows as day 7.
        val start = Timestamp(System.currentTimeMillis() / 1000 - 6 * 86_400 - 43_200, 0)
        assign("A", "active", "role" to "floater", "startAt" to start, "verifiedDays" to 13L, "missedDays" to 1L, "optInUrl" to "https://a.example/opt")
        // B has an empty optInUrl, so its "Opt in & install" opens playUrl, while A's "Play page"
        // opens A's optInUrl.
        assign("B", "pending_install", "optInUrl" to "", "playUrl" to "https://b.example/play")
        activity = signInToDashboard()
        shows("Text \"A\"", "Text \"Floater · day 7\"", "Row", "Icon Warning", "Text \"Missed a check\"")
        // The check at sign-in verified today.
        shows("Progress 1.0", "Row", "Text \"14/14 days verified\"", "Text \"Done soon\"")
        shows("Text \"Day 7 feedback is open\"")
        shows("Text \"B\"", "Text \"Day 1 of 16\"", "Row", "Icon Warning", "Text \"Not installed\"", "Progress 0.0", "Row", "Text \"0/14 days verified\"", "Text \"14 days to go\"")

        screen.click("Opt in & install")
        assertEquals("https://b.example/play", opened().dataString)
        screen.click("Play page")
        assertEquals("https://a.example/opt", opened().dataString)
        screen.click("Open app")
        // Opening A fails here, so the dashboard shows a toast instead.
        assertEquals("Couldn't open A.", ShadowToast.getTextOfLatestToast())
        screen.click("Give feedback")
        assertEquals(app.getString(R.string.feedback_url), opened().dataString)
    }

    @Test
    fun pullToRefreshSeesANewInstallAndReportsIt() {
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        assign("B", "pending_install")
        activity = signInToDashboard()
        // Installed and granted usage access after sign-in, so only the refresh can see both
        // changes.
        install("com.B")
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        backend.calls.clear()
        screen.refresh()
        idle()
        shows("Icon CheckCircle", "Text \"Nice! B is installed.\"")
        shows("Icon CheckCircle", "Text \"Installed\"")
        assertEquals(listOf("reportHeartbeat"), backend.calls.map { it.first })
        // The refresh also saves the granted usage access on the tester's user document.
        assertEquals(true, FirebaseFirestore.getInstance().store.get("users/$uid")!!["usageAccessGranted"])
    }
}
