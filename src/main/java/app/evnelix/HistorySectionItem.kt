/*
 * Renders the clickable header row of the history section. Its heading counts state.inactiveTests,
 * and an arrow's rotation and content description follow showHistory. onToggle goes into the row's
 * modifier chain, so it is tied to the whole row rather than to the arrow alone. Because
 * showHistory is a constructor value, each instance draws one fixed expanded state.
 */
package app.evnelix

import app.onboarding.DeckState
import f0.a3_2
import f0.b3_2
import f0.v0_2
import f0.z2_2
import j0.i1_2

/** Header row of the collapsible history section: title with count and an expand/collapse arrow. */
class HistorySectionItem(
    @JvmField val onToggle: SetFlagAction,
    @JvmField val state: DeckState,
    @JvmField val showHistory: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as j0.p_2
        val changed = changedArg as Int
        // Only the bits in 0x11 are tested: changed = 16 gives 16 and, when composer.x() also
        // returns true, takes the composer.L() path, while changed = 17 gives 17 and emits the
        // row.
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            // The 12f value sets both the corner shape and one of the two padding arguments, the
            // other being 4f.
            val padding = 12f
            val shape: z.d_2 = z.e_2.b(padding)
            val rowModifier: v0.o_2 = androidx.compose.foundation.layout.b_2.h(
                androidx.compose.foundation.a_2.e(
                    w4.x_2.v(androidx.compose.foundation.layout.b_2.a, shape),
                    a2.g(0),
                    onToggle
                ),
                4f,
                padding
            )
            val bottomAlignment: v0.f_2 = v0.b_2.s
            val rowPolicy: v.l0_2 = v.k0_2.a(v.i_2.a, bottomAlignment, composer, 48)
            val rowHash = composer.P
            val rowLocals: i1_2 = composer.m()
            val rowMaterialized: v0.o_2 = v0.a_2.c(composer, rowModifier)
            val constructor: u1.n_2 = u1.i_2.b
            composer.T()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.c0()
            }
            j0.d_2.L(composer, rowPolicy, u1.i_2.e)
            j0.d_2.L(composer, rowLocals, u1.i_2.d)
            val setHash: u1.h_2 = u1.i_2.f
            if (composer.O || composer.G() != rowHash) {
                n8.u_2.j(rowHash, composer, rowHash, setHash)
            }
            j0.d_2.L(composer, rowMaterialized, u1.i_2.c)
            // The count is read on every full pass, so 4 inactive tests gives "History (4)".
            val heading = "History (${state.inactiveTests.size})"
            val headingStyle: c2.c0_2 = (composer.k(b3_2.a) as a3_2).h
            z2_2.b(heading, v.m0_2.a(), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 65532)
            val arrow: i1.f_2 = x4.r_2.p()
            val expanded = showHistory
            val description = if (expanded) "Hide history" else "Show history"
            // Expanded turns the arrow by 180f and describes it as "Hide history"; collapsed
            // leaves it at 0f with "Show history".
            v0_2.b(arrow, description, x4.r_2.C(if (expanded) 180f else 0f), 0L, composer, 0, 8)
            // Closes the row opened above, the only node this item emits.
            composer.p(true)
        }
        return Unit
    }
}
