// Stand-in for Compose animation internals under R8 names: Animatable (c_2, animateTo$default as c), AnimationSpec
// (j_2, a duration), the unboxed-enum ordinal helper (g) and a transition's target holder (g1_2).
package r

import bb.suspendK
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** Animatable: [a] its value. */
class c_2(@JvmField var a: Float) {
    companion object {
        /** animateTo: reaches the target once the spec's duration has passed. */
        @JvmStatic
        fun c(animatable: c_2, target: Float, spec: j_2?, c: Continuation<*>, mask: Int): Any? = suspendK(c) {
            delay(spec?.a ?: 0L)
            // The value jumps at once, unlike Compose's frame-by-frame animateTo.
            animatable.a = target
        }
    }
}

class j_2(@JvmField val a: Long)

object g {
    @JvmStatic
    fun e(value: Int): Int = value - 1
}

class g1_2(@JvmField var a: Any?)
