package app.common

import app.onboarding.TestItem

/** The dashboard list's items under the name the list adds them: app.ui.ContentLambda. */
typealias CommonContent = app.ui.ContentLambda

/**
 * Lambdas shared by the screens, by kind: 5, 6 and 7 give a test's id (the list's item keys); the
 * others (1, 8) are titles' semantics blocks, which mark nothing here.
 */
class CommonLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 5 to 7 need a TestItem argument or the cast throws; every other kind returns Unit.
     */
    override fun invoke(p1: Any?): Any = if (kind in 5..7) (p1 as TestItem).id else Unit
}
