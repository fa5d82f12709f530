// Stand-in for a Material3 swipe-to-dismiss state under its R8 name: its offset animation (e: the offset c, a(target)
// animates to it) and its holder (c) of the shown flag (a_3).
package z1

import bb.suspendK
import kotlin.coroutines.Continuation

class d_2(@JvmField val e: Offset, @JvmField val c: Shown) {
    class Offset(@JvmField var c: Float) {
        /**
         * Jumps to the target at once. The real state animates there.
         */
        fun a(target: Float, cont: Continuation<*>): Any? = suspendK(cont) { c = target }
    }

    class Shown {
        @JvmField
        val a_3 = j0.x0_2(true)
    }
}
