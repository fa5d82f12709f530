package app.evnelix

import kotlin.jvm.internal.Lambda

class ListActionHandler(
    val kind: Int,
    val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * kind 0 returns null; any other kind returns Unit. Every element must be a Function1 when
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
                    (items[i] as Function1<Any?, Any?>).invoke(p1)
                }
                return Unit
            }
        }
    }
}
