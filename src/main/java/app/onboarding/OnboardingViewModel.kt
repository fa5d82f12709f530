/*
 * Holds the onboarding screen's state in one MutableStateFlow and drives it from auth changes, a
 * heartbeat check and local package and usage-access lookups. The AuthStateObserver added in init
 * resets state per user and starts registration and checkJob. checkApps sends a heartbeat and then
 * calls refreshInstalledApps, which may call checkApps again when a tracked app has just appeared.
 */
package app.onboarding

import android.app.AppOpsManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MergedSuspendLambda
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnboardingViewModel(app: Application) : AndroidViewModel(app) {
    internal val auth = FirebaseAuth.getInstance()

    /**
     * onboarded is read from the "device" preferences so the intro stays finished across restarts;
     * signedIn starts true until the auth observer sets it from whether a user exists.
     */
    internal val state = MutableStateFlow(
        DeckState(
            onboarded = app.getSharedPreferences("device", Context.MODE_PRIVATE).getBoolean("onboarded", false),
            signedIn = true,
        )
    )
    internal val stateFlow = state.asStateFlow()
    val uiState get() = state
    val firebaseAuth get() = auth
    /**
     * Cancelled by the observer on each auth change before a new watcher is launched.
     */
    internal var checkJob: Job? = null

    private val observer = AuthStateObserver(this)

    init {
        auth.addAuthStateListener(observer)
    }

    override fun onCleared() {
        auth.removeAuthStateListener(observer)
    }


    fun checkApps(force: Boolean = false): Job = viewModelScope.launch {
        // A run already in progress makes this call a no-op, and refreshInstalledApps is skipped
        // too, because the return leaves the whole coroutine.
        if (state.value.checking) return@launch
        state.update { it.copy(checking = true) }
        try {
            val context = requireApp()
            val count = HeartbeatReporter.sendHeartbeat(context)
            // Forced runs and a null count leave the message alone. Example: count 3 with every
            // active test checked gives "All 3 apps checked."
            if (!force && count != null) {
                val active = state.value.activeTests
                val missing = active.count { !state.value.isChecked(it) }
                val message = when {
                    count == 0 -> "Checked. Nothing to test yet."
                    missing == 0 -> "All $count apps checked. You're on track."
                    else -> "Checked. $missing app(s) still need installing."
                }
                state.update {
                    it.copy(
                        message = message,
                    )
                }
            }
        } catch (e: Exception) {
            // Errors are shown only for non-forced checks.
            if (!force) state.update { it.copy(message = HeartbeatReporter.toUserMessage(e)) }
        } finally {
            state.update { it.copy(checking = false) }
        }
        refreshInstalledApps()
    }

    fun requireApp(): Application = getApplication()

    fun f(): Application = requireApp()

    fun context(): Application = requireApp()

    fun refresh() = refreshInstalledApps()

    fun runCheck(force: Boolean): Job = checkApps(force)

    fun signOut() = auth.signOut()

    /** The intro shows until it is finished once on this install. */
    fun completeOnboarding() {
        requireApp().getSharedPreferences("device", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).apply()
        state.update { it.copy(onboarded = true) }
    }

    /** Registers this phone again: the auth listener's work for the signed-in user, run anew. */
    fun retryRegistration() {
        state.update { it.copy(user = null) }
        // Clearing user first defeats the observer's early return for an unchanged uid, so the
        // reset, registration and watcher restart run again.
        observer.onAuthStateChanged(auth)
    }

    /** Google sign-in for this activity; its body is MergedSuspendLambda's case 13. */
    @Suppress("UNCHECKED_CAST")
    fun signIn(activity: Activity): Job =
        viewModelScope.launch(block = MergedSuspendLambda(this, activity, null, 13) as suspend CoroutineScope.() -> Unit)

    /**
     * currentState is a snapshot taken before the update below, so the comparisons use the
     * previous installed map and usage-access flag.
     */
    internal fun refreshInstalledApps() {
        val currentState = state.value
        val context = requireApp()
        val manager = context.getSystemService(AppOpsManager::class.java)!!
        val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            manager.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                context.packageName,
            ) == AppOpsManager.MODE_ALLOWED
        } else {
            @Suppress("DEPRECATION")
            manager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                context.packageName,
            ) == AppOpsManager.MODE_ALLOWED
        }
        // Maps each item's package to whether PackageManager finds it; NameNotFoundException means
        // not installed.
        val map = currentState.items.associate {
            val pkg = it.packageName
            pkg to try {
                val pm = context.packageManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pm.getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(0))
                } else {
                    @Suppress("DEPRECATION")
                    pm.getPackageInfo(pkg, 0)
                }
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        val newlyInstalled = currentState.trackedTests.filter {
            // Only a change from false to true counts, so a package absent from the old map, as on
            // the first refresh, is not reported.
            currentState.installed[it.packageName] == false && map[it.packageName] == true
        }
        state.update { it.copy(
            installed = map,
            usageAccess = granted,
            lastCheck = requireApp().getSharedPreferences("device", Context.MODE_PRIVATE).getLong("last_check", 0L),
            message = when {
                newlyInstalled.size == 1 -> "Nice! ${newlyInstalled[0].appName} is installed."
                newlyInstalled.size > 1 -> "Nice! ${newlyInstalled.size} apps installed."
                else -> it.message
            },
        ) }
        // A newly installed app triggers a forced heartbeat for registered devices; that run ends
        // by calling this method again, where the package no longer counts as new.
        if (newlyInstalled.isNotEmpty() && currentState.registered) checkApps(force = true)
        // The server is told only when the permission differs from the stored flag and a user
        // exists; runCatching drops failures.
        if (granted != currentState.usageAccessGranted && currentState.user != null) viewModelScope.launch { runCatching { HeartbeatReporter.saveUsageAccessGranted(granted) } }
    }

    fun unlinkDevice() {
        viewModelScope.launch {
            state.update { it.copy(unlinking = true) }
            try {
                // The server call comes before sign-out, so if it fails the user stays signed in
                // and sees the error.
                HeartbeatReporter.callFunction("unlinkDevice", emptyMap<String, Any>())
                auth.signOut()
                state.update { it.copy(unlinking = false, signInNotice = "Phone unlinked. Sign in with the account you want to use on this phone.") }
            } catch (e: Exception) {
                state.update { it.copy(unlinking = false, message = HeartbeatReporter.toUserMessage(e)) }
            }
        }
    }
}
