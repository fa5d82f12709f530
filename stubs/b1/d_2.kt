// Stand-in for Compose's Rect under its R8 name (also geometry.Rect): left, top, right, bottom.
package b1

data class d_2(@JvmField val a_3: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
