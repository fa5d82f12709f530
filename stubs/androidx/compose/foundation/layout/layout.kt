// Stand-in for Compose foundation-layout's size and padding modifiers (b_2), BoxScope (a_2) and size/width, under
// obfuscated and readable names. Nothing is laid out, so each hands its modifier back.
package androidx.compose.foundation.layout

import v0.o_2

object b_2 {
    /** fillMaxWidth. */
    @JvmField val a: o_2 = o_2

    /** fillMaxSize. */
    @JvmField val b: o_2 = o_2

    @JvmStatic fun d(m: o_2, height: Float): o_2 = m

    @JvmStatic fun e(m: o_2, minHeight: Float): o_2 = m

    @JvmStatic fun f(m: o_2, padding: v.g0_2): o_2 = m

    @JvmStatic fun g(m: o_2, all: Float): o_2 = m

    @JvmStatic fun h(m: o_2, horizontal: Float, vertical: Float): o_2 = m

    @JvmStatic fun j(m: o_2, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): o_2 = m

    @JvmStatic fun k(m: o_2, size: Float): o_2 = m

    @JvmStatic fun o(m: o_2, width: Float): o_2 = m
}

/** BoxScope. */
interface a_2

fun o_2.size(size: Float): o_2 = b_2.k(this, size)

fun o_2.width(width: Float): o_2 = b_2.o(this, width)
