// Stand-in for R8-merged statics under an obfuscated name: lastIndex and the CheckCircle icon.
package ua

object a_2 {
    private val checkCircle = i1.f_2("CheckCircle")

    @JvmStatic
    fun D(list: List<*>): Int = list.size - 1

    @JvmStatic
    fun C(): i1.f_2 = checkCircle
}
