// Stand-in for Compose's geometry Offset: two floats packed in a Long.
package androidx.compose.ui.geometry

class Offset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun subtract(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))

        private fun x(p: Long) = Float.fromBits((p ushr 32).toInt())

        private fun y(p: Long) = Float.fromBits(p.toInt())
    }
}
