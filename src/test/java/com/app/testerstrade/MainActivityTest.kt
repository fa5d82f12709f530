package com.app.testerstrade

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.Composition
import app.evnelix.TestBannerTheme
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.Backend
import java.io.File
import java.util.Base64
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screens.pages

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("device", Context.MODE_PRIVATE)
    private val backend get() = FirebaseApp.getInstance().get(Backend::class.java) as Backend
    /**
     * The activity's composed tree, used to find text and click buttons.
     */
    private val MainActivity.screen get() = Composition.of(this)!!

    /**
     * Lets posted work and recompositions run before anything is asserted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup drives the activity through create, start and resume.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    private fun seed(json: String) {
        val file = File.createTempFile("firestore", ".json").apply { deleteOnExit() }
        System.setProperty("firestore.data", file.apply { writeText(json) }.path)
    }

    /**
     * Both properties are cleared so that seeded data and the fake account don't carry into other
     * tests.
     */
    @After
    fun clear() {
        System.clearProperty("firestore.data")
        System.clearProperty("google.account")
    }

    @Test
    fun introShowsEachPageAndLeavesForGood() {
        val screen = start().get().screen
        // Each intro page shows its eyebrow, title and body. The last page's button reads "Get
        // started" instead of "Next".
        for ((i, page) in pages.withIndex()) {
            for (text in listOf(page.eyebrow, page.title, page.body)) assertEquals(text, screen.find(text)?.text)
            assertTrue(screen.click(if (i < pages.lastIndex) "Next" else "Get started"))
        }
        idle()
        assertNotNull(screen.find("Continue with Google"))
        // The flag is persisted, so a new activity skips the intro.
        assertTrue(prefs.getBoolean("onboarded", false))
        assertNotNull(start().get().screen.find("Continue with Google"))
    }

    @Test
    fun signInRunsShowsItsErrorAndGoesOnOnceRegistered() {
        prefs.edit().putBoolean("onboarded", true).commit()
        val activity = start().get()
        val screen = activity.screen
        // While signing in, the button reads "Signing in…" and clicks on it are refused.
        activity.viewModel.uiState.update { it.copy(signingIn = true) }
        idle()
        assertFalse(screen.click("Signing in…"))
        activity.viewModel.uiState.update { it.copy(signingIn = false) }
        idle()

        // With no Google account on the phone, sign-in shows how to add one.
        assertTrue(screen.click("Continue with Google"))
        idle()
        assertNotNull(screen.find("Add a Google account to this phone first (Settings → Accounts)."))

        // Once an account exists, the same button signs in and links the phone.
        System.setProperty("google.account", "tess@example.com")
        assertTrue(screen.click("Continue with Google"))
        idle()
        assertTrue(activity.viewModel.uiState.value.linked)
        assertNull(screen.find("Continue with Google"))
    }

    @Test
    fun phoneLinkedToAnotherAccountOffersAnotherAccountAndRetry() {
        // The install id matches the seeded device document, which names another uid.
        prefs.edit().putBoolean("onboarded", true).putString("install_id", "phone1").commit()
        seed("""{"devices/phone1": {"uid": "someone-else"}}""")
        System.setProperty("google.account", "tess@example.com")
        val activity = start().get()
        val screen = activity.screen
        screen.click("Continue with Google")
        idle()
        // The first line is dropped, leaving the error text and its two buttons in order.
        assertEquals(
            listOf("Text \"This phone is linked to another account.\"", "Button \"Use another account\"", "Button \"Try again\""),
            screen.lines().drop(1).map { it.trim() },
        )

        // Deleting the device document lets the retry link the phone.
        FirebaseFirestore.getInstance().store.delete("devices/phone1")
        screen.click("Try again")
        idle()
        assertTrue(activity.viewModel.uiState.value.linked)
        assertNull(screen.find("Try again"))
    }

    @Test
    fun resumeRunsAnOverdueCheckOnce() {
        seed("""{"assignments/a1": {"testerUid": "u1", "status": "active", "packageName": "com.x"}}""")
        // The check is two minutes overdue, but nobody is signed in, so start sends nothing.
        prefs.edit().putLong("last_check", System.currentTimeMillis() - 120_000).commit()
        val controller = start()
        val activity = controller.get()
        assertTrue(backend.calls.isEmpty())

        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"u1"}""".toByteArray())
        FirebaseAuth.getInstance().d(GoogleAuthCredential("e30.$claims.", null))
        idle()
        assertTrue(activity.viewModel.uiState.value.autoCheck)
        // Set 61 seconds back, so the first resume runs the check. That check refreshes
        // last_check, and the second resume sends nothing.
        prefs.edit().putLong("last_check", System.currentTimeMillis() - 61_000).commit()
        backend.calls.clear()
        controller.pause().resume()
        idle()
        controller.pause().resume()
        idle()
        assertEquals(listOf("reportHeartbeat"), backend.calls.map { it.first })
    }

    @Test
    fun bannerTakesTheDarkSchemeInNightModeAndTheLightOneOtherwise() {
        val eyebrow = pages[0].eyebrow
        // The eyebrow takes the light scheme's color by day and the dark scheme's once the
        // "+night" qualifier is set.
        assertEquals(TestBannerTheme.lightColors.a, start().get().screen.find(eyebrow)!!.color)
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(TestBannerTheme.darkColors.a, start().get().screen.find(eyebrow)!!.color)
    }
}
