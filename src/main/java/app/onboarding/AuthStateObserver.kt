package app.onboarding

import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.google.firebase.functions.FirebaseFunctionsException

/**
 * Listens for auth state changes and updates the onboarding state.
 */
class AuthStateObserver(private val viewModel: OnboardingViewModel) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        val currentUser = auth.currentUser

        // Firebase can report the same signed-in user more than once; returning here keeps the
        // existing state and the running watch job instead of resetting them.
        if (currentUser != null && currentUser.uid == viewModel.state.value.user?.uid) return

        viewModel.state.update {
            it.copy(
                user = currentUser,
                linked = false,
                linkError = null,
                linkedElsewhere = false,
                signedIn = currentUser != null,
                tests = emptyList(),
            )
        }
        // The previous user's watch must stop before a new one starts, or two watchers would write
        // into the same state.
        viewModel.checkJob?.cancel()
        if (currentUser != null) {
            // Auto-register install whenever we have a user.
            viewModel.viewModelScope.launch {
                viewModel.state.update { it.copy(linking = true, linkError = null) }
                try {
                    HeartbeatReporter.registerInstall(viewModel.requireApp())
                    viewModel.state.update { it.copy(linking = false, linked = true) }
                    // force = true keeps checkApps from overwriting the message with a heartbeat
                    // summary right after registration.
                    viewModel.checkApps(force = true)
                } catch (e: Exception) {
                    // Only a FirebaseFunctionsException with code ALREADY_EXISTS sets linkedElsewhere;
                    // every other failure only sets the error message.
                    val isExists = e is FirebaseFunctionsException && e.code == FirebaseFunctionsException.Code.ALREADY_EXISTS
                    viewModel.state.update {
                        it.copy(
                            linking = false,
                            linkError = HeartbeatReporter.toUserMessage(e),
                            linkedElsewhere = isExists,
                        )
                    }
                }
            }

            // Runs for this user until the next auth change cancels it.
            viewModel.checkJob = viewModel.viewModelScope.launch {
                TestWatcher.watch(currentUser, viewModel)
            }
        }
    }
}
