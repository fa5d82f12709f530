/*
 * Builds a padded list of pack content inside a refresh container. Kind 0 gives state.isRefreshing
 * and actions.onRefresh to h0.k_2.a, and it supplies a new kind-1 instance as that container's
 * content. Kind 1 lays the list out through p7.b_2.c. Both kinds use the same four constructor
 * inputs. Kind 1 keeps a PackListContent remembered in the composer and replaces it only when one
 * of those inputs reports a change.
 */
package app.evnelix

import app.onboarding.DeckState

class PullRefreshContent(
    val state: DeckState,
    val actions: PackActions,
    val showReminders: Boolean,
    val expandedState: j0.x0_2,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 must be a v.g0_2; it becomes the padding in the wrapper's modifier.
                val innerPadding = p1 as v.g0_2
                val composer = p2 as j0.p_2
                val changedFlags = p3 as Int
                // With changedFlags = 16 and composer.f returning false, 16 or 2 = 18, and 18 and
                // 0x13 = 18, so the branch skips if x() is true; if f returns true, 16 or 4 = 20,
                // and 20 and 0x13 = 16, so it always builds.
                if (((if ((changedFlags and 6) == 0) changedFlags or (if (composer.f(innerPadding)) 4 else 2) else changedFlags) and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    // Pull-to-refresh wrapper whose content is this class again with kind 1.
                    h0.k_2.a(
                        state.isRefreshing,
                        actions.onRefresh,
                        androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.b, innerPadding),
                        null,
                        null,
                        null,
                        r0.f_2.b(1902107328, PullRefreshContent(state, actions, showReminders, expandedState, 1), composer),
                        composer,
                        0x180000
                    )
                }
                return Unit
            }
            else -> {
                // The cast only checks p1's type; the value is not used afterwards.
                p1 as androidx.compose.foundation.layout.a_2
                val composer = p2 as j0.p_2
                val changedFlags = p3 as Int
                // changedFlags = 16 masks to 16 and skips when composer.x() is true, while 17
                // masks to 17 and always builds.
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val sidePadding = 16f
                    // sidePadding fills the first and third arguments, with 8 and 32 in the second
                    // and fourth.
                    val contentPadding = v.g0_2(sidePadding, 8f, sidePadding, 32f)
                    val itemSpacing = v.f_2(12f)
                    val stateChanged = composer.h(state)
                    // The Boolean or does not short-circuit, so h, f, g and f all run on every
                    // pass, even after an earlier one returns true.
                    val actionsChanged = stateChanged or composer.f(actions)
                    val remindersChanged = actionsChanged or composer.g(showReminders)
                    val invalid = remindersChanged or composer.f(expandedState)
                    // Reuse the remembered list content unless one of its inputs changed.
                    var content = composer.G()
                    if (invalid || content === j0.l_2.a) {
                        content = PackListContent(state, showReminders, actions, expandedState)
                        composer.Z(content)
                    }
                    // The cast assumes composer.G() returned the PackListContent stored by Z on an
                    // earlier pass.
                    val listContent = content as Function1<Any?, Any?>
                    p7.b_2.c(
                        androidx.compose.foundation.layout.b_2.b,
                        null,
                        contentPadding,
                        itemSpacing,
                        null,
                        null,
                        false,
                        listContent,
                        composer,
                        24582
                    )
                }
                return Unit
            }
        }
    }
}
