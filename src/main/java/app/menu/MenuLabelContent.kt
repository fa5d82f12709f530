package app.menu

import app.evnelix.DeckCards
import app.onboarding.DeckState

/**
 * The account menu's item labels: 0 the website, 1 another account, 2 sign out (in the danger colour) and 5 unlink,
 * which reads "Unlinking…" while the phone is being unlinked.
 */
class MenuLabelContent(val state: DeckState?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as j0.p_2
        // The label is skipped only when the low two changed bits equal 2 and the composer can
        // skip; in every other case the text is drawn again.
        if (((p2 as Int) and 3) != 2 || !composer.x()) {
            val text = when (kind) {
                0 -> "Open the website"
                1 -> "Use another account"
                2 -> "Sign out"
                else -> if (state!!.unlinking) "Unlinking\u2026" else "Unlink this phone"
            }
            val danger = kind == 2
            f0.z2_2.b(text, null, if (danger) DeckCards.dangerColor else 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, if (danger) 131066 else 131070)
        } else {
            composer.L()
        }
        return Unit
    }
}
