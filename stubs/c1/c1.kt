// Stand-in for Compose's Color (c1.u_2) and color helpers (c1.i0_2), plus the R8-merged lambda class c1.o_2
// (kinds 9-11: a lazy list's item key; 23-25: bring-into-view and drag callbacks), under obfuscated names. Colors
// are plain ARGB longs.
package c1

class u_2(@JvmField val a: Long) {
    companion object {
        /** White. */
        @JvmField val c: Long = 0xFFFFFFFFL

        /** copy(alpha). */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = ((alpha * 255 + 0.5f).toLong() shl 24) or (color and 0xFFFFFFL)
    }
}

object i0_2 {
    /** RectangleShape. */
    @JvmField val a_3: Any = "Rectangle"

    /** Color(argb). */
    @JvmStatic
    fun c(argb: Long): Long = argb
}

class o_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Function1<Any?, Any?> {
    /** Kinds 9-11: the key of item [index] is a(b[index]). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? = when (kind) {
        9, 10, 11 -> (a as Function1<Any?, Any?>)((b as List<*>)[(index as Number).toInt()])
        // A cancelled bring-into-view request leaves the queue.
        23 -> (a as t.ContentInViewNode.Requests).remove(b)
        // onDrag(change): the tracker takes its position, the target the distance from the one before.
        24 -> {
            val positions = (a as p1.c_2).a
            val position = (index as o1.l_2).c
            (b as t.r0_2).c += (position - (positions.lastOrNull() ?: position)).toFloat()
            positions.add(position)
        }
        // dragBy(pixels) through the drag scope.
        25 -> (a as t.w0_2).a(index as Float)
        else -> throw UnsupportedOperationException("c1.o_2 kind $kind")
    }
}
