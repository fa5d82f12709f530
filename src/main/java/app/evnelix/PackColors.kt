package app.evnelix

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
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
        // When a restart scope exists, it redraws this caption through CaptionText with the same
        // arguments.
        composer.r()?.d = CaptionText(changed, defaults, color, text)
    }

    /**
     * The dashboard: the top bar with the account menu, then the list under pull to refresh, with the
     * history collapsed at first; the reminders prompt follows [PackActions.showReminders]. The menu's
     * unlink and sign-out items run [onUnlink] and [onSignOut].
     */
    @JvmStatic
    fun Screen(state: DeckState, actions: PackActions, onUnlink: Function0<Any?>, onSignOut: Function0<Any?>, composer: j0.p_2, changed: Int) {
        composer.R(-1450170146)
        // The history flag and then the menu flag are remembered in this order; swapping them
        // would mix up their slots across recompositions.
        var history = composer.G()
        if (history === j0.l_2.a) {
            history = mutableStateOf(false)
            composer.Z(history)
        }
        var menu = composer.G()
        if (menu === j0.l_2.a) {
            menu = mutableStateOf(false)
            composer.Z(menu)
        }
        menu as j0.x0_2
        val title = { c: Any?, _: Any? -> EvneLixUi.label("Your tests", c as j0.p_2) }
        val icon = { c: Any?, _: Any? -> f0.v0_2.b(Icons.Filled.AccountCircle, "Account", null, 0L, c as j0.p_2, 0, 12) }
        // The icon button and the dropdown's dismiss act on the same menu flag.
        val account = { _: Any?, c: Any?, _: Any? ->
            IconButton(SetFlagAction(menu, 8), icon, c as j0.p_2, 0)
            DropdownMenu(menu.value as Boolean, SetFlagAction(menu, 9), AccountMenuContent(state, actions, onUnlink, onSignOut, menu), c, 0)
        }
        TopAppBar(title, account, composer, 0)
        // showReminders is called on every composition and must return a Boolean, or the cast
        // throws.
        PullRefreshContent(state, actions, actions.showReminders() as Boolean, history as j0.x0_2, 0).invoke(v.g0_2(0f, 0f, 0f, 0f), composer, 0)
        // Restarts go through DashboardContent's callback form, with the same callbacks.
        composer.r()?.d = DashboardContent(state, actions, onUnlink, onSignOut, changed)
    }

    @JvmStatic
    fun setDialogVisible(flag: j0.x0_2, visible: Boolean) = flag.setValue(visible)

    @JvmStatic
    fun setMenuVisible(flag: j0.x0_2, visible: Boolean) = flag.setValue(visible)
}
