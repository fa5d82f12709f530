// Stand-in for AndroidX WorkManager: keeps unique periodic work and runs the queued work whose constraints are met on
// request, counting attempts for retry.
package androidx.work

import android.content.Context
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.NetworkStateTracker
import androidx.work.impl.model.WorkSpec
import app.coroutine.TaggedSuspendLambda
import app.coroutine.TrackerListener
import c5.ConstraintsMet
import constraints.NetworkConstraintController
import constraints.NetworkMeteredController
import constraints.NetworkNotRoamingController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

enum class ExistingPeriodicWorkPolicy { REPLACE, KEEP }

class WorkManager private constructor(private val context: Context) {
    private class Work(val request: PeriodicWorkRequest, var attempts: Int = 0)

    private val unique = LinkedHashMap<String, Work>()

    /** The constraint controllers of the battery and the network types, over the phone's battery and network state. */
    private val controllers = NetworkStateTracker(context).let {
        d6.i_2(listOf(NetworkConstraintController(BatteryNotLowTracker(context)), NetworkConstraintController(it, 2),
            NetworkConstraintController(it, 3), NetworkNotRoamingController(it), NetworkMeteredController(it)))
    }

    /** KEEP leaves a request already kept under the name in place. */
    @Synchronized
    fun enqueueUniquePeriodicWork(name: String, policy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest) {
        if (policy != ExistingPeriodicWorkPolicy.KEEP || name !in unique) unique[name] = Work(request)
    }

    /** The request kept under the name. */
    @Synchronized
    fun uniqueWork(name: String): PeriodicWorkRequest? = unique[name]?.request

    /**
     * Runs each queued work once: tracks its constraints until the first state; when they are met, builds its worker
     * with its WorkerParameters and runs doWork. A retry counts one more attempt for the next run; success or failure
     * ends the period and starts the count again. A work whose constraints are not met stays queued, not run: its
     * result is that state, ConstraintsNotMet with the stop reason.
     */
    fun runQueuedWork(): List<Any> = runBlocking {
        synchronized(this@WorkManager) { unique.values.toList() }.map { work ->
            var state: Any = ConstraintsMet
            val spec = WorkSpec(WorkSpec.Constraints(work.request.constraints.requiredNetworkType.ordinal + 1))
            launch {
                val listener = TrackerListener { _, it -> state = it; cancel() }
                (TaggedSuspendLambda(controllers, spec, listener, null, 0) as suspend CoroutineScope.() -> Unit)(this)
            }.join()
            if (state != ConstraintsMet) return@map state
            val worker = work.request.workerClass
                .getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, WorkerParameters(work.request.id, work.attempts)) as CoroutineWorker
            worker.doWork().also { work.attempts = if (it is ListenableWorker.Result.Retry) work.attempts + 1 else 0 }
        }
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
