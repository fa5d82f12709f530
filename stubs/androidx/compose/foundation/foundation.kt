// Stand-in for Compose foundation's background and clickable modifiers (a_2) and LocalIndication (c_2), obfuscated.
package androidx.compose.foundation

import v0.o_2

/** The element a background modifier adds: its colour. */
class Background(@JvmField val color: Long)

/** The click element a clickable modifier adds, with the interaction source it reports to. */
class Clickable(@JvmField val onClick: Function0<*>, @JvmField val enabled: Boolean, @JvmField val source: Any? = null)

object a_2 {
    /** background: the node takes the colour. */
    @JvmStatic
    fun b(modifier: o_2, color: Long, shape: Any?): o_2 = modifier.then(Background(color))

    /**
     * Indication and role are dropped here; Compose's clickable uses both.
     */
    @JvmStatic
    fun c(modifier: o_2, source: Any?, indication: Any?, enabled: Boolean, role: Any?, onClick: Function0<*>): o_2 =
        modifier.then(Clickable(onClick, enabled, source))

    @JvmStatic
    fun e(modifier: o_2, role: a2.g?, onClick: Function0<*>): o_2 = modifier.then(Clickable(onClick, true))
}

object c_2 {
    /** LocalIndication; no indication is drawn, so none is set. */
    @JvmField val a = j0.l2_2 { null }
}
