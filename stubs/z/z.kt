// Stand-in for Compose's RoundedCornerShape (z.d_2) and its shape factories (z.e_2) under obfuscated names.
package z

class d_2(radius: Float, percent: Int)

object e_2 {
    /** CircleShape. */
    @JvmField val a = d_2(0f, 50)

    /** The pill shape. */
    @JvmStatic fun a(): d_2 = a

    @JvmStatic fun b(radius: Float): d_2 = d_2(radius, 0)
}
