package app.evnelix

import android.os.Looper
import androidx.compose.runtime.Composition
import com.app.testerstrade.MainActivity
import com.app.testerstrade.R
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.Backend
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountMenuTest {
    private lateinit var activity: MainActivity
    private val screen get() = Composition.of(activity)!!
    private val texts get() = screen.lines().map { it.trim() }
    /**
     * Menu rows in screen order; the signed-out check reuses indices 0, 1 and 3, with no unlink
     * row.
     */
    private val menu = listOf("MenuItem \"Open the website\"", "MenuItem \"Use another account\"", "MenuItem \"Unlink this phone\"", "MenuItem \"Sign out\"")

    @After
    fun clear() {
        // Sign-in reads the Google account from this property; clearing it keeps one test's
        // account out of the next.
        System.clearProperty("google.account")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun assign(id: String) = FirebaseFirestore.getInstance().store.set(
        "assignments/$id",
        mapOf("testerUid" to UUID.nameUUIDFromBytes("tess@example.com".toByteArray()).toString(), "status" to "active",
            "appName" to id, "packageName" to "com.$id", "createdAt" to Timestamp(2_000_000_000L, 0)),
    )

    /** The dashboard after a new user skips the intro and signs in, with the account menu open. */
    private fun openMenu() {
        // Only the first call signs in; later calls reuse the activity and just reopen the menu.
        if (!::activity.isInitialized) activity = signInToDashboard()
        assertTrue(screen.click("Account"))
    }

    /**
     * Passes if the lines appear consecutively anywhere in the trimmed screen text; the dump is
     * the failure message.
     */
    private fun shows(vararg lines: String) = assertTrue(screen.dump(), Collections.indexOfSubList(texts, lines.toList()) >= 0)

    private fun dialog() = screen.nodes().any { it.kind == "Dialog" }

    @Test
    fun accountMenuShowsTheAccountAndRunsEachItem() {
        openMenu()
        shows("IconButton \"Account\"", "Menu", "Text \"tess@example.com\"", "Divider", *menu.toTypedArray())
        assertTrue(screen.click("Open the website"))
        assertNull(screen.find("Menu"))
        assertEquals(activity.getString(R.string.website_url), shadowOf(activity).nextStartedActivity.dataString)

        val model = activity.viewModel
        // With no user the account line is an empty Text, and with linked false the unlink row is
        // left out.
        model.uiState.update { it.copy(user = null, linked = false) }
        idle()
        openMenu()
        shows("Menu", "Text \"\"", "Divider", menu[0], menu[1], menu[3])
        model.uiState.update { it.copy(linked = true, unlinking = true) }
        idle()
        // While unlinking, the row reads "Unlinking…" and does not take the click.
        assertFalse(screen.click("Unlinking…"))

        // The next "Use another account" sign-in picks up this address.
        System.setProperty("google.account", "other@example.com")
        assertTrue(screen.click("Use another account"))
        idle()
        assertNull(screen.find("Menu"))
        assertEquals("other@example.com", FirebaseAuth.getInstance().currentUser!!.email)
    }

    @Test
    fun signOutAsksFirst() {
        openMenu()
        // This opens the confirmation dialog; confirming needs a second "Sign out" click on its
        // button.
        screen.click("Sign out")
        assertNull(screen.find("Menu"))
        shows("Dialog", "Button \"Sign out\"", "Button \"Stay signed in\"")
        screen.click("Stay signed in")
        assertFalse(dialog())
        assertNotNull(FirebaseAuth.getInstance().currentUser)

        openMenu()
        screen.click("Sign out")
        screen.click("Sign out")
        idle()
        assertNull(FirebaseAuth.getInstance().currentUser)
        shows("Text \"Sign in to start testing\"", "Button \"Continue with Google\"")

        // Signing out ended the test watch: signed in again, the dashboard shows no failure from it.
        screen.click("Continue with Google")
        idle()
        shows("IconButton \"Account\"")
        assertNull(activity.viewModel.uiState.value.message)
    }

    @Test
    fun unlinkTellsHowManyTestsAreDropped() {
        assign("A")
        openMenu()
        screen.click("Unlink this phone")
        // The dialog text is checked first with 1 app, then with 2 apps after a second assignment.
        val text = " on this phone. Unlink it after those tests finish, or you'd be dropped from them.\""
        shows("Dialog", "Text \"You're testing 1 app$text", "Button \"Unlink\"", "Button \"Cancel\"")
        screen.click("Cancel")
        assertFalse(dialog())

        assign("B")
        // Lets the new assignment reach the screen before the count is read again.
        idle()
        openMenu()
        screen.click("Unlink this phone")
        shows("Dialog", "Text \"You're testing 2 apps$text")
        val backend = FirebaseApp.getInstance().get(Backend::class.java) as Backend
        // Cleared so the first call recorded is the one the Unlink button makes.
        backend.calls.clear()
        screen.click("Unlink")
        idle()
        assertEquals("unlinkDevice", backend.calls.first().first)
        shows("Text \"Sign in to start testing\"", "Text \"Phone unlinked. Sign in with the account you want to use on this phone.\"")
    }
}
