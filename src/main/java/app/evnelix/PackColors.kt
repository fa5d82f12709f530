package app.evnelix

import androidx.compose.material3.TopBar
import androidx.compose.runtime.mutableStateOf
import app.onboarding.DeckState

/**
 * The screens' shared drawing helpers.
 */
object PackColors {

    /**
     * A small caption in the label style, in [color], or in the primary colour when bit 2 of
     * [defaults] is set.
     */
    @JvmStatic
    fun Caption(changed: Int, defaults: Int, color: Long, composer: j0.p_2, text: String) {
        composer.R(-1170291853)
        val tint = if (defaults and 2 != 0) (composer.k(f0.d0.a) as f0.b0_2).a else color
        val style = (composer.k(f0.b3_2.a) as f0.a3_2).o
        f0.z2_2.b(text, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 122874)
        composer.r()?.d = CaptionText(changed, defaults, color, text)
    }

    /**
     * The dashboard: the top bar, then the list under pull to refresh, with the history collapsed at
     * first; the reminders prompt follows [PackActions.showReminders]. Until the account menu lands,
     * the top bar signs out at once.
     */
    @JvmStatic
    fun Screen(state: DeckState, actions: PackActions, onUnlink: sa.a_2, onSignOut: sa.a_2, composer: j0.p_2, changed: Int) {
        composer.R(-1450170146)
        var history = composer.G()
        if (history === j0.l_2.a) {
            history = mutableStateOf(false)
            composer.Z(history)
        }
        val signOut = { c: Any?, _: Any? ->
            f0.q1_2.i(onSignOut, null, false, null, null, null, r0.a_2(1, false, ButtonLabelContent(5)), c as j0.p_2, 0, 510)
        }
        TopBar("Your tests", signOut, composer)
        CodeParser(state, actions, actions.showReminders() as Boolean, history as j0.x0_2, 0).a(v.g0_2(0f, 0f, 0f, 0f), composer, 0)
        composer.r()
    }

    @JvmStatic
    fun setDialogVisible(flag: j0.x0_2, visible: Boolean) = flag.setValue(visible)

    @JvmStatic
    fun setMenuVisible(flag: j0.x0_2, visible: Boolean) = flag.setValue(visible)
}
