package app.onboarding

import com.google.firebase.firestore.QuerySnapshot
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/**
 * Puts each snapshot of the tester's assignments into the state, then refreshes what is installed.
 */
class TestListCollector(private val viewModel: OnboardingViewModel) : eb.g {
    /**
     * Always returns Unit: nothing here suspends, so it never returns COROUTINE_SUSPENDED.
     */
    override fun b(value: Any?, c: Continuation<*>): Any? {
        // The cast throws ClassCastException if anything but a QuerySnapshot is emitted.
        val tests = HeartbeatReporter.parseAssignments(value as QuerySnapshot)
        // Tests and the loading flag change in one atomic update.
        viewModel.state.update { it.copy(tests = tests, loadingTests = false) }
        // Runs after the update, so the new list is already in the state.
        viewModel.refreshInstalledApps()
        return Unit
    }
}
