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
}
