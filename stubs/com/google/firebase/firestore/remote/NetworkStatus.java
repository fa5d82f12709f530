// Stand-in for Firestore's ConnectivityMonitor.NetworkStatus (real order).
package com.google.firebase.firestore.remote;

public enum NetworkStatus {
    UNREACHABLE,
    REACHABLE
}
