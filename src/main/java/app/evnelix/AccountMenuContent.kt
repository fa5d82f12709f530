/*
 * Fills the account dropdown with an email label, a q1_2.e call, two items tied to pack actions,
 * an unlink item shown only when state.registered is true, and a sign-out item. Each item's click
 * handler is held in the composer's slot. It is rebuilt only when its callback reports a change,
 * and every handler also gets expandedState. The unlink branch opens a group with Q() and closes
 * it with p(false) before the last item, so the slots after it line up whether or not unlink is
 * drawn.
 */
package app.evnelix

import app.menu.MenuLabelContent
import app.onboarding.DeckState
import f0.a3_2
import f0.b3_2
import f0.q1_2
import f0.z2_2
import j0.p_2
import j0.s0_2
import j0.x0_2

/**
 * Dropdown content for the account menu: email label, divider, two fixed actions, an optional
 * unlink item and a last action.
 */
class AccountMenuContent(
    val state: DeckState,
    val actions: PackActions,
    val onUnlink: Function0<Any?>,
    val onSignOut: Function0<Any?>,
    val expandedState: x0_2,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        o1: Any?,
        o2: Any?,
        o3: Any?,
    ): Any {
        @Suppress("UNUSED_VARIABLE") val `$this$DropdownMenu` = o1 as v.t_2
        val `$composer` = o2 as p_2
        val `$changed` = o3 as Int
        // The body runs unless the masked flags equal 16 and x() returns true. For example,
        // $changed = 0x10 masks to 16 and leaves the choice to x(), while 0x11 masks to 17 and
        // always draws.
        if ((`$changed` and 0x11) != 16 || !`$composer`.x()) {
            val email: String? = state.user?.email
            // A missing user or a null email gives an empty label instead of null.
            val accountLabel = email ?: ""
            val labelStyle = (`$composer`.k(b3_2.a) as a3_2).l
            val labelColor = (`$composer`.k(f0.d0.a) as f0.b0_2).s
            z2_2.b(
                accountLabel,
                androidx.compose.foundation.layout.b_2.h(v0.l_2.a, 16f, 8f),
                labelColor,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                labelStyle,
                `$composer`,
                48,
                0,
                65528,
            )
            q1_2.e(null, 0f, 0L, `$composer`, 0, 7)
            // A new MenuActionClick of kind 2 is built only if f(actions) reports a change or the
            // slot read by G() still holds the sentinel j0.l_2.a. It is then written back with
            // Z(), and later passes reuse the stored instance.
            val changedInstance: Boolean = `$composer`.f(actions)
            var rememberedValue: Any? = `$composer`.G()
            val empty: s0_2 = j0.l_2.a
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = MenuActionClick(actions, expandedState, 2)
                `$composer`.Z(rememberedValue)
            }
            f0.q_2.b(MenuLabels.firstItemLabel, rememberedValue as Function0<*>, null, false, null, null, `$composer`, 6, 508)
            // Same caching as the first item, but with MenuActionClick kind 3, so the two items
            // call different actions.
            val secondChanged: Boolean = `$composer`.f(actions)
            var rememberedValue2: Any? = `$composer`.G()
            if (secondChanged || rememberedValue2 == empty) {
                rememberedValue2 = MenuActionClick(actions, expandedState, 3)
                `$composer`.Z(rememberedValue2)
            }
            f0.q_2.b(MenuLabels.secondItemLabel, rememberedValue2 as Function0<*>, null, false, null, null, `$composer`, 6, 508)
            if (state.registered) {
                // Distinct group keys for the two branches keep the remembered slots after this
                // point aligned whether or not unlink is shown.
                `$composer`.Q(47114434)
                // Unlink stays visible but disabled while an unlink is running, so it cannot be
                // started twice.
                val enabled = !state.unlinking
                // The unlink label is built from MenuLabelContent(state, 5) under key 1549502093,
                // inside the group opened just above.
                val label = r0.f_2.b(1549502093, MenuLabelContent(state, 5), `$composer`)
                val primaryChanged: Boolean = `$composer`.f(onUnlink)
                var primaryValue: Any? = `$composer`.G()
                if (primaryChanged || primaryValue == empty) {
                    primaryValue = MenuCallbackClick(onUnlink, expandedState, 0)
                    `$composer`.Z(primaryValue)
                }
                f0.q_2.b(label, primaryValue as Function0<*>, null, enabled, null, null, `$composer`, 6, 476)
            } else {
                `$composer`.Q(28622314)
            }
            // Closes the group opened by either Q() call, so both branches are balanced before the
            // sign-out item.
            `$composer`.p(false)
            val signOutChanged: Boolean = `$composer`.f(onSignOut)
            var rememberedValue3: Any? = `$composer`.G()
            if (signOutChanged || rememberedValue3 == empty) {
                // MenuCallbackClick kind 1 wraps onSignOut, while kind 0 above wraps onUnlink;
                // both also receive expandedState.
                rememberedValue3 = MenuCallbackClick(onSignOut, expandedState, 1)
                `$composer`.Z(rememberedValue3)
            }
            f0.q_2.b(MenuLabels.lastItemLabel, rememberedValue3 as Function0<*>, null, false, null, null, `$composer`, 6, 508)
        } else {
            // Skipped pass: L() is called instead and no item is emitted.
            `$composer`.L()
        }
        return Unit
    }
}
