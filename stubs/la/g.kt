// Stand-in for the stdlib's RestrictedContinuationImpl (internal in Kotlin): a continuation of the empty context.
package la

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

abstract class g(completion: Continuation<Any?>?) : c_2(completion, EmptyCoroutineContext) {
    init {
        require(completion == null || completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }
}
