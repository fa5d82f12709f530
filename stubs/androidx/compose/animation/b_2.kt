// Stand-in for Compose's animateContentSize under its obfuscated name; nothing is animated.
package androidx.compose.animation

object b_2 {
    @JvmStatic
    fun a(): v0.o_2 = v0.l_2.a
}
