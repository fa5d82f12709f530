// Stand-in for kotlin.ResultKt (createFailure, throwOnFailure) under a renamed package: a failed result is an
// fa.Failure.
package util

import fa.Failure

object ResultUtils {
    @JvmStatic
    fun createFailure(exception: Throwable): Any = Failure(exception)

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
    }
}
