// Stand-in for Firebase's JavaDataStorage and its two lambdas under R8 names: a Preferences DataStore (c) and the
// per-thread flag of a running edit (b).
package d8

import kotlin.coroutines.Continuation

class e_2(@JvmField val c: x3.PreferenceDataStore) {
    @JvmField
    val b = ThreadLocal<Boolean>()
}

/** (x, completion, case): 0 runs the edit function x on the preferences; 1 is the predicate "a Data state not newer than x". */
class b_2(private val x: Any?, completion: Continuation<*>?, private val case: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, c: Any?): Any? = if (case == 0) {
        (x as Function1<Any?, Any?>).invoke(value)
        Unit
    } else {
        value is t3.c_2 && value.c <= (x as t3.c_2).c
    }
}

/** (key, value, completion): puts the value under the key, or removes the key when the value is null. */
class d_2(private val key: x3.d_2, private val value: Long?, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(preferences: Any?, c: Any?): Any? {
        val map = (preferences as x3.b_2).a
        if (value == null) map.remove(key) else map[key] = value
        return Unit
    }
}
