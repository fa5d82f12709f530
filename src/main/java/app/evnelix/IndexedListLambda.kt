/*
 * Runs one of several actions on its single argument, chosen by kind. Kinds 0 and 1 turn the
 * argument into an Int index and read that slot of list. Every other kind casts the argument to
 * s1.m0_2 and walks list from index 0. It casts each entry to s1.n0_2 and passes it, with two zero
 * arguments, to the static call d, f or g. Those kinds return Unit.
 */
package app.evnelix

// Kinds 0 and 1 look up an element by index; the others place every entry at the origin.
class IndexedListLambda(val kind: Int, val list: ArrayList<*>) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A non-Number argument throws ClassCastException, and an index outside 0 until
                // list.size makes ArrayList.get throw IndexOutOfBoundsException.
                val index = (value as Number).toInt()
                list.get(index)
            }
            1 -> {
                val index = (value as Number).toInt()
                list.get(index)
            }
            2 -> {
                val scope = value as s1.m0_2
                // size is read once before the loop, so entries added during the walk are not
                // visited, and removing entries makes a later get throw.
                val size = list.size
                for (i in 0 until size) {
                    s1.m0_2.d(scope, list.get(i) as s1.n0_2, 0, 0)
                }
                return Unit
            }
            3 -> {
                val scope = value as s1.m0_2
                val size = list.size
                for (i in 0 until size) {
                    s1.m0_2.f(scope, list.get(i) as s1.n0_2, 0, 0)
                }
                return Unit
            }
            4 -> {
                val scope = value as s1.m0_2
                // last is an inclusive upper index taken from ua.a_2.D. A negative value skips the
                // loop; for 2 the loop visits indices 0, 1 and 2 and stops after the call at index
                // 2.
                val last = ua.a_2.D(list)
                if (last >= 0) {
                    var i = 0
                    while (true) {
                        s1.m0_2.f(scope, list.get(i) as s1.n0_2, 0, 0)
                        if (i == last) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 4, including negatives, lands here and uses g.
                val scope = value as s1.m0_2
                val size = list.size
                for (i in 0 until size) {
                    s1.m0_2.g(scope, list.get(i) as s1.n0_2, 0, 0)
                }
                return Unit
            }
        }
        return null
    }
}
