package app.evnelix

import app.onboarding.TestItem

/** A test card's buttons: 0 "Open app" launches it; 1 "Play page" and 2 "Opt in & install" open its link. */
class PackActionClick(val actions: PackActions, val item: TestItem, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        // Every kind other than 0 opens the link, not only 1 and 2.
        if (kind == 0) actions.onOpenApp(item) else actions.onOptIn(item)
        return Unit
    }
}
