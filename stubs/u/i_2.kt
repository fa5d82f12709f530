// Stand-in for Compose interaction internals under R8 names: MutableInteractionSource (i_2: the interactions flow a,
// emit a(x)) and the interaction classes the merged lambdas emit.
package u

import bb.suspendK
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class i_2 {
    @JvmField
    val a = MutableSharedFlow<Any?>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun a(interaction: Any?, c: Continuation<*>): Any? = suspendK(c) { a.emit(interaction) }
}

class f_2

class g

class h_2

class k_2
