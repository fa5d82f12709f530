/*
 * Holds objects in the first size slots of elements and grows the array on demand. Inserts reserve
 * room with ensureCapacity, then shift the tail right with copyInto. Removals shift the tail left
 * and null the vacated slots so those references are dropped. asList hands out a single cached
 * ListView that forwards to these methods and serves as the MutableList face of the store.
 */
package collections.backing

import java.util.Arrays
import java.util.Comparator
import java.util.RandomAccess

// Growable object array with a lazily created list view.
class ObjectArrayList(var elements: Array<Any?>) : RandomAccess {

    /**
     * Created by the first asList call and reused on every later call.
     */
    var view: ListView? = null

    /**
     * Count of live elements. It is at most elements.size, and slots from size onward hold nothing
     * in use.
     */
    var size: Int = 0

    fun isEmpty(): Boolean = size == 0

    fun isNotEmpty(): Boolean = size != 0

    /**
     * index must lie in 0..size. When index equals size, the element is appended with no shift.
     */
    fun insert(index: Int, element: Any?) {
        ensureCapacity(size + 1)
        val raw = elements
        // Shift the tail right to make room.
        if (index != size)
            raw.copyInto(raw, index + 1, index, size)
        raw[index] = element
        ++size
    }

    fun append(element: Any?) {
        ensureCapacity(size + 1)
        val raw = elements
        raw[size] = element
        ++size
    }

    /**
     * Example: inserting [x, y] at 1 into [a, b] moves b to slot 3, then writes x and y, giving
     * [a, x, y, b].
     */
    fun insertAll(index: Int, list: List<Any?>) {
        if (list.isEmpty()) {
            return
        }
        ensureCapacity(size + list.size)
        val raw = elements
        if (index != size)
            raw.copyInto(raw, index + list.size, index, size)
        for (i in list.indices) {
            raw[index + i] = list[i]
        }
        size += list.size
    }

    /**
     * Copies the other list's live slots in one copyInto instead of one element at a time.
     */
    fun insertList(index: Int, list: ObjectArrayList) {
        if (list.isEmpty()) {
            return
        }
        ensureCapacity(size + list.size)
        val raw = elements
        if (index != size)
            raw.copyInto(raw, index + list.size, index, size)
        list.elements.copyInto(raw, index, 0, list.size)
        size += list.size
    }

    /**
     * Expects the collection to yield exactly size items while it is iterated. Returns false for
     * an empty collection so ListView.addAll can report that nothing changed.
     */
    fun insertCollection(index: Int, collection: Collection<Any?>): Boolean {
        if (collection.isEmpty()) {
            return false
        }
        ensureCapacity(size + collection.size)
        val raw = elements
        if (index != size)
            raw.copyInto(raw, index + collection.size, index, size)
        collection.forEachIndexed { i, item ->
            raw[index + i] = item
        }
        size += collection.size
        return true
    }

    fun asList(): List<Any?> {
        var temp = view
        if (temp == null) {
            temp = ListView(this)
            view = temp
        }
        return temp
    }

    /**
     * Nulls slots from size - 1 down to 0 so their objects can be collected. The array keeps its
     * capacity.
     */
    fun clear() {
        val raw = elements
        var i = size - 1
        if (i >= 0) {
            while (true) {
                raw[i] = null
                if (i == 0)
                    break
                --i
            }
        }
        size = 0
    }

    fun containsElement(element: Any?): Boolean {
        val lastIndex = size - 1
        if (lastIndex >= 0) {
            val raw = elements
            var i = 0
            // Uses != on Any?, which compares with equals, so null matches null and distinct but
            // equal objects count as a match.
            while (raw[i] != element) {
                if (i == lastIndex)
                    return false
                ++i
            }
            return true
        } else
            return false
    }

    /**
     * Grows to the larger of the requested size and double the current capacity. Capacity 4 asked
     * for 5 gives 8, and capacity 0 asked for 1 gives 1.
     */
    fun ensureCapacity(minCapacity: Int) {
        val raw = elements
        if (raw.size < minCapacity) {
            elements =
                Arrays.copyOf(raw, Math.max(minCapacity, raw.size * 2))
        }
    }

    fun indexOf(element: Any?): Int {
        var i = 0
        val size = size
        if (size > 0) {
            val raw = elements
            while (element != raw[i]) {
                ++i
                if (i >= size) {
                    return -1
                }
            }
            return i
        } else
            return -1
    }

    fun remove(element: Any?): Boolean {
        val index = indexOf(element)
        val found = index >= 0
        if (found)
            removeAt(index)
        return found
    }

    /**
     * Shifts the tail left one slot, clears the old last slot and lowers size. Removing index 1
     * from [a, b, c] leaves [a, c] with the freed slot set to null.
     */
    fun removeAt(index: Int): Any? {
        val raw = elements
        val temp = raw[index]
        if (index != size - 1)
            raw.copyInto(raw, index, index + 1, size)
        raw[--size] = null
        return temp
    }

    /**
     * Removes the range fromIndex until toIndex, and an empty or inverted range does nothing.
     * Example: with size 6, the range 1..3 copies slots 3..5 to 1..3, sets size to 4, then nulls
     * slots 4 and 5.
     */
    fun removeRange(fromIndex: Int, toIndex: Int) {
        if (toIndex > fromIndex) {
            if (toIndex < size) {
                val raw = elements
                raw.copyInto(raw, fromIndex, toIndex, size)
            }
            val newSize = size - (toIndex - fromIndex)
            val emptyEnd = size - 1
            if (newSize <= emptyEnd) {
                var emptyStart = newSize
                while (true) {
                    elements[emptyStart] = null
                    if (emptyStart == emptyEnd)
                        break
                    ++emptyStart
                }
            }
            size = newSize
        }
    }

    /**
     * Sorts only the live prefix and leaves the unused slots past size alone.
     */
    fun sort(comparator: Comparator<Any?>) {
        Arrays.sort(elements, 0, size, comparator)
    }

}
