// Stand-in for Compose's FontWeight under its obfuscated name.
package g2

class k_2(@JvmField val weight: Int) {
    companion object {
        @JvmField val d = k_2(500)
        @JvmField val e = k_2(600)
    }
}
