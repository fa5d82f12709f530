package app.evnelix

import android.os.Looper
import androidx.compose.runtime.Composition
import com.app.testerstrade.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The dashboard after a new user skips the intro and signs in as tess@example.com. */
fun signInToDashboard(): MainActivity {
    // Read when signing in with Google; tests that set it clear it in @After.
    System.setProperty("google.account", "tess@example.com")
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Runs pending main-looper work so the intro is on screen before Skip is clicked.
    shadowOf(Looper.getMainLooper()).idle()
    Composition.of(activity)!!.click("Skip")
    Composition.of(activity)!!.click("Continue with Google")
    // Lets the sign-in and the first dashboard load finish before returning.
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}
