// Stand-in for kotlin.collections.ArraysKt.copyInto under its obfuscated name (R8 moved the parameters).
package ga

object m_2 {
    @JvmStatic
    fun X(destOffset: Int, start: Int, end: Int, src: Array<Any?>, dest: Array<Any?>): Array<Any?> =
        src.copyInto(dest, destOffset, start, end)
}
