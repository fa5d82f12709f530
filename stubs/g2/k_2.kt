// Stand-in for Compose's FontWeight under its obfuscated name.
package g2

/**
 * No 1..1000 range check, unlike FontWeight.
 */
class k_2(@JvmField val weight: Int) {
    companion object {
        /** FontWeight.Normal, the default (androidx.compose.ui.text.font.FontWeight.DEFAULT). */
        @JvmField val DEFAULT = k_2(400)
        @JvmField val d = k_2(500)
        @JvmField val e = k_2(600)
    }
}
