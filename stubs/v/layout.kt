// Stand-in for Compose foundation-layout's Column, Row and Box policies, Arrangement, PaddingValues and scopes
// under obfuscated names.
package v

/** Column measure policy. */
class s_2 : s1.f0_2("Column")

/** Row measure policy. */
class l0_2 : s1.f0_2("Row")

object q_2 {
    /**
     * Alignment is ignored here. Compose's Column policy places children by it.
     */
    @JvmStatic
    fun a(alignment: v0.e_2, composer: j0.p_2, changed: Int): s_2 = s_2()
}

object k0_2 {
    @JvmStatic
    fun a(arrangement: d_2, alignment: v0.f_2, composer: j0.p_2, changed: Int): l0_2 = l0_2()
}

object m_2 {
    /** Box policy. */
    @JvmStatic
    fun e(alignment: Any, propagateMinConstraints: Boolean): s1.f0_2 = s1.f0_2("Box")

    /** An empty Box(modifier). */
    @JvmStatic
    fun a(modifier: v0.o_2, composer: j0.p_2, changed: Int) {
        composer.emit(androidx.compose.runtime.Node("Box")).modifier(modifier)
    }
}

/** Arrangement. */
open class d_2

/** Arrangement.spacedBy. */
class f_2(space: Float) : d_2()

object i_2 {
    /** Arrangement.Start / Top. */
    @JvmField val a = d_2()
}

/** PaddingValues. */
class g0_2(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** RowScope; a() is Modifier.weight(1f), which a renderer without layout keeps as the empty modifier. */
interface m0_2 {
    companion object {
        @JvmStatic
        fun a(): v0.o_2 = v0.l_2.a
    }
}

/** The dropdown menu's ColumnScope. */
interface t_2
