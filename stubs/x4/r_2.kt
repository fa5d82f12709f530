// Stand-in for R8-merged statics under an obfuscated name: sp/em units, the ExpandMore icon, rotate (Compose) and
// Task.await (kotlinx-coroutines-play-services).
package x4

import bb.suspendK
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlinx.coroutines.tasks.await

object r_2 {
    private val expandMore = i1.f_2("ExpandMore")

    /** Int.sp: a TextUnit packed as type (1 = sp) over the float bits. */
    @JvmStatic
    fun t(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** Double.em (type 2). */
    @JvmStatic
    fun s(value: Double): Long = (2L shl 32) or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun p(): i1.f_2 = expandMore

    /** Modifier.rotate: nothing is drawn. */
    @JvmStatic
    fun C(degrees: Float): v0.o_2 = v0.l_2.a

    /** Task.await */
    @JvmStatic
    fun e(task: Task<*>, c: Continuation<*>): Any? = suspendK(c) { task.await() }
}
