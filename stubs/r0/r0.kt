// Stand-in for Compose's ComposableLambdaImpl (r0.a_2) and rememberComposableLambda (r0.f_2.b) under obfuscated names.
package r0

/** Runs [block] (a Function2, 3 or 4, as called) inside a group keyed by [key]. */
@Suppress("UNCHECKED_CAST")
class a_2(@JvmField val key: Int, tracked: Boolean, @JvmField val block: Any) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? =
        (composer as j0.p_2).group(key, null) { (block as Function2<Any?, Any?, Any?>)(composer, changed) }

    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
        (composer as j0.p_2).group(key, null) { (block as Function3<Any?, Any?, Any?, Any?>)(p1, composer, changed) }

    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        (composer as j0.p_2).group(key, null) {
            (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, composer, changed)
        }
}

object f_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: j0.p_2): a_2 = a_2(key, true, block)
}
