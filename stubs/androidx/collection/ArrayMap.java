// Stand-in for AndroidX's ArrayMap.
package androidx.collection;

import java.util.LinkedHashMap;

/**
 * Iterates in insertion order, unlike AndroidX's hash-ordered ArrayMap.
 */
public class ArrayMap<K, V> extends LinkedHashMap<K, V> {
}
