// Stand-in for Compose's clip modifier under its obfuscated name; nothing is drawn.
package w4

object x_2 {
    @JvmStatic
    fun v(modifier: v0.o_2, shape: Any?): v0.o_2 = modifier
}
