package collections.backing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ObjectArrayListTest {
    @Suppress("UNCHECKED_CAST")
    private fun viewOf(vararg items: Any?): MutableList<Any?> =
        (ObjectArrayList(arrayOfNulls(2)).asList() as MutableList<Any?>).apply { addAll(items) }

    @Test
    fun viewsReadAndWriteThroughTheBackingArray() {
        val backing = ObjectArrayList(arrayOfNulls(2))
        @Suppress("UNCHECKED_CAST")
        val view = backing.asList() as MutableList<Any?>
        // The third add exceeds the initial capacity of 2.
        view.add("a"); view.add("b"); view.add("c")
        assertEquals(3, backing.size)
        // Clearing a sub-list removes those items from the backing list as well.
        view.subList(1, 3).clear()
        assertEquals(listOf("a"), view.toList())
        assertEquals(1, backing.size)
        val iterator = view.listIterator()
        // set replaces the item just returned, and add inserts after it.
        iterator.next(); iterator.set("z"); iterator.add("y")
        assertEquals(listOf("z", "y"), view.toList())
    }

    @Test
    fun removeAllTakesEveryOccurrence() {
        val view = viewOf("a", "b", "a", "a", "a")
        // Only the range 0 until 3 is affected: its two "a"s go, and the two after it stay.
        assertEquals(true, view.subList(0, 3).removeAll(listOf("a")))
        assertEquals(listOf("b", "a", "a"), view.toList())
        assertEquals(true, view.removeAll(listOf("a")))
        assertEquals(listOf("b"), view.toList())
    }

    @Test
    fun indicesAreChecked() {
        val view = viewOf("a")
        val e = assertThrows(IndexOutOfBoundsException::class.java) { view[1] }
        assertEquals("Index 1 is out of bounds. The list has 1 elements.", e.message)
        // A from-index greater than the to-index throws IllegalArgumentException rather than
        // IndexOutOfBoundsException.
        assertThrows(IllegalArgumentException::class.java) { view.subList(1, 0) }
        assertThrows(IndexOutOfBoundsException::class.java) { view.subList(0, 2)[1] }
    }
}
