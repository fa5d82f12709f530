// Stand-in for AndroidX WorkManager's PeriodicWorkRequest and Constraints, NetworkType in its real order.
package androidx.work

import java.util.UUID
import java.util.concurrent.TimeUnit

class PeriodicWorkRequest private constructor(
    val workerClass: Class<out ListenableWorker>,
    val intervalMillis: Long,
    val flexMillis: Long,
    val constraints: Constraints,
) {
    val id: UUID = UUID.randomUUID()

    class Builder(
        private val workerClass: Class<out ListenableWorker>,
        interval: Long, intervalUnit: TimeUnit,
        flex: Long, flexUnit: TimeUnit,
    ) {
        // Unlike WorkManager, no 15-minute minimum interval or flex clamp is applied.
        private val intervalMillis = intervalUnit.toMillis(interval)
        private val flexMillis = flexUnit.toMillis(flex)
        private var constraints = Constraints.Builder().build()

        fun setConstraints(constraints: Constraints) = apply { this.constraints = constraints }

        fun build() = PeriodicWorkRequest(workerClass, intervalMillis, flexMillis, constraints)
    }
}

class Constraints private constructor(val requiredNetworkType: NetworkType) {
    class Builder {
        private var networkType = NetworkType.NOT_REQUIRED

        fun setRequiredNetworkType(networkType: NetworkType) = apply { this.networkType = networkType }

        fun build() = Constraints(networkType)
    }
}

enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }
