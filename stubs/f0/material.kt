// Stand-in for material3 under obfuscated names: Text, Icon, buttons, divider, menu item, progress indicators,
// MaterialTheme, ColorScheme and Typography with their CompositionLocals.
package f0

import androidx.compose.runtime.Node
import v0.o_2

private val rowScope = object : v.m0_2 {}

/** Text: keeps the text, and the color when given (bit 4 of the defaults clear). */
object z2_2 {
    @JvmStatic
    fun b(
        text: String, modifier: o_2?, color: Long, fontSize: Long, fontWeight: g2.k_2?, fontFamily: Any?,
        letterSpacing: Long, textAlign: m2.f_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: c2.c0_2?, composer: j0.p_2, changed: Int, changed1: Int, defaults: Int,
    ) {
        val node = composer.emit(Node("Text", text))
        node.modifier(modifier)
        // Only the color is kept; size, weight, style and the other arguments are ignored.
        if (defaults and 4 == 0) node.color = color
    }
}

/** Icon: keeps the icon's name and its content description. */
object v0_2 {
    @JvmStatic
    fun b(icon: i1.f_2, description: String?, modifier: o_2?, tint: Long, composer: j0.p_2, changed: Int, defaults: Int) {
        val node = composer.emit(Node("Icon", description))
        // The tint is ignored.
        node.icon = icon.name
        node.modifier(modifier)
    }
}

/** Buttons and the divider. In b, i and g, bit 4 of the defaults means enabled = true. */
object q1_2 {
    private fun button(onClick: Function0<*>, modifier: o_2?, enabled: Boolean, content: Function3<Any?, Any?, Any?, Any?>, composer: j0.p_2) {
        val node = Node("Button")
        node.modifier(modifier)
        node.onClick = onClick
        node.enabled = enabled
        composer.group("Button", node) { content.invoke(rowScope, composer, 6) }
    }

    /** Button. */
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: o_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        padding: Any?, content: Function3<Any?, Any?, Any?, Any?>, composer: j0.p_2, changed: Int, defaults: Int,
    ) = button(onClick, modifier, defaults and 4 != 0 || enabled, content, composer)

    /** TextButton. */
    @JvmStatic
    fun i(
        onClick: Function0<*>, modifier: o_2?, enabled: Boolean, shape: Any?, colors: Any?, padding: Any?,
        content: Function3<Any?, Any?, Any?, Any?>, composer: j0.p_2, changed: Int, defaults: Int,
    ) = button(onClick, modifier, defaults and 4 != 0 || enabled, content, composer)

    /** OutlinedButton. */
    @JvmStatic
    fun g(
        onClick: Function0<*>, modifier: o_2?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, padding: Any?,
        content: Function3<Any?, Any?, Any?, Any?>, composer: j0.p_2, changed: Int, defaults: Int,
    ) = button(onClick, modifier, defaults and 4 != 0 || enabled, content, composer)

    /** HorizontalDivider. */
    @JvmStatic
    fun e(modifier: o_2?, thickness: Float, color: Long, composer: j0.p_2, changed: Int, defaults: Int) {
        // Unlike material3, the modifier is dropped.
        composer.emit(Node("Divider"))
    }
}

/**
 * DropdownMenuItem without its icons and interaction source: the defaults mask counts all nine parameters, so bit 32
 * (enabled, the sixth) means enabled = true.
 */
object q_2 {
    @JvmStatic
    fun b(
        text: Function2<Any?, Any?, Any?>, onClick: Function0<*>, modifier: o_2?, enabled: Boolean, colors: Any?,
        contentPadding: Any?, composer: j0.p_2, changed: Int, defaults: Int,
    ) {
        val node = Node("MenuItem")
        node.modifier(modifier)
        node.onClick = onClick
        node.enabled = defaults and 32 != 0 || enabled
        composer.group("MenuItem", node) { text(composer, 0) }
    }
}

/** CircularProgressIndicator (a) and LinearProgressIndicator (b, which keeps its progress). */
object o1_2 {
    @JvmStatic
    fun a(modifier: o_2, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, composer: j0.p_2, changed: Int) {
        composer.emit(Node("Progress"))
    }

    @JvmStatic
    fun b(
        progress: Function0<*>, modifier: o_2, color: Long, trackColor: Long, cap: Int, gap: Float,
        drawStopIndicator: Function1<*, *>, composer: j0.p_2, changed: Int,
    ) {
        // Read once per pass and not clamped to 0..1; material3 reads it while drawing, clamped.
        composer.emit(Node("Progress")).progress = progress() as Float
    }
}

/** MaterialTheme: provides the colors and typography to its content. */
object x0_2 {
    @JvmStatic
    fun a(colors: b0_2, shapes: Any?, typography: a3_2, content: Function2<Any?, Any?, Any?>, composer: j0.p_2, changed: Int) {
        composer.group("MaterialTheme", null) {
            // Shapes are not provided, unlike MaterialTheme.
            composer.provide(d0.a to colors, b3_2.a to typography) { content(composer, 0) }
        }
    }
}

/** ColorScheme: its 36 colors in material3's order; the app reads a primary, b onPrimary, r surfaceVariant, s onSurfaceVariant. */
class b0_2(vararg colors: Long) {
    @JvmField val a = colors[0]
    @JvmField val b = colors[1]
    @JvmField val r = colors[17]
    @JvmField val s = colors[18]
}

object d0 {
    /** Material 3's baseline light scheme. */
    private val light = longArrayOf(
        0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFFD0BCFF, 0xFF625B71, 0xFFFFFFFF, 0xFFE8DEF8, 0xFF1D192B,
        0xFF7D5260, 0xFFFFFFFF, 0xFFFFD8E4, 0xFF31111D, 0xFFFEF7FF, 0xFF1D1B20, 0xFFFEF7FF, 0xFF1D1B20, 0xFFE7E0EC,
        0xFF49454F, 0xFF6750A4, 0xFF322F35, 0xFFF5EFF7, 0xFFB3261E, 0xFFFFFFFF, 0xFFF9DEDC, 0xFF410E0B, 0xFF79747E,
        0xFFCAC4D0, 0xFF000000, 0xFFFEF7FF, 0xFFF3EDF7, 0xFFECE6F0, 0xFFE6E0E9, 0xFFF7F2FA, 0xFFFFFFFF, 0xFFDED8E1,
    )

    /** LocalColorScheme. */
    @JvmField val a = j0.l2_2 { b0_2(*light) }

    /** lightColorScheme: the masks' clear bits (0-31, then 32-35) mark the given colors, in order. */
    @JvmStatic
    fun d(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long,
        c11: Long, c12: Long, c13: Long, c14: Long, mask: Int, mask1: Int,
    ): b0_2 {
        val given = longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14)
        var next = 0
        val colors = LongArray(36) { i ->
            val bit = if (i < 32) mask ushr i and 1 else mask1 ushr (i - 32) and 1
            if (bit == 0) given[next++] else light[i]
        }
        return b0_2(*colors)
    }
}

/** Typography: 15 styles, display to label; the app reads e, g, h, j, k, l and o. */
class a3_2(vararg styles: c2.c0_2) {
    @JvmField val e = styles[4]
    @JvmField val g = styles[6]
    @JvmField val h = styles[7]
    @JvmField val j = styles[9]
    @JvmField val k = styles[10]
    @JvmField val l = styles[11]
    @JvmField val o = styles[14]
}

object b3_2 {
    /** LocalTypography: material3's type scale. */
    @JvmField val a = j0.l2_2 {
        i0.r_2.run { a3_2(d, e, f, g, h, i, m, n, o, a, b, c, j, k, l) }
    }
}
