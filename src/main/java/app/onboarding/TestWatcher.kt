package app.onboarding

import androidx.lifecycle.MergedSuspendLambda
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Watches the user's tests until cancelled; the body is MergedSuspendLambda's case 12.
 */
object TestWatcher {
    /**
     * Loading is set before the body starts, so the flag is on from its first moment.
     * viewModelScope is only the receiver: the body runs in the caller's coroutine, so watch
     * returns only when the body ends or is cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun watch(user: FirebaseUser, viewModel: OnboardingViewModel) {
        // Loading until the first snapshot arrives.
        viewModel.state.update { it.copy(loadingTests = true) }
        (MergedSuspendLambda(user, viewModel, null, 12) as suspend CoroutineScope.() -> Unit).invoke(viewModel.viewModelScope)
    }
}
