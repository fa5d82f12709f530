// Stand-in for kotlinx.coroutines' CancelHandler (an invokeOnCancellation handler) under the name app.ui.ContentLambda calls.
package handlers

fun interface CancelHandler {
    fun invoke(cause: Throwable?)
}
