package app.evnelix

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import s1.m0_2
import s1.n0_2

class PlacementAndListenersTest {
    @Test
    fun kinds2To5PlaceEveryEntryAtTheOrigin() {
        for (kind in 2..5) {
            val entries = arrayListOf(n0_2(), n0_2())
            assertSame(Unit, IndexedListLambda(kind, entries)(m0_2()))
            assertEquals(listOf(0 to 0, 0 to 0), entries.map { it.position })
        }
        // An empty list also returns Unit.
        assertSame(Unit, IndexedListLambda(4, arrayListOf<Any?>())(m0_2()))
    }

    @Test
    fun listenersEachGetTheArgument() {
        val got = mutableListOf<Pair<Int, Any?>>()
        // Each listener records its own index, so the call order is checked as well.
        val listeners = List(2) { i -> object : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = got.add(i to p1) } }
        assertSame(Unit, ListActionHandler(1, listeners)("tap"))
        assertEquals(listOf(0 to "tap", 1 to "tap"), got)
    }
}
