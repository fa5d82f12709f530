// Stand-in for Firebase's DataCollectionConfigStorage under its R8 name: whether data collection is on by default.
package h9

class CollectionConfig {
    var enabled: Boolean = true
}
