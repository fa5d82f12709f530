// Stand-in for kotlinx-coroutines-android's HandlerContext: a dispatcher that posts to its handler.
package threading

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class HandlerScheduler(val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // A refused post is ignored here. HandlerContext cancels the job instead.
        handler.post(block)
    }
}
