// Stand-in for AndroidX WorkManager's CoroutineWorker and WorkerParameters: a worker whose work is a suspend function.
package androidx.work

import android.content.Context
import java.util.UUID

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result
}

class WorkerParameters(id: UUID, val runAttemptCount: Int)
