/*
 * Presents the range offset until end of a parent list as a MutableList, shifting each index by
 * offset and forwarding the call. Every add or remove made through this view moves end by the
 * number of elements changed, which keeps size equal to end - offset. Changes made to the parent
 * directly do not update end. Calling subList on a SubList wraps this SubList, so edits in a
 * nested view pass through each enclosing level and adjust every end on the way.
 */
package collections.backing

import q6.f_2

class SubList(
    val parent: MutableList<Any?>,
    val offset: Int,
    var end: Int,
) : MutableList<Any?> {
    override val size: Int get() = end - offset

    override fun add(element: Any?): Boolean {
        // Inserts at parent index end, just after the range, then widens the range by one.
        parent.add(end++, element)
        return true
    }

    override fun add(index: Int, element: Any?) {
        parent.add(index + offset, element)
        ++end
    }

    /**
     * Returns true for any non-empty collection and moves end by that collection's size.
     */
    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        parent.addAll(index + offset, elements)
        end += elements.size
        return elements.size > 0
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        parent.addAll(end, elements)
        end += elements.size
        return elements.size > 0
    }

    override fun clear() {
        // Removes from the last parent index down to offset, so the indices still waiting to be
        // removed never shift.
        var index = end - 1
        val to = offset
        if (index >= to) {
            while (true) {
                parent.removeAt(index)
                if (index != to) {
                    --index
                } else {
                    break
                }
            }
        }
        end = offset
    }

    override fun contains(element: Any?): Boolean {
        val end = end
        // Scans only parent indices offset until end, comparing with equals.
        for (i in offset until end) {
            if (parent[i] == element) {
                return true
            }
        }
        return false
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (it in elements) {
            if (!contains(it)) {
                return false
            }
        }
        return true
    }

    override fun get(index: Int): Any? {
        f_2.d(index, this)
        return parent[index + offset]
    }

    override fun indexOf(element: Any?): Int {
        val end = end
        val offset = offset
        for (i in offset until end) {
            if (parent[i] == element) {
                // The result is relative to this sublist: with offset 2, a match at parent index 5
                // returns 3.
                return i - offset
            }
        }
        return -1
    }

    override fun isEmpty(): Boolean {
        return end == offset
    }

    override fun iterator(): MutableIterator<Any?> {
        return ListItr(0, this)
    }

    override fun lastIndexOf(element: Any?): Int {
        var index = end - 1
        val to = offset
        if (index >= to) {
            while (true) {
                if (parent[index] == element) {
                    return index - to
                }
                if (index != to) {
                    --index
                } else {
                    break
                }
            }
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return ListItr(0, this)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        return ListItr(index, this)
    }

    /**
     * Removes only the first match inside the range and shrinks end by one.
     */
    override fun remove(element: Any?): Boolean {
        val end = end
        for (i in offset until end) {
            if (parent[i] == element) {
                parent.removeAt(i)
                --this.end
                return true
            }
        }
        return false
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        val prevEnd = end
        for (it in elements) {
            while (remove(it)) {}
        }
        return prevEnd != end
    }

    override fun removeAt(index: Int): Any? {
        f_2.d(index, this)
        val removed = parent.removeAt(index + offset)
        --end
        return removed
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val prevEnd = end
        // Walks backward so a removal never shifts a parent index that has not been checked yet.
        var index = end - 1
        val firstIndex = offset
        if (index >= firstIndex) {
            while (true) {
                if (!elements.contains(parent[index])) {
                    parent.removeAt(index)
                    --end
                }
                if (index != firstIndex) {
                    --index
                } else {
                    break
                }
            }
        }
        return prevEnd != end
    }

    override fun set(index: Int, element: Any?): Any? {
        f_2.d(index, this)
        return parent.set(index + offset, element)
    }

    /**
     * fromIndex and toIndex are relative to this sublist. Example: on subList(2, 8) of a ten-item
     * list, subList(1, 3) covers parent indices 3 and 4, and an add on it grows both ends.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        f_2.e(this, fromIndex, toIndex)
        return SubList(this, fromIndex, toIndex)
    }
}
