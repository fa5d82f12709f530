package app.evnelix

import app.onboarding.TestItem

/** MainActivity builds the screens' actions under this name. */
typealias ScreenActions = PackActions

/**
 * What the screens can ask of the activity, in the order MainActivity passes them.
 * [showReminders] returns whether notifications are off, so the reminders prompt shows.
 */
class PackActions(
    @JvmField val onEnableReminders: Function0<Any?>,
    @JvmField val onShareUsage: Function0<Any?>,
    @JvmField val onRefresh: Function0<Any?>,
    @JvmField val onOptIn: (TestItem) -> Unit,
    @JvmField val onOpenApp: (TestItem) -> Unit,
    @JvmField val onFeedback: Function0<Any?>,
    @JvmField val onOpenWebsite: Function0<Any?>,
    @JvmField val onSignIn: Function0<Any?>,
    @JvmField val showReminders: Function0<Any?>,
    @JvmField val onSignOut: Function0<Any?>,
    @JvmField val onUnlink: Function0<Any?>,
    @JvmField val onCheck: Function0<Any?>,
) {
    /** The empty state's action: open the website. */
    val overview: Function0<Any?> get() = onOpenWebsite
}
