package app.evnelix

import app.onboarding.TestItem

/** MainActivity builds the screens' actions under this name. */
typealias ScreenActions = PackActions

/**
 * What the screens can ask of the activity, in the order MainActivity passes them.
 * [showReminders] returns whether notifications are off, so the reminders prompt shows.
 */
class PackActions(
    @JvmField val onEnableReminders: sa.a_2,
    @JvmField val onShareUsage: sa.a_2,
    @JvmField val onRefresh: sa.a_2,
    @JvmField val onOptIn: (TestItem) -> Unit,
    @JvmField val onOpenApp: (TestItem) -> Unit,
    @JvmField val onFeedback: sa.a_2,
    @JvmField val onAccept: sa.a_2,
    @JvmField val onContinue: sa.a_2,
    @JvmField val showReminders: sa.a_2,
    @JvmField val onConfirm: sa.a_2,
    @JvmField val onConfirmAlternate: sa.a_2,
    @JvmField val onCheck: sa.a_2,
) {
    /** The empty state's action: open the website. */
    val overview: sa.a_2 get() = onAccept
}
