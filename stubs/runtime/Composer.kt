// Stand-in for Compose's Composer under the readable names the composed-modifier lambdas use (j0.p_2 implements it).
package runtime

interface Composer {
    fun startReplaceGroup(key: Int)

    fun endGroup(isNode: Boolean)

    fun consume(local: j0.l2_2): Any?

    fun rememberedValue(): Any?

    fun updateRememberedValue(value: Any?)

    fun changed(value: Any?): Boolean
}

object ComposerMarkers {
    @JvmField val EMPTY: Any = j0.l_2.a
}
