// Stand-in for AndroidX's ArrayMap.
package collection;

import java.util.LinkedHashMap;

public class ArrayBackedMap<K, V> extends LinkedHashMap<K, V> {
}
