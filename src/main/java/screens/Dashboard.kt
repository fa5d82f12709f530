package screens

import androidx.compose.runtime.Composer
import app.evnelix.EvneLixUi
import app.evnelix.PackActions
import app.evnelix.PackContent
import app.evnelix.StatusColors

/** The empty state's item holds the screen's actions; its card opens the website. */
typealias DashboardState = PackActions

/**
 * Arguments go straight to PackContent. A composer of another implementation makes the cast throw
 * ClassCastException.
 */
fun summaryCard(onOpen: Function0<Any?>, composer: Composer, changed: Int) = PackContent(onOpen, composer as j0.p_2, changed)

/** A section's tone, shown as the colour of its dot. */
enum class StatusTone { NEEDS_ATTENTION, ON_TRACK }

/** A section's title and count, after its dot. */
fun sectionHeader(count: Int, changed: Int, tone: StatusTone, composer: Composer, label: String) {
    // The cast throws ClassCastException if the composer is another implementation.
    val c = composer as j0.p_2
    EvneLixUi.layout(v.k0_2.a(v.i_2.a, v0.b_2.r, c, 48), v0.l_2.a, c) {
        // ON_TRACK takes the installed colour. Every other tone, now only NEEDS_ATTENTION, takes
        // the missed colour.
        val color = if (tone == StatusTone.ON_TRACK) StatusColors.installedColor else StatusColors.missedColor
        v.m_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.k(v0.l_2.a, 8f), color, z.e_2.a), c, 0)
        // Label before count, both as plain text. The count has no grouping or other formatting.
        EvneLixUi.label(label, c)
        EvneLixUi.label(count.toString(), c)
    }
}
