// Stand-in for Compose's ripple internals under R8 names: the ripple node (a_2) and its interaction-source owner (q_2),
// the node keeping ripples per press (c_2) and a ripple's animation (j_2).
package e0

import bb.suspendK
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** A ripple node: [a] handles an interaction; [b] are those it was given. */
open class a_2 {
    @JvmField
    val b = ArrayList<Any?>()

    /**
     * Only records the interaction; unlike Compose, no ripple is drawn.
     */
    fun a(interaction: Any?) {
        b.add(interaction)
    }
}

class q_2(@JvmField val v: u.i_2) : a_2()

class c_2 : u1.Node() {
    @JvmField
    val F = Ripples()

    class Ripples : LinkedHashMap<Any?, Any?>() {
        fun g(key: Any?): Any? = remove(key)
    }
}

/** A ripple's animation: [a] runs it for its duration. */
class j_2(private val durationMillis: Long) {
    fun a(c: Continuation<*>): Any? = suspendK(c) { delay(durationMillis) }
}
