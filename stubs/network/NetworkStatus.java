// Stand-in for Firestore's ConnectivityMonitor.NetworkStatus (real order).
package network;

public enum NetworkStatus {
    UNREACHABLE,
    REACHABLE
}
