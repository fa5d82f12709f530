// Stand-in for kotlin.ResultKt (createFailure, throwOnFailure) under a renamed package: a failed result is an
// fa.Failure, or a boxed kotlin.Result where a real suspend lambda passes one.
package util

import fa.Failure

object ResultUtils {
    @JvmStatic
    fun createFailure(exception: Throwable): Any = Failure(exception)

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
        if (result is Result<*>) result.getOrThrow()
    }

    /** Compose's VelocityTrackerKt.addPointerInputChange, R8-merged here: feeds the change's position. */
    @JvmStatic
    fun addPointerInputChange(tracker: androidx.compose.ui.input.pointer.util.VelocityTracker, change: androidx.compose.ui.input.pointer.PointerInputChange) =
        tracker.a.add(change.position)
}
