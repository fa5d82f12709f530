package app.applist

import app.evnelix.EvneLixUi
import app.onboarding.TestItem

/** A history row: the app's badge and name, and how its test ended (e.g. "Completed"). */
class AppRowContent(val items: List<*>, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The index is the row's list position; the items must be TestItem, or the cast throws.
        val item = items[index as Int] as TestItem
        val composer = composerArg as j0.p_2
        EvneLixUi.layout(v.k0_2.a(v.i_2.a, v0.b_2.r, composer, 48), v0.l_2.a, composer) {
            EvneLixUi.appBadge(item.appName, item.packageName, composer, 0)
            EvneLixUi.label(item.appName, composer)
            // Underscores become spaces and the first letter is uppercased, so "not_installed"
            // shows as "Not installed".
            EvneLixUi.label(item.status.replace('_', ' ').replaceFirstChar { it.uppercase() }, composer)
        }
        return Unit
    }
}
