package app.onboarding

import android.app.Activity
import android.app.Application
import android.content.pm.PackageInfo
import android.os.Looper
import app.auth.crypto.DeviceInfo
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.functions.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend get() = FirebaseApp.getInstance().get(Backend::class.java) as Backend
    private val store get() = FirebaseFirestore.getInstance().store
    private val auth get() = FirebaseAuth.getInstance()

    @After
    fun clear() {
        System.clearProperty("google.account")
        // Reset so a dismissed sign-in in one test does not carry into the next.
        g3.f_2.dismissed = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun assignment(id: String, uid: String, seconds: Long?, pkg: String = "com.$id", status: String = "active") =
        store.set("assignments/$id", mapOf("testerUid" to uid, "status" to status, "packageName" to pkg, "appName" to id.uppercase()) +
            (if (seconds != null) mapOf("createdAt" to Timestamp(seconds, 0)) else emptyMap()))

    /** A view model whose tester signed in with Google and whose phone registered. */
    private fun signedIn(account: String = "tess@example.com"): OnboardingViewModel {
        System.setProperty("google.account", account)
        val vm = OnboardingViewModel(app)
        vm.signIn(Robolectric.buildActivity(Activity::class.java).setup().get())
        idle()
        return vm
    }

    @Test
    fun signInWithGoogle() {
        val vm = OnboardingViewModel(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        System.setProperty("google.account", "tess@example.com")
        vm.signIn(activity)
        // signingIn is true right after the call and false once the looper is idled.
        assertTrue(vm.uiState.value.signingIn)
        idle()
        assertFalse(vm.uiState.value.signingIn)
        assertEquals("tess@example.com", auth.currentUser?.email)
        assertEquals(auth.currentUser, vm.uiState.value.user)

        auth.signOut()
        // A dismissed sign-in gives no error and no user.
        g3.f_2.dismissed = true
        vm.signIn(activity)
        idle()
        assertNull(vm.uiState.value.signInError)
        assertNull(auth.currentUser)
    }

    @Test
    fun signInRegistersThePhoneOnce() {
        val vm = signedIn()
        val uid = auth.currentUser!!.uid
        // Sign-in calls ensureProfile, then registerDevice with this phone's install id and device
        // info.
        assertEquals(listOf("ensureProfile", "registerDevice"), backend.calls.map { it.first }.take(2))
        assertEquals(mapOf("installId" to DeviceInfo.installId(app), "device" to DeviceInfo.deviceInfo()), backend.calls[1].second)
        // Exactly one FCM token is saved for the tester.
        assertEquals(1, (store.get("users/$uid")!!["fcmTokens"] as List<*>).size)
        assertTrue(vm.uiState.value.linked)
        assertFalse(vm.uiState.value.linking)
        val registrations = backend.calls.count { it.first == "registerDevice" }
        // A repeated auth-state callback must not register the phone again.
        AuthStateObserver(vm).onAuthStateChanged(auth)
        idle()
        assertEquals(registrations, backend.calls.count { it.first == "registerDevice" })
    }

    @Test
    fun theTestListFollowsTheStore() {
        val vm = signedIn()
        val uid = auth.currentUser!!.uid
        assignment("a1", uid, 10)
        assignment("a2", uid, 20)
        assignment("a3", "someone-else", 30)
        assignment("a4", uid, null)
        idle()
        // Newest createdAt first; a3 belongs to another tester and a4 has no createdAt, so both
        // are left out.
        assertEquals(listOf("a2", "a1"), vm.uiState.value.tests.map { it.id })
        assertFalse(vm.uiState.value.loadingTests)

        // Marking a1 completed moves it to inactiveTests.
        store.set("assignments/a1", store.get("assignments/a1")!! + ("status" to "completed"))
        idle()
        assertEquals(listOf("a1"), vm.uiState.value.inactiveTests.map { it.id })

        auth.signOut()
        idle()
        // Signing out removes every store listener.
        assertEquals(0, store.listeners.size)

        // With the store unavailable, loading still ends and the offline message shows.
        store.failure = FirebaseFirestoreException("down", FirebaseFirestoreException.Code.UNAVAILABLE)
        val other = signedIn("other@example.com")
        assertFalse(other.uiState.value.loadingTests)
        assertEquals("You're offline. Showing your last saved tests.", other.uiState.value.message)
    }

    @Test
    fun checkNowSaysWhatIsLeft() {
        val vm = signedIn()
        val uid = auth.currentUser!!.uid
        vm.checkApps()
        idle()
        assertEquals("Checked. Nothing to test yet.", vm.uiState.value.message)

        assignment("a1", uid, 10)
        assignment("a2", uid, 20)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.a1" })
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.a2" })
        idle()
        // Re-reads what is installed so both apps count as installed in the check.
        vm.refreshInstalledApps()
        vm.checkApps()
        idle()
        assertEquals("All 2 apps checked. You're on track.", vm.uiState.value.message)

        val calls = backend.calls.size
        // While a check is running, another checkApps makes no backend call.
        vm.state.value = vm.state.value.copy(checking = true)
        vm.checkApps()
        idle()
        assertEquals(calls, backend.calls.size)
    }

    @Test
    fun unlinkWithoutASignedInUserSaysItCouldNotVerify() {
        val vm = signedIn()
        // Signed out after linking, the phone cannot be verified, and unlinking shows this
        // message.
        auth.signOut()
        idle()
        vm.unlinkDevice()
        idle()
        assertFalse(vm.uiState.value.unlinking)
        assertEquals("Couldn't verify this phone. Make sure the app is up to date, then try again.", vm.uiState.value.message)
    }
}
