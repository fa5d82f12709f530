package app.evnelix

import app.onboarding.DeckState

/** The list's first items: kind 0 the status message, kind 1 the header card. */
class StatusItemContent(val state: DeckState, val actions: PackActions, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as j0.p_2
        if (kind == 0) {
            // A null status message becomes an empty string, which matches neither good-news
            // pattern, so it gets the warning tone.
            val message = state.statusMessage ?: ""
            // Good news ("Nice! …", "… You're on track.") gets the check, anything else the warning.
            val tone = if (message.startsWith("Nice!") || message.endsWith("on track.")) 0 else 1
            VisibilityContent(tone, message).invoke(null, composer, 0)
        } else {
            // Calm means no apps are pending. It picks the installed colour and check icon;
            // otherwise the header uses the missed colour and warning icon.
            val calm = state.pendingApps().isEmpty()
            val title = when {
                // Loading is checked before the empty list, so a list that is still loading never
                // reads "No tests right now".
                state.isLoading -> "Loading your tests…"
                state.activeTests.isEmpty() -> "No tests right now"
                calm -> "You're on track"
                else -> "Some tests need you"
            }
            val header = EvneLixContent(
                ArrayList(state.activeTests), if (calm) StatusColors.installedColor else StatusColors.missedColor, state,
                if (calm) ua.a_2.C() else p7.b_2.q(), title, "Keep your test apps installed and open them now and then.",
                actions.onCheck,
            )
            EvneLixUi.card(header, composer)
        }
        return Unit
    }
}
