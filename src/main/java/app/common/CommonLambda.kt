package app.common

/**
 * Lambdas shared by the screens, by kind; kind 1 is the intro title's semantics block, which marks
 * nothing here.
 */
class CommonLambda(@JvmField val kind: Int) : sa.c_2 {
    override fun invoke(p1: Any?): Any = fa.o_2.a
}
