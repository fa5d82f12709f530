// Stand-in for Compose's Modifier, its empty value, materialize and Alignment under obfuscated names.
package v0

/** A modifier: the chain of elements a UI call was given; the renderer reads only click elements. */
open class o_2(@JvmField val elements: List<Any> = emptyList()) {
    fun then(element: Any): o_2 = o_2(elements + element)

    /** The empty modifier. */
    companion object : o_2()
}

object l_2 {
    @JvmField val a: o_2 = o_2
}

/** ComposedModifier.materialize: nothing is composed into modifiers here, so it hands the chain back. */
object a_2 {
    @JvmStatic
    fun c(composer: j0.p_2, modifier: o_2): o_2 = modifier
}

/** Alignment.Horizontal. */
class e_2(private val name: String) {
    override fun toString() = name
}

/** Alignment.Vertical. */
class f_2(private val name: String) {
    override fun toString() = name
}

/** Alignment's values: a TopStart, e Center (boxes); r CenterVertically, s Top; u Start, v CenterHorizontally. */
object b_2 {
    @JvmField val a: Any = "TopStart"
    @JvmField val e: Any = "Center"
    @JvmField val r = f_2("CenterVertically")
    @JvmField val s = f_2("Top")
    @JvmField val u = e_2("Start")
    @JvmField val v = e_2("CenterHorizontally")
}
