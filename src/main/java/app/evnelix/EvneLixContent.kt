/*
 * Renders a deck's detail header as a column. The column holds a row with the icon box (deck icon,
 * or a progress indicator while the state is busy) and a text column of caption, title and
 * subtitle. Below that row come an optional row of three stats taken from cards and DeckState,
 * then a footer row with the last-check text and an action button. Every input is a constructor
 * field, and the class implements Function2, so the caller supplies only a composer and a changed
 * mask. Each layout node opens with composer.T() and closes with composer.p(true) in nesting
 * order, so moving a block means moving its matching close with it.
 */
package app.evnelix

import android.text.format.DateUtils
import app.onboarding.DeckState
import app.onboarding.TestItem
import app.ui.ContentLambda
import app.ui.SemanticsLambda
import f0.a3_2
import f0.b3_2
import f0.o1_2
import f0.q1_2
import f0.v0_2
import f0.z2_2
import j0.i1_2
import j0.l2_2

/**
 * Detail screen header: the tinted icon (or a progress indicator while loading) beside the
 * title and subtitle, then the tester stats and the last-check row with its action button.
 */
class EvneLixContent(
    @JvmField val cards: ArrayList<TestItem>,
    @JvmField val tint: Long,
    @JvmField val state: DeckState,
    @JvmField val icon: i1.f_2,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val onAction: Function0<Any?>
) : Function2<Any?, Any?, Any?> {

    /**
     * Casts the untyped arguments and delegates; a first argument that is not a j0.p_2 or a second
     * that is not an Int throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = invoke(p1 as j0.p_2, p2 as Int)

    fun invoke(composer: j0.p_2, changed: Int): Any {
        // When the low two bits of changed equal 2 and composer.x() returns true, only
        // composer.L() runs and nothing below is emitted; for example changed = 6 gives 6 and 3 =
        // 2, while changed = 7 gives 3 and always takes the full path.
        if ((changed and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            // The outer column opened here wraps every later node down to the footer and is closed
            // by the final composer.p(true).
            val columnModifier: v0.o_2 = androidx.compose.animation.b_2.a()
            val startAlignment: v0.e_2 = v0.b_2.u
            val columnPolicy: v.s_2 = v.q_2.a(startAlignment, composer, 0)
            val columnHash = composer.P
            val columnLocals: i1_2 = composer.m()
            val columnMaterialized: v0.o_2 = v0.a_2.c(composer, columnModifier)
            val constructor: u1.n_2 = u1.i_2.b
            composer.T()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.c0()
            }
            val setMeasurePolicy: u1.h_2 = u1.i_2.e
            j0.d_2.L(composer, columnPolicy, setMeasurePolicy)
            val setLocals: u1.h_2 = u1.i_2.d
            j0.d_2.L(composer, columnLocals, setLocals)
            val setHash: u1.h_2 = u1.i_2.f
            // The hash goes to n8.u_2.j only when composer.O is true or composer.G() differs from
            // it; the same check repeats for each node below.
            if (composer.O || composer.G() != columnHash) {
                n8.u_2.j(columnHash, composer, columnHash, setHash)
            }
            val setModifier: u1.h_2 = u1.i_2.c
            j0.d_2.L(composer, columnMaterialized, setModifier)

            // Icon row: icon box followed by the text column
            val centerVertically: v0.f_2 = v0.b_2.r
            // The icon row is nested in the outer column and holds two children, the icon box and
            // the text column, so the row stays open until both are closed.
            val rowPolicy: v.l0_2 = v.k0_2.a(v.i_2.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals: i1_2 = composer.m()
            val baseModifier = v0.l_2.a
            val rowMaterialized: v0.o_2 = v0.a_2.c(composer, baseModifier)
            composer.T()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.c0()
            }
            j0.d_2.L(composer, rowPolicy, setMeasurePolicy)
            j0.d_2.L(composer, rowLocals, setLocals)
            if (composer.O || composer.G() != rowHash) {
                n8.u_2.j(rowHash, composer, rowHash, setHash)
            }
            j0.d_2.L(composer, rowMaterialized, setModifier)

            val clippedBox: v0.o_2 = w4.x_2.v(androidx.compose.foundation.layout.b_2.k(baseModifier, 44f), z.e_2.a)
            val iconBoxModifier: v0.o_2 = androidx.compose.foundation.a_2.b(clippedBox, c1.u_2.b(0.15f, tint), c1.i0_2.a_3)
            val boxPolicy: s1.f0_2 = v.m_2.e(v0.b_2.e, false)
            val boxHash = composer.P
            val boxLocals: i1_2 = composer.m()
            val boxMaterialized: v0.o_2 = v0.a_2.c(composer, iconBoxModifier)
            composer.T()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.c0()
            }
            j0.d_2.L(composer, boxPolicy, setMeasurePolicy)
            j0.d_2.L(composer, boxLocals, setLocals)
            if (composer.O || composer.G() != boxHash) {
                n8.u_2.j(boxHash, composer, boxHash, setHash)
            }
            j0.d_2.L(composer, boxMaterialized, setModifier)
            // The icon is shown only when the state is neither refreshing nor loading; if either
            // flag is true the indicator takes its place, drawn in the same tint. The two branches
            // pass different keys to composer.Q, and each branch closes with its own
            // composer.p(false).
            if (!state.isRefreshing && !state.isLoading) {
                composer.Q(1531749567)
                v0_2.b(icon, null, null, tint, composer, 48, 4)
                composer.p(false)
            } else {
                composer.Q(239490148)
                o1_2.a(androidx.compose.foundation.layout.b_2.k(baseModifier, 20f), tint, 2f, 0L, 0, composer, 390)
                composer.p(false)
            }
            // Closes the icon box, so the spacer and text column that follow become siblings of
            // the box inside the row.
            composer.p(true)

            // The same 14f value is used again for the gap above the footer row, so changing it
            // moves both gaps.
            val spacing = 14f
            f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.o(baseModifier, spacing))
            val textColumnModifier: v0.o_2 = v.m0_2.a()
            val textColumnPolicy: v.s_2 = v.q_2.a(startAlignment, composer, 0)
            val textColumnHash = composer.P
            val textColumnLocals: i1_2 = composer.m()
            val textColumnMaterialized: v0.o_2 = v0.a_2.c(composer, textColumnModifier)
            composer.T()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.c0()
            }
            j0.d_2.L(composer, textColumnPolicy, setMeasurePolicy)
            j0.d_2.L(composer, textColumnLocals, setLocals)
            if (composer.O || composer.G() != textColumnHash) {
                n8.u_2.j(textColumnHash, composer, textColumnHash, setHash)
            }
            j0.d_2.L(composer, textColumnMaterialized, setModifier)
            // The caption is drawn in the deck tint, not a theme colour.
            TesterScreens.captionText(6, 0, tint, composer, "Today")
            val smallGap = 4f
            f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.d(baseModifier, smallGap))
            val typography: l2_2 = b3_2.a
            val titleStyle: c2.c0_2 = (composer.k(typography) as a3_2).g
            // A new SemanticsLambda(8) is created and passed to composer.Z only when composer.G()
            // returns j0.l_2.a; otherwise the stored instance is reused for the title modifier.
            var semanticsBlock = composer.G()
            if (semanticsBlock === j0.l_2.a) {
                semanticsBlock = SemanticsLambda(8)
                composer.Z(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val titleModifier: v0.o_2 = a2.k_2.a(baseModifier, false, semanticsBlock as Function1<*, *>)
            z2_2.b(title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65532)
            f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.d(baseModifier, smallGap))
            val subtitleStyle: c2.c0_2 = (composer.k(typography) as a3_2).k
            val subtitleColor = (composer.k(f0.d0.a) as f0.b0_2).s
            z2_2.b(subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530)
            // The first close ends the text column and the second ends the icon row, in that
            // order.
            composer.p(true)
            composer.p(true)

            // With an empty cards list the whole stats row and its 16f gap are skipped. The else
            // branch still calls composer.Q with its own key, so the composer.p(false) after the
            // branches matches either path.
            if (!cards.isEmpty()) {
                composer.Q(-667814522)
                f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.d(baseModifier, 16f))
                val statsPolicy: v.l0_2 = v.k0_2.a(v.f_2(8f), centerVertically, composer, 6)
                val statsHash = composer.P
                val statsLocals: i1_2 = composer.m()
                val statsMaterialized: v0.o_2 = v0.a_2.c(composer, baseModifier)
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                j0.d_2.L(composer, statsPolicy, setMeasurePolicy)
                j0.d_2.L(composer, statsLocals, setLocals)
                if (composer.O || composer.G() != statsHash) {
                    n8.u_2.j(statsHash, composer, statsHash, setHash)
                }
                j0.d_2.L(composer, statsMaterialized, setModifier)
                TesterScreens.stat("Testing", cards.size.toString(), v.m0_2.a(), composer, 6)
                // Installed is counted over cards with state.isInstalled, but Feedback due below
                // is counted over state.activeTests. The three numbers can therefore come from
                // different lists. For example, 5 cards with 3 installed and 2 active tests with a
                // non-null activeCheckpoint show "5", "3" and "2".
                val installedCount = cards.count { state.isInstalled(it) }
                TesterScreens.stat("Installed", installedCount.toString(), v.m0_2.a(), composer, 6)
                val feedbackDue = state.activeTests.filter { it.activeCheckpoint() != null }
                TesterScreens.stat("Feedback due", feedbackDue.size.toString(), v.m0_2.a(), composer, 6)
                // Closes the stats row before the group opened for the non-empty branch is closed.
                composer.p(true)
            } else {
                composer.Q(-689946848)
            }
            composer.p(false)

            // Footer row: last check time and the action button
            f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.d(baseModifier, spacing))
            val footerAlignment: v0.f_2 = v0.b_2.s
            val footerPolicy: v.l0_2 = v.k0_2.a(v.i_2.a, footerAlignment, composer, 48)
            val footerHash = composer.P
            val footerLocals: i1_2 = composer.m()
            val footerMaterialized: v0.o_2 = v0.a_2.c(composer, baseModifier)
            val footerConstructor: u1.n_2 = u1.i_2.b
            composer.T()
            if (composer.O) {
                composer.l(footerConstructor)
            } else {
                composer.c0()
            }
            j0.d_2.L(composer, footerPolicy, u1.i_2.e)
            j0.d_2.L(composer, footerLocals, u1.i_2.d)
            val footerSetHash: u1.h_2 = u1.i_2.f
            if (composer.O || composer.G() != footerHash) {
                n8.u_2.j(footerHash, composer, footerHash, footerSetHash)
            }
            j0.d_2.L(composer, footerMaterialized, u1.i_2.c)
            val lastChecked = state.lastCheckedAt
            // Only a positive timestamp counts as a real check; 0 or below shows "Not checked
            // yet". Otherwise the text is relative to now, for example "Checked 5 minutes ago".
            val checkedText = if (lastChecked > 0L) "Checked " + DateUtils.getRelativeTimeSpanString(lastChecked) else "Not checked yet"
            val captionStyle: c2.c0_2 = (composer.k(b3_2.a) as a3_2).l
            val captionColor = (composer.k(f0.d0.a) as f0.b0_2).s
            z2_2.b(checkedText, v.m0_2.a(), captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65528)
            // The button is disabled while a check is running, and also whenever state.canCheck is
            // false.
            val buttonEnabled = !state.isChecking && state.canCheck
            // The button content comes from ContentLambda built over the same state.
            val buttonContent = r0.f_2.b(2013059482, ContentLambda(state, 3), composer)
            q1_2.i(onAction, null, buttonEnabled, null, null, null, buttonContent, composer, 805306368, 506)
            // The first close ends the footer row and the second ends the outer column opened at
            // the top.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }
}
