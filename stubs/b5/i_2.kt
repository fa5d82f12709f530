// Stand-in for a Compose collector under its R8 name: (2, ripple owner, scope) hands each interaction to the owner.
package b5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class i_2(private val case: Int, private val owner: e0.q_2, private val scope: CoroutineScope) : eb.g {
    override fun b(value: Any?, c: Continuation<*>): Any? {
        owner.a(value)
        return Unit
    }
}
