package app.evnelix

/** The intro page's texts. */
object IntroTexts {

    /** The eyebrow above a page's title: a caption. */
    @JvmStatic
    fun eyebrowText(changed: Int, defaults: Int, color: Long, composer: j0.p_2, text: String) =
        PackColors.Caption(changed, defaults, color, composer, text)
}
