/*
 * Hosts the Compose screen. onCreate binds a set of action objects to this activity and hands them
 * to MainScreen. onResume recomputes whether notifications are blocked, refreshes the view model
 * and may start an automatic check. The permission launcher is registered as a field, before the
 * activity starts, as registerForActivityResult requires. Intents are started through
 * launchIntent, which turns a missing handler into a toast.
 */
package com.app.testerstrade

import a1.ActivityFunction
import a8.ActivityResultHandler
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import b4.ResultContract
import app.onboarding.ActivityAction
import app.onboarding.ActivityEvent
import app.onboarding.ActivityProvider
import app.onboarding.MainScreen
import app.onboarding.OnboardingViewModel
import app.evnelix.ScreenActions

/**
 * Single activity hosting the app's Compose UI backed by [OnboardingViewModel].
 */
class MainActivity : ComponentActivity() {

    val viewModel: OnboardingViewModel by viewModels(ActivityProvider(this, 1), ActivityProvider(this, 0), ActivityProvider(this, 2))

    /** True while notifications may not be posted. */
    val notificationsBlocked = mutableStateOf(false)

    val permissionLauncher = registerForActivityResult(ResultContract(2), ActivityResultHandler(this, 5))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val actions = ScreenActions(
            ActivityFunction(0, this, MainActivity::class.java, "requestNotifications", "requestNotifications()V", 0, 5),
            ActivityAction(this, 4), ActivityAction(this, 6), ActivityEvent(this, 0),
            ActivityEvent(this, 1), ActivityAction(this, 7), ActivityAction(this, 8), ActivityAction(this, 9),
            ActivityAction(this, 0), ActivityAction(this, 1), ActivityAction(this, 2), ActivityAction(this, 5)
        )
        setContent { MainScreen(this@MainActivity, actions) }
    }

    override fun onResume() {
        super.onResume()
        // Before API 33 there is no runtime notification permission, so the flag stays false. On
        // 33 and later it is true whenever POST_NOTIFICATIONS is not granted. It is recomputed on
        // each resume, so a grant made in system settings shows when the user returns.
        notificationsBlocked.value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED

        viewModel.refresh()
        // Run the check again when the last one is more than a minute old.
        if (viewModel.uiState.value.autoCheck && System.currentTimeMillis()
            - viewModel.context().getSharedPreferences("device", MODE_PRIVATE).getLong("last_check", 0L) > DateUtils.MINUTE_IN_MILLIS
        ) {
            // Example: with last_check at 1,000,000 ms, a resume at 1,060,000 skips because the
            // gap is not over 60,000, and one at 1,060,001 runs. A missing key reads as 0, so with
            // autoCheck set the first resume runs.
            viewModel.runCheck(true)
        }
    }

    /** Asks for the notification permission, which exists from API 33. */
    fun requestNotifications() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On older versions the call does nothing, since notifications there need no runtime
            // grant.
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Starts [intent]. Shows a toast instead of crashing if nothing on the device can open it.
     */
    fun launchIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No app on this phone can open that.", Toast.LENGTH_SHORT).show()
        }
    }

    fun openUrl(url: String?) {
        if (url.isNullOrBlank()) return
        // Null, empty and whitespace-only URLs are dropped silently, before any intent is built.
        launchIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        const val NONE = 0
    }
}
