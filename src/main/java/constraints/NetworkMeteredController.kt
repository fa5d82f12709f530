package constraints

import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec
import w4.Logger

/**
 * [ConstraintController] for works that require a metered network; unmet while the network is
 * not connected or not metered.
 */
class NetworkMeteredController(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {
    /**
     * Same limit as the network modes of NetworkConstraintController.
     */
    override val schedulerLimit = 7

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        // Only works whose required network type is 5 are checked here.
        return workSpec.constraints.requiredNetworkType == 5
    }

    override fun isConstraintUnmet(value: NetworkState): Boolean {
        // Met only when the network is both connected and metered.
        return !value.isConnected || !value.isMetered
    }

    companion object {
        private val TAG: String = Logger.tagWithPrefix("NetworkMeteredCtrlr")
    }
}
