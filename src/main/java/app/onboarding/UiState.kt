package app.onboarding

import com.google.firebase.auth.FirebaseUser

/** The screens and the view model name the state DeckState; it is this one class. */
typealias DeckState = UiState

/** The install status the item list reads is the same state. */
typealias InstallStatus = UiState

// Everything the screens render lives here.
data class UiState(
  val onboarded: Boolean = false,
  val user: FirebaseUser? = null,
  val signingIn: Boolean = false,
  val linking: Boolean = false,
  val linked: Boolean = false,
  val linkError: String? = null,
  val linkedElsewhere: Boolean = false,
  val unlinking: Boolean = false,
  val loadingTests: Boolean = false,
  val tests: List<TestItem> = emptyList(),
  val installed: Map<String, Boolean> = emptyMap(),
  val usageAccess: Boolean = false,
  val checking: Boolean = false,
  val lastCheck: Long = 0L,
  val message: String? = null,
  val signInError: String? = null,
  val signInNotice: String? = null,
  val signedIn: Boolean = false,
) {
  // Active tests are those pending install or active; all others are inactive.
  val activeTests: List<TestItem> get() = tests.filter { it.status == "pending_install" || it.status == "active" }
  /**
   * This is the exact complement of activeTests, so every test appears in exactly one of the two
   * lists.
   */
  val inactiveTests: List<TestItem> get() = tests.filter { it.status != "pending_install" && it.status != "active" }

  /**
   * A package missing from the map counts as not installed, the same as a stored false.
   */
  fun isInstalled(t: TestItem): Boolean = installed[t.packageName] == true

  // Active tests still to show: not installed, or installed with missed days (missedDays > 0).
  val visibleTests: List<TestItem> get() = activeTests.filterNot { isInstalled(it) && it.missedDays <= 0 }

  // The names the view model and the screens read the same fields under.
  val registered: Boolean get() = linked
  val items: List<TestItem> get() = tests
  val usageAccessGranted: Boolean get() = usageAccess
  val trackedTests: List<TestItem> get() = activeTests
  val autoCheck: Boolean get() = linked

  fun isChecked(t: TestItem): Boolean = isInstalled(t)

  // The names the dashboard reads; a check in progress is what the spinners show.
  val statusMessage: String? get() = message
  val isLoading: Boolean get() = loadingTests
  val isRefreshing: Boolean get() = checking
  val isChecking: Boolean get() = checking
  val canCheck: Boolean get() = linked
  val lastCheckedAt: Long get() = lastCheck
  fun pendingApps(): ArrayList<TestItem> = ArrayList(visibleTests)
  fun packApps(): List<TestItem> = activeTests
  fun archivedApps(): ArrayList<TestItem> = ArrayList(inactiveTests)

  companion object {
    /**
     * copy with a mask of the fields to keep, bit n for the nth field (onboarded is always kept).
     */
    @JvmStatic
    fun copyWith(
      state: UiState, user: FirebaseUser?, signingIn: Boolean, linking: Boolean, linked: Boolean, linkError: String?,
      linkedElsewhere: Boolean, unlinking: Boolean, loadingTests: Boolean, tests: List<TestItem>?,
      installed: Map<String, Boolean>?, usageAccess: Boolean, checking: Boolean, lastCheck: Long, message: String?,
      signInError: String?, signInNotice: String?, mask: Int,
    ): UiState {
      fun keep(bit: Int) = mask and (1 shl bit) != 0
      return state.copy(
        user = if (keep(1)) state.user else user,
        signingIn = if (keep(2)) state.signingIn else signingIn,
        linking = if (keep(3)) state.linking else linking,
        linked = if (keep(4)) state.linked else linked,
        linkError = if (keep(5)) state.linkError else linkError,
        linkedElsewhere = if (keep(6)) state.linkedElsewhere else linkedElsewhere,
        unlinking = if (keep(7)) state.unlinking else unlinking,
        loadingTests = if (keep(8)) state.loadingTests else loadingTests,
        tests = if (keep(9)) state.tests else tests!!,
        installed = if (keep(10)) state.installed else installed!!,
        usageAccess = if (keep(11)) state.usageAccess else usageAccess,
        checking = if (keep(12)) state.checking else checking,
        lastCheck = if (keep(13)) state.lastCheck else lastCheck,
        message = if (keep(14)) state.message else message,
        signInError = if (keep(15)) state.signInError else signInError,
        signInNotice = if (keep(16)) state.signInNotice else signInNotice,
      )
    }
  }
}
