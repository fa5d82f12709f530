package app.onboarding

import com.google.firebase.firestore.FieldFilter
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.QueryPlan
import com.google.firebase.firestore.core.Operator
import com.google.firebase.firestore.model.Direction
import com.google.firebase.firestore.model.FilterGroup
import com.google.firebase.firestore.model.IndexField
import com.google.firebase.firestore.model.KeyComponent
import com.google.firebase.firestore.model.Segment
import com.google.firebase.firestore.model.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MultiCaseSupplierTest {
    @Test
    fun heightGivesItsFourteenth() {
        // Selector 1 divides the height by fourteen: 700 / 14 = 50.0.
        assertEquals(50.0f, MultiCaseSupplier(ScreenMetrics(700), 1).invoke())
    }

    @Test
    fun planSortOrdersGetTheKeySegmentAndOneDefault() {
        val key = KeyComponent()
        // Selector 2 puts one default order before the plan's own orders. An empty plan yields
        // just the default.
        assertEquals(listOf(SortOrder.DEFAULT, key, key), MultiCaseSupplier(QueryPlan(listOf(key, key)), 2).invoke())
        assertEquals(listOf(SortOrder.DEFAULT), MultiCaseSupplier(QueryPlan(emptyList()), 2).invoke())

        // When the plan starts with its own SortOrder, no default is added. That order gains a
        // "__name__" segment after its own and keeps its state.
        val byName = SortOrder(arrayOf(Segment(IndexField("name"), Direction.DESCENDING)), "state")
        val out = MultiCaseSupplier(QueryPlan(listOf(byName, key)), 2).invoke() as List<*>
        val order = out[0] as SortOrder
        assertEquals(listOf("name", "__name__"), order.segments.map { (it.field as IndexField).canonicalName })
        assertEquals("state", order.state)
        assertEquals(listOf(order, key), out)
    }

    @Test
    fun filtersGiveTheirFieldKeysOnce() {
        // Selector 3 collects filter field keys as a set, so "a" twice counts once. Any other
        // selector returns the source itself.
        val filters = listOf("a", "b", "a").map { FieldFilter(FieldPath.of(it), Operator.EQUAL, 1) }
        assertEquals(setOf("a", "b"), MultiCaseSupplier(FilterGroup(filters), 3).invoke())
        val source = Any()
        assertSame(source, MultiCaseSupplier(source, 9).invoke())
    }
}
