// Stand-in for a Compose bounds provider under its R8 name: answers the rect it holds.
package l3

class c_2(@JvmField val a: b1.d_2?) : Function0<b1.d_2?> {
    override fun invoke(): b1.d_2? = a
}
