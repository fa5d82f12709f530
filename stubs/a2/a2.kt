// Stand-in for Compose's semantics Role (a2.g) and semantics modifier (a2.k_2) under obfuscated names.
package a2

class g(@JvmField val a: Int)

object k_2 {
    /** The semantics block only describes the node for accessibility; the renderer keeps the modifier. */
    @JvmStatic
    fun a(modifier: v0.o_2, mergeDescendants: Boolean, properties: Function1<*, *>): v0.o_2 = modifier
}
