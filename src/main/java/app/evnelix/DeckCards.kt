package app.evnelix

/** Colours and wrappers the screens share. */
object DeckCards {

    /** Sign out and Unlink are drawn in this colour. */
    @JvmField val dangerColor: Long = TestBannerTheme.colorOutline

    /** The themed wrapper around [content]; TestBannerTheme.Banner restarts through this name. */
    @JvmStatic
    fun paddedCard(content: r0.a_2, composer: j0.p_2, changed: Int) = TestBannerTheme.Banner(content, composer, changed)
}
