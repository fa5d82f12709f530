// Stand-in for Firestore's AsyncQueue and its callback executor: tasks run in order, inline.
package com.google.firebase.firestore.util

import java.util.concurrent.Executor

class TaskQueue {
    @JvmField
    val lock = Any()

    fun enqueue(task: Runnable) = synchronized(lock) { task.run() }
}

object CallbackExecutors {
    @JvmField
    val DEFAULT: Executor = Executor { it.run() }
}
