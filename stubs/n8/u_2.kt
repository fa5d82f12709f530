// Stand-in for Compose's outlined "set the composite key hash" helper under its obfuscated name.
package n8

object u_2 {
    @JvmStatic
    fun j(hash: Int, composer: j0.p_2, key: Int, setter: u1.h_2) = composer.Z(hash)
}
