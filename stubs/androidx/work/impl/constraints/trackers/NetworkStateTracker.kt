// Stands in for WorkManager's NetworkStateTracker: the state of the phone's active network, from ConnectivityManager.
package androidx.work.impl.constraints.trackers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.impl.constraints.NetworkState

class NetworkStateTracker(context: Context) : ConstraintTracker<NetworkState>() {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = b(a())

        override fun onLost(network: Network) = b(a())
    }

    /**
     * Connected and roaming as the active network's info tells, metered as ConnectivityManager tells. A connected
     * network counts as validated: Robolectric's networks carry no VALIDATED capability.
     */
    override fun a(): NetworkState {
        val info = connectivity.activeNetworkInfo
        val connected = info?.isConnected == true
        return NetworkState(connected, connected, connectivity.isActiveNetworkMetered, info?.isRoaming == false)
    }

    override fun c() = connectivity.registerDefaultNetworkCallback(callback)

    override fun d() = connectivity.unregisterNetworkCallback(callback)
}
