package app.onboarding

import app.auth.UserToken

// Everything the screens render lives here.
data class UiState(
  val onboarded: Boolean,
  val user: UserToken?,
  val signingIn: Boolean,
  val linking: Boolean,
  val linked: Boolean,
  val linkError: String?,
  val linkedElsewhere: Boolean,
  val unlinking: Boolean,
  val loadingTests: Boolean,
  val tests: List<TestItem>,
  val installed: Map<String, Boolean>,
  val usageAccess: Boolean,
  val checking: Boolean,
  val lastCheck: Long,
  val message: String?,
  val signInError: String?,
  val signInNotice: String?,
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
}
