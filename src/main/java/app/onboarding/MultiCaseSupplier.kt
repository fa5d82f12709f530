/*
 * Runs one of several small actions, chosen by kind, against the single source it holds: it can
 * remove a listener registration, scale a screen height, rebuild a query plan's component list,
 * collect a filter group's field keys, or otherwise return source as is. Each branch casts source
 * to the type it needs, so kind and source must be paired correctly or invoke throws a
 * ClassCastException.
 */
package app.onboarding

import com.google.firebase.firestore.model.Direction
import com.google.firebase.firestore.model.FilterGroup
import com.google.firebase.firestore.model.IndexComponent
import com.google.firebase.firestore.model.IndexField
import com.google.firebase.firestore.model.KeyComponent
import com.google.firebase.firestore.model.Segment
import com.google.firebase.firestore.model.SortOrder
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QueryPlan

class MultiCaseSupplier(
    val source: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (source as ListenerRegistration).remove()
                // Returning Unit lets this branch serve as a close action; TesterQueryCoroutine
                // passes a registration with kind 0 to awaitClose.
                return Unit
            }
            1 -> {
                // For example, a height of 700 gives 50.0f.
                return (source as ScreenMetrics).height / 14.0f
            }
            2 -> {
                val plan = source as QueryPlan
                // The capacity of 10 is only an initial size; the list grows as components are
                // added.
                return buildList<Any?>(10) {
                    // sortOrderAdded is true once a sort order has been added, whether the default or one from
                    // the plan, so the default is added at most once.
                    var sortOrderAdded = false
                    for (element in plan.components) {
                        val component = element as IndexComponent
                        when (component) {
                            is KeyComponent -> {
                                // A default sort order goes before the first key component
                                if (!sortOrderAdded) {
                                    add(SortOrder.DEFAULT)
                                    sortOrderAdded = true
                                }
                                add(component)
                            }
                            is SortOrder -> {
                                var sortOrder: SortOrder = component
                                val segments = sortOrder.segments
                                // idx stays -1 unless a segment's field is an IndexField whose
                                // canonical name is "__name__"; only the first such segment is
                                // found.
                                var idx = -1
                                for (i in segments.indices) {
                                    if (segments[i].field is IndexField && (segments[i].field as IndexField).canonicalName == "__name__") {
                                        idx = i
                                        break
                                    }
                                }
                                // Sort orders without the key segment get it appended
                                if (idx < 0) {
                                    // A new SortOrder with the same state is built, and the
                                    // ascending KEY segment is added last; for example, segments
                                    // [a asc] become [a asc, KEY asc].
                                    sortOrder = SortOrder((segments.asList() + Segment(IndexField.KEY, Direction.ASCENDING)).toTypedArray(), sortOrder.state)
                                }
                                add(sortOrder)
                                // A KeyComponent that follows a SortOrder gets no default, because
                                // the flag is already set.
                                sortOrderAdded = true
                            }
                            else -> {
                                // Every other component kind is copied unchanged and keeps its
                                // position.
                                add(component)
                            }
                        }
                    }
                    // A plan with no sort order and no key component gets the default at the end,
                    // so an empty plan yields just [DEFAULT].
                    if (!sortOrderAdded) {
                        add(SortOrder.DEFAULT)
                    }
                }
            }
            3 -> {
                // Duplicate field keys merge into one entry, and the set keeps no order.
                return (source as FilterGroup).filters.map { it.fieldKey() }.toHashSet()
            }
            else -> return source
        }
    }
}
