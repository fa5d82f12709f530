package app.onboarding

import index.Direction
import index.FilterGroup
import index.IndexComponent
import index.IndexField
import index.KeyComponent
import index.Segment
import index.SortOrder
import store.ListenerRegistration
import store.QueryPlan

/**
 * Zero-argument supplier chosen by kind; any unmatched kind returns source unchanged.
 */
class MultiCaseSupplier(
    val source: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (source as ListenerRegistration).remove()
                return Unit
            }
            1 -> {
                // For example, a height of 700 gives 50.0.
                return (source as ScreenMetrics).height / 14.0f
            }
            2 -> {
                val b = source as QueryPlan
                return buildList<Any?>(10) {
                    // z is true once a sort order has been added, whether the default or one from
                    // the plan, so the default is added at most once.
                    var z = false
                    for (_element in b.components) {
                        val p = _element as IndexComponent
                        when (p) {
                            is KeyComponent -> {
                                // A default sort order goes before the first key component
                                if (!z) {
                                    add(SortOrder.DEFAULT)
                                    z = true
                                }
                                add(p)
                            }
                            is SortOrder -> {
                                var o: SortOrder = p
                                val c2 = o.segments
                                var idx = -1
                                for (i in c2.indices) {
                                    // The key segment is recognised only by the canonical name
                                    // "__name__".
                                    if (c2[i].field is IndexField && (c2[i].field as IndexField).canonicalName == "__name__") {
                                        idx = i
                                        break
                                    }
                                }
                                // Sort orders without the key segment get it appended
                                if (idx < 0) {
                                    o = SortOrder((c2.asList() + Segment(IndexField.KEY, Direction.ASCENDING)).toTypedArray(), o.state)
                                }
                                add(o)
                                // A sort order from the plan counts as well, so no default is
                                // added after it.
                                z = true
                            }
                            else -> {
                                add(p)
                            }
                        }
                    }
                    // A plan with no key or sort components still ends with the default sort
                    // order.
                    if (!z) {
                        add(SortOrder.DEFAULT)
                    }
                }
            }
            3 -> {
                // Duplicate field keys collapse into one entry; an empty filter list gives an
                // empty set.
                return (source as FilterGroup).filters.map { it.fieldKey() }.toHashSet()
            }
            else -> return source
        }
    }
}
