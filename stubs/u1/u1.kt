// Stand-in for Compose's ComposeUiNode constructor and setters under obfuscated names (compared by identity).
package u1

class n_2

class h_2(private val name: String) {
    override fun toString() = name
}

object i_2 {
    @JvmField val b = n_2()
    @JvmField val c = h_2("SetModifier")
    @JvmField val d = h_2("SetResolvedCompositionLocals")
    @JvmField val e = h_2("SetMeasurePolicy")
    @JvmField val f = h_2("SetCompositeKeyHash")
}
