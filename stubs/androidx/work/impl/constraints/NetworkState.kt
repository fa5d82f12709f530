// Stands in for WorkManager's NetworkState: what the network constraint controllers check.
package androidx.work.impl.constraints

data class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean,
)
