package constraints

import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec
import w4.Logger

/**
 * [ConstraintController] for works that require a not roaming network; unmet while the network
 * is not connected or roaming.
 */
class NetworkNotRoamingController(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {
    override val schedulerLimit = 7

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        // Only works whose required network type is 4 are checked here.
        return workSpec.constraints.requiredNetworkType == 4
    }

    override fun isConstraintUnmet(value: NetworkState): Boolean {
        // Met only when the network is both connected and not roaming.
        return !value.isConnected || !value.isNotRoaming
    }

    companion object {
        private val TAG: String = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
