// Stand-in for Compose's MutableVector under its R8 name: the content array a, the size c, a(i, x) inserts.
package l0

class d_2 {
    @JvmField
    var a: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var c = 0

    fun a(index: Int, element: Any?) {
        if (c == a.size) a = a.copyOf(c * 2)
        System.arraycopy(a, index, a, index + 1, c - index)
        a[index] = element
        c++
    }

    fun remove(element: Any?): Boolean {
        val index = a.indexOf(element)
        if (index < 0 || index >= c) return false
        System.arraycopy(a, index + 1, a, index, c - index - 1)
        a[--c] = null
        return true
    }
}
