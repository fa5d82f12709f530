// Stand-in for AndroidX WorkManager: keeps unique periodic work and runs the queued work on request, counting
// attempts for retry.
package androidx.work

import android.content.Context
import kotlinx.coroutines.runBlocking

enum class ExistingPeriodicWorkPolicy { REPLACE, KEEP }

class WorkManager private constructor(private val context: Context) {
    private class Work(val request: PeriodicWorkRequest, var attempts: Int = 0)

    private val unique = LinkedHashMap<String, Work>()

    /** KEEP leaves a request already kept under the name in place. */
    @Synchronized
    fun enqueueUniquePeriodicWork(name: String, policy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest) {
        if (policy != ExistingPeriodicWorkPolicy.KEEP || name !in unique) unique[name] = Work(request)
    }

    /** The request kept under the name. */
    @Synchronized
    fun uniqueWork(name: String): PeriodicWorkRequest? = unique[name]?.request

    /**
     * Runs each queued work once: builds its worker with its WorkerParameters and runs doWork. A retry counts one
     * more attempt for the next run; success or failure ends the period and starts the count again.
     */
    fun runQueuedWork(): List<ListenableWorker.Result> = synchronized(this) { unique.values.toList() }.map { work ->
        val worker = work.request.workerClass
            .getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters(work.request.id, work.attempts)) as CoroutineWorker
        runBlocking { worker.doWork() }.also { work.attempts = if (it is ListenableWorker.Result.Retry) work.attempts + 1 else 0 }
    }

    companion object {
        private var instance: WorkManager? = null

        /** One per process; a new application (each Robolectric test makes one) stands for a new process. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager {
            val application = context.applicationContext
            return instance?.takeIf { it.context === application } ?: WorkManager(application).also { instance = it }
        }
    }
}
