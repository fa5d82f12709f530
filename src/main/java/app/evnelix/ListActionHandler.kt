package app.evnelix

import kotlin.jvm.internal.Lambda

class ListActionHandler(
    val kind: Int,
    val items: List<Any?>,
) : Lambda<Any?>(1), sa.c_2 {

    /**
     * kind 0 returns null; any other kind returns Unit. Every element must be an sa.c_2 when
     * kind is not 0, or the cast throws.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Only reads the element at the index; the value itself is not used.
                val index = (p1 as Number).toInt()
                // An index outside items throws IndexOutOfBoundsException here, even though the
                // value read is thrown away.
                items[index]
                return null
            }
            else -> {
                // Forwards the argument to every listener in the list.
                val size = items.size
                for (i in 0 until size) {
                    (items[i] as sa.c_2).invoke(p1)
                }
                return Unit
            }
        }
    }
}
