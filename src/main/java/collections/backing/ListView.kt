/*
 * Presents an ObjectArrayList as a MutableList by forwarding each call to the backing store, so
 * writes through this view change the backing array and its size directly. Calls that take an
 * index pass through f_2 first, then read or write backing.elements. Iterators come from ListItr,
 * and sublists come from SubList wrapping this view.
 */
package collections.backing

import q6.f_2

class ListView(val backing: ObjectArrayList) : MutableList<Any?> {
    override val size: Int get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun add(element: Any?): Boolean {
        backing.append(element)
        return true
    }

    /**
     * Appends at the current size. An empty collection returns false and leaves the list
     * unchanged.
     */
    override fun addAll(elements: Collection<Any?>): Boolean =
        backing.insertCollection(backing.size, elements)

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: Any?): Boolean = backing.containsElement(element)

    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (element in elements) {
            if (!backing.containsElement(element)) {
                return false
            }
        }
        return true
    }

    override fun get(index: Int): Any? {
        f_2.d(index, this)
        return backing.elements[index]
    }

    override fun indexOf(element: Any?): Int {
        return backing.indexOf(element)
    }

    override fun iterator(): MutableIterator<Any?> {
        return ListItr(0, this)
    }

    /**
     * Scans from size - 1 down to 0 using equals, so null matches null. For example, [a, b, a]
     * returns 2 for a.
     */
    override fun lastIndexOf(element: Any?): Int {
        var index = backing.size - 1
        if (index < 0) {
            return -1
        }
        val backingRaw = backing.elements
        while (true) {
            if (element == backingRaw[index]) {
                return index
            }
            // This is a post-decrement, so the index just compared is the one tested and slot 0 is
            // checked before the scan gives up.
            if (index-- <= 0) {
                return -1
            }
        }
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return ListItr(0, this)
    }

    override fun remove(element: Any?): Boolean = backing.remove(element)

    /**
     * Each entry removes every occurrence, so removing [a] from [a, a] leaves []. The result is
     * true only if the size dropped.
     */
    override fun removeAll(elements: Collection<Any?>): Boolean {
        if (!elements.isEmpty()) {
            val initialSize = backing.size
            for (element in elements) {
                while (backing.remove(element)) {}
            }
            if (initialSize != backing.size) {
                return true
            }
        }
        return false
    }

    /**
     * Walks from the end, so each removeAt shifts only slots already visited. Returns true only if
     * something was removed.
     */
    override fun retainAll(elements: Collection<Any?>): Boolean {
        val initialSize = backing.size
        for (i in initialSize - 1 downTo 0) {
            if (!elements.contains(backing.elements[i])) {
                backing.removeAt(i)
            }
        }
        return initialSize != backing.size
    }

    /**
     * Writes straight into the raw array without touching size, so it replaces an element but
     * never grows the list.
     */
    override fun set(index: Int, element: Any?): Any? {
        f_2.d(index, this)
        val raw = backing.elements
        val old = raw[index]
        raw[index] = element
        return old
    }

    /**
     * The returned SubList sends its changes through this view, so they land in the backing list.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        f_2.e(this, fromIndex, toIndex)
        return SubList(this, fromIndex, toIndex)
    }

    override fun add(index: Int, element: Any?) {
        backing.insert(index, element)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        return ListItr(index, this)
    }

    override fun removeAt(index: Int): Any? {
        f_2.d(index, this)
        return backing.removeAt(index)
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        return backing.insertCollection(index, elements)
    }

}
