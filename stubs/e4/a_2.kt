// Stand-in for Compose collector and gesture classes under R8 names: the produceState collector (a_2) and
// detectTapGestures' body (b_2).
@file:Suppress("UNCHECKED_CAST")

package e4

import bb.callK
import bb.suspendK
import kotlin.coroutines.Continuation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/** (target, case): each value becomes the produced state's value. */
class a_2(private val target: j0.j1_2, private val case: Int) : eb.g {
    override fun b(value: Any?, c: Continuation<*>): Any? {
        target.value = value
        return Unit
    }
}

/** (pointer scope, onPress, onTap, press scope, completion, 3): each press runs onPress at its position, and its release onTap. */
class b_2(
    private val scope: o1.s_2,
    private val onPress: Any?,
    private val onTap: Any?,
    private val pressScope: t.g0_2,
    completion: Continuation<*>?,
    private val case: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(coroutineScope: Any?, c: Any?): Any? = suspendK(c as Continuation<*>) {
        while (currentCoroutineContext().isActive) {
            val change = scope.a.receive()
            // No long press, double tap or tap timeout, unlike detectTapGestures.
            if (change.d) callK(onPress, pressScope, change.c) else (onTap as Function1<Any?, Any?>).invoke(change.c)
        }
    }
}
