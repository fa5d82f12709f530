// Stand-in for Firestore's index model: the components of a query plan, sort orders and their segments, and a
// group of filters.
package com.google.firebase.firestore.model

import com.google.firebase.firestore.FieldFilter

interface IndexComponent

class KeyComponent : IndexComponent

class IndexField(val canonicalName: String) {
    companion object {
        @JvmField
        val KEY = IndexField("__name__")
    }
}

enum class Direction { ASCENDING, DESCENDING }

class Segment(val field: Any?, val direction: Direction)

class SortOrder(val segments: Array<Segment>, val state: Any?) : IndexComponent {
    companion object {
        /** Ordered by document key alone. */
        @JvmField
        val DEFAULT = SortOrder(arrayOf(Segment(IndexField.KEY, Direction.ASCENDING)), null)
    }
}

class FilterGroup(val filters: List<FieldFilter>)
