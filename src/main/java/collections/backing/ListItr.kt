package collections.backing

/**
 * Walks list from index, reading and writing straight through it.
 */
class ListItr(var index: Int, val list: MutableList<Any?>) : MutableListIterator<Any?> {
    /**
     * Index of the element last returned by next or previous. It is -1 after add or remove, which
     * makes set and remove fail.
     */
    private var last = -1

    override fun hasNext(): Boolean = index < list.size

    override fun hasPrevious(): Boolean = index > 0

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        last = index
        return list[index++]
    }

    override fun nextIndex(): Int = index

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        // previous steps back first, so last equals the new index.
        last = --index
        return list[index]
    }

    override fun previousIndex(): Int = index - 1

    override fun add(element: Any?) {
        // Inserts before the cursor and steps past it, so a following next returns the element
        // that was already there.
        list.add(index++, element)
        last = -1
    }

    override fun remove() {
        // Throws IllegalStateException when no element is current.
        check(last >= 0)
        list.removeAt(last)
        // Later elements shift down one. Setting index to last is right after next (one back) and
        // after previous (no change).
        index = last
        last = -1
    }

    override fun set(element: Any?) {
        check(last >= 0)
        list[last] = element
    }
}
