/*
 * Sends one heartbeat report per WorkManager run. A run succeeds when the report returns without
 * throwing, whatever it answers, and an exception asks for a retry until the run attempt count
 * reaches 5.
 */
package com.app.testerstrade

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import app.onboarding.HeartbeatReporter

class HeartbeatWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            val accepted = HeartbeatReporter.sendHeartbeat(applicationContext)
            Log.i("Heartbeat", "heartbeat accepted=$accepted")
            Result.success()
        } catch (e: Exception) {
            Log.w("Heartbeat", "heartbeat failed", e)
            // runAttemptCount is 0 on the first run, so counts 0 through 4 retry with backoff and
            // the sixth failing run gives up.
            if (runAttemptCount < 5) Result.retry() else Result.failure()
        }
    }

    companion object {
        /** Requires a connected network. */
        @JvmField
        val CONSTRAINTS: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
