// Stand-in for Firebase's DataCollectionConfigStorage: whether data collection is on by default.
package com.google.firebase.internal

class DataCollectionConfigStorage {
    /**
     * Always starts on; Firebase takes the default from saved settings and the manifest.
     */
    var enabled: Boolean = true
}
