// Stand-in for Compose's LazyListScope (w.d_2) and LazyItemScope (w.a_2) under obfuscated names.
package w

class d_2 {
    /** One item content, or an interval of [count] items. */
    class Entry(@JvmField val item: Function3<Any?, Any?, Any?, Any?>?, @JvmField val count: Int, @JvmField val interval: v9.r_2?)

    class Items {
        @JvmField val list = ArrayList<Entry>()

        fun a(count: Int, interval: v9.r_2) {
            list.add(Entry(null, count, interval))
        }
    }

    @JvmField val a = Items()

    companion object {
        /** item { content }. */
        @JvmStatic
        fun a(scope: d_2, content: Function3<Any?, Any?, Any?, Any?>) {
            scope.a.list.add(Entry(content, 1, null))
        }
    }
}

interface a_2
