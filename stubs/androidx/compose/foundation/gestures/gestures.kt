// Stand-in for Compose's DragGestureNode, its event loop and DragEvent.DragStarted.
package androidx.compose.foundation.gestures

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** DragEvent.DragStarted at a start position (a packed Offset). */
class DragStarted(@JvmField val startPoint: Long)

class DragNode(
    @JvmField val startPredicate: (Any?) -> Any?,
    private val scope: CoroutineScope,
    @JvmField val onDragStarted: (Long) -> Unit,
) {
    @JvmField var listening = false
    @JvmField var eventChannel: Channel<Any?>? = null

    fun coroutineScope(): CoroutineScope = scope
}

/** startListeningForEvents' loop: each drag start it receives goes to the node's onDragStarted. */
class DragEventLoop(private val node: DragNode, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (event in node.eventChannel!!) if (event is DragStarted) node.onDragStarted(event.startPoint)
    }
}
