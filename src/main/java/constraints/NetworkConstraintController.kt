/*
 * Implements one constraint check whose kind is picked by mode, so a single class covers charging,
 * battery, storage and two network checks. isConstrained tells whether a work's constraints ask
 * for the mode's condition. isConstraintUnmet tests the tracker's current value against that
 * condition. The value is a NetworkState for modes 2 and 3 and a Boolean otherwise.
 */
package constraints

import android.os.Build
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

/**
 * [ConstraintController] whose [mode] selects the checked constraint:
 * 0 charging, 1 battery not low, 2 and 3 the required network type, 4 storage not low.
 */
class NetworkConstraintController private constructor(
    tracker: ConstraintTracker<out Any>,
    val mode: Int,
    override val schedulerLimit: Int
) : ConstraintController<Any>(tracker) {
    constructor(tracker: BatteryNotLowTracker) : this(tracker, 1, 5)

    constructor(tracker: ConstraintTracker<out Any>, trackingType: Int) : this(
        tracker,
        trackingType,
        if ((trackingType == 2) or (trackingType == 3)) 7 else if (trackingType == 4) 9 else 6
    )

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        when (mode) {
            0 -> return workSpec.constraints.requiresCharging
            1 -> return workSpec.constraints.requiresBatteryNotLow
            2 -> return workSpec.constraints.requiredNetworkType == 2
            3 -> {
                val networkType = workSpec.constraints.requiredNetworkType
                // On API 30 and later, a required network type of 6 also counts for this mode.
                return networkType == 3 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == 6
            }
            else -> return workSpec.constraints.requiresStorageNotLow
        }
    }

    override fun isConstraintUnmet(value: Any): Boolean {
        when (mode) {
            2 -> {
                val state = value as NetworkState
                return !state.isConnected || !state.isValidated
            }
            3 -> {
                val state = value as NetworkState
                return !state.isConnected || state.isMetered
            }
            // Modes 0, 1 and 4 track a plain Boolean.
            else -> return !(value as Boolean)
        }
    }
}
