// Stand-in for AndroidX DataStore Preferences under R8 / plain names: (Mutable)Preferences (b_2), Preferences.Key (d_2),
// the edit lambda (c_2) and PreferenceDataStore, the DataStore of Preferences.
@file:Suppress("UNCHECKED_CAST")

package x3

import bb.callK
import bb.suspendK
import kotlin.coroutines.Continuation

/** Preferences: [a] maps keys to values. */
class b_2(@JvmField val a: MutableMap<d_2, Any> = LinkedHashMap()) {
    override fun equals(other: Any?): Boolean = other is b_2 && a == other.a
    override fun hashCode(): Int = a.hashCode()
}

/** A key, equal to any key of the same name. */
data class d_2(val name: String)

/** (transform, completion, 1): Preferences.edit's body, the transform run on a mutable copy. */
class c_2(private val transform: Any?, completion: Continuation<*>?, private val case: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(preferences: Any?, c: Any?): Any? = suspendK(c as Continuation<*>) {
        val copy = b_2(LinkedHashMap((preferences as b_2).a))
        callK(transform, copy)
        // The copy is handed back still mutable. DataStore freezes the edited preferences.
        copy
    }
}

/** The Preferences DataStore: [b] the delegate DataStore, [e] updateData. */
class PreferenceDataStore(@JvmField val b: t3.f_2) : t3.f_2 {
    override fun l(): eb.f_2 = b.l()
    override fun e(transform: Any?, c: Continuation<*>): Any? = b.e(transform, c)
}
