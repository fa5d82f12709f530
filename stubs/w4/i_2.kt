// Stand-in for WorkManager's JobListenableFuture under its R8 name: [a] is the settable future, [a].i(v) sets it.
package w4

import java.util.concurrent.CompletableFuture

class i_2 {
    @JvmField
    val a = Settable()

    class Settable : CompletableFuture<Any?>() {
        fun i(value: Any?): Boolean = complete(value)
    }
}
