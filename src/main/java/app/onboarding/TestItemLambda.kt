package app.onboarding

/**
 * The test card's progress (kind 1): the share of the 14 days to verify that are verified.
 */
class TestItemLambda(private val item: TestItem, kind: Int) : Function0<Any?> {
    /**
     * Example: 7 verified days gives 0.5 and 14 gives 1.0. Float division keeps the fraction.
     */
    override fun invoke(): Any = item.verifiedDays / 14f
}
