package app.evnelix

/**
 * The screens' shared drawing helpers.
 */
object PackColors {

    /**
     * A small caption in the label style, in [color], or in the primary colour when bit 2 of
     * [defaults] is set.
     */
    @JvmStatic
    fun Caption(changed: Int, defaults: Int, color: Long, composer: j0.p_2, text: String) {
        composer.R(-1170291853)
        val tint = if (defaults and 2 != 0) (composer.k(f0.d0.a) as f0.b0_2).a else color
        val style = (composer.k(f0.b3_2.a) as f0.a3_2).o
        f0.z2_2.b(text, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 122874)
        composer.r()?.d = CaptionText(changed, defaults, color, text)
    }
}
