// Stands in for WorkManager's WorkSpec: a work's spec as WorkManager keeps it.
package androidx.work.impl.model

/**
 * The controllers in constraints/ read its [constraints].
 */
class WorkSpec(val constraints: Constraints) {
    /**
     * What the work needs to run. [requiredNetworkType] is WorkManager's NetworkType as
     * ordinal + 1: 1 NOT_REQUIRED, 2 CONNECTED, 3 UNMETERED, 4 NOT_ROAMING, 5 METERED,
     * 6 TEMPORARILY_UNMETERED.
     */
    class Constraints(
        val requiredNetworkType: Int = 1,
        val requiresCharging: Boolean = false,
        val requiresBatteryNotLow: Boolean = false,
        val requiresStorageNotLow: Boolean = false,
    )
}
