package app.evnelix

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import app.onboarding.TestItem

/** The dashboard's cards, badges, chips and prompt rows. */
object EvneLixUi {

    /** A box tinted with [color] around [content]. */
    fun messageBox(modifier: v0.o_2, color: c1.u_2, content: r0.a_2, composer: j0.p_2, changed: Int, defaults: Int) =
        Card(modifier, CardDefaults.cardColors(c1.u_2.b(0.1f, color.a), composer, 0), inColumn(content), composer, 0)

    /** A test's card. */
    fun itemCard(item: TestItem, installed: Boolean, actions: PackActions, composer: j0.p_2, changed: Int) =
        card(TestCardContent(item, installed, item.activeCheckpoint(), actions), composer)

    /** A padded card around [content], a composable (composer, changed) block. */
    fun card(content: Any, composer: j0.p_2) =
        Card(null, null, inColumn(PaddedColumnContent(r0.f_2.b(-1, content, composer))), composer, 0)

    /** A card's column content that runs [content], a composable (composer, changed) block. */
    private fun inColumn(content: Function2<Any?, Any?, Any?>) = { _: Any?, c: Any?, changed: Any? -> content(c, changed) }

    /** The app's initial on a square tinted from its package. */
    fun appBadge(name: String, packageName: String, composer: j0.p_2, changed: Int) {
        // floorMod keeps the index in range even for a negative hashCode, so one package always
        // gets the same colour.
        val color = dotColors[Math.floorMod(packageName.hashCode(), dotColors.size)].a
        val badge = androidx.compose.foundation.a_2.b(v0.l_2.a, color, c1.i0_2.a_3)
        // take(1) gives an empty initial for an empty name instead of throwing.
        layout(v.m_2.e(v0.b_2.e, false), badge, composer) { label(name.take(1).uppercase(), composer) }
    }

    /** A status: its icon and text in [color]. */
    fun statusChip(text: String, color: Long, icon: i1.f_2, composer: j0.p_2, changed: Int, defaults: Int) =
        layout(v.k0_2.a(v.i_2.a, v0.b_2.r, composer, 48), v0.l_2.a, composer) {
            f0.v0_2.b(icon, null, null, color, composer, 0, 0)
            label(text, composer, color)
        }

    /** A prompt's tappable row, under a divider when [divided]. */
    fun actionRow(divided: Boolean, title: String, detail: String, onClick: Function0<Any?>, composer: j0.p_2, changed: Int) {
        composer.R(-1523764427)
        // The divider is emitted before the row, so it sits above it.
        if (divided) f0.q1_2.e(null, 0f, 0L, composer, 0, 7)
        val row = androidx.compose.foundation.a_2.e(v0.l_2.a, a2.g(0), onClick)
        layout(v.k0_2.a(v.i_2.a, v0.b_2.r, composer, 48), row, composer) {
            label(title, composer)
            // The detail is tinted with a colour read from the composer; the title keeps the
            // default.
            label(detail, composer, (composer.k(f0.d0.a) as f0.b0_2).s)
        }
        // When a restart scope exists, it redraws this row through TestCardContent with the same
        // arguments.
        composer.r()?.d = TestCardContent(divided, title, detail, onClick, changed)
    }

    /** A Row, Column or Box node: its measure [policy] and [modifier] set, then [content]. */
    fun layout(policy: s1.f0_2, modifier: v0.o_2, composer: j0.p_2, content: () -> Unit) {
        val hash = composer.P
        val locals = composer.m()
        val materialized = v0.a_2.c(composer, modifier)
        composer.T()
        // A new node is created while inserting; otherwise the current one is reused, and the
        // setters below act on it.
        if (composer.O) composer.l(u1.i_2.b) else composer.c0()
        j0.d_2.L(composer, policy, u1.i_2.e)
        j0.d_2.L(composer, locals, u1.i_2.d)
        // The hash is written only when inserting or when it differs from the stored one.
        if (composer.O || composer.G() != hash) n8.u_2.j(hash, composer, hash, u1.i_2.f)
        j0.d_2.L(composer, materialized, u1.i_2.c)
        content()
        // This closes the node opened above; content() runs in between, so its children belong to
        // this node.
        composer.p(true)
    }

    /** A line of text, in [color] when one is given. */
    fun label(text: String, composer: j0.p_2, color: Long = 0L) = f0.z2_2.b(
        text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, if (color == 0L) 131070 else 131066,
    )
}

/** The status colours, from the theme. */
object StatusColors {
    val installedColor = TestBannerTheme.colorSuccess
    val missedColor = TestBannerTheme.colorSurfaceVariant
    val notInstalledColor = TestBannerTheme.colorOutline
    val feedbackColor = TestBannerTheme.colorSecondary
    val feedbackIconColor = TestBannerTheme.colorOnPrimary
}

/** The empty state's four dots. */
val dotColors = listOf(TestBannerTheme.colorPrimary, TestBannerTheme.colorOnPrimary, TestBannerTheme.colorError, TestBannerTheme.colorWarning)
    .map { c1.u_2(it) }

/** The status message's icon tints: good news, then a warning. */
val iconTintPrimary get() = StatusColors.installedColor
val iconTintSecondary get() = StatusColors.missedColor

/** The header's caption and its stats. */
object TesterScreens {
    fun captionText(changed: Int, defaults: Int, color: Long, composer: j0.p_2, text: String) =
        PackColors.Caption(changed, defaults, color, composer, text)

    /** A stat: its value over its label. */
    fun stat(label: String, value: String, modifier: v0.o_2, composer: j0.p_2, changed: Int) =
        EvneLixUi.layout(v.q_2.a(v0.b_2.u, composer, 0), modifier, composer) {
            EvneLixUi.label(value, composer)
            EvneLixUi.label(label, composer)
        }
}

/** A test card's button labels. */
object ActionButtonLabels {
    /**
     * Each label's negative key must stay unique among the labels; -1 to -12 are used across these
     * objects.
     */
    val installedLabel = r0.a_2(-1, false, ButtonLabelContent(1))
    val playPageLabel = r0.a_2(-2, false, ButtonLabelContent(2))
    val notInstalledLabel = r0.a_2(-3, false, ButtonLabelContent(3))
}

/** The empty state's button label. */
object PackScreenSingletons {
    val buttonContent = r0.a_2(-4, false, ButtonLabelContent(4))
}

/** The empty state's card; PackScreen's kind 1 restarts it. */
fun PackContent(onOpen: Function0<Any?>, composer: j0.p_2, changed: Int) {
    composer.R(-1188230150)
    EvneLixUi.card(PackScreen(onOpen), composer)
    // When a restart scope exists, it redraws this card through PackScreen's two-argument form.
    composer.r()?.d = PackScreen(onOpen, changed)
}
