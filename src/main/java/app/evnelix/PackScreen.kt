/*
 * Kind 0 draws a column that holds a row of 12-unit dots, one for each entry in dotColors. Below
 * the row it adds the title "Nothing to test yet", a body text and a q1_2.b call that receives
 * onOpen. Kind 1 instead hands the same onOpen to PackContent. The public constructors fix the
 * kind, and invoke casts p1 to j0.p_2 before branching on it. In kind 0 the row is set up and
 * finished inside the column, so the composer calls must stay in this order.
 */
package app.evnelix

import f0.a3_2
import f0.b3_2
import f0.q1_2
import f0.z2_2

/**
 * kind is never set by callers directly: the one-argument constructor gives 0 and the two-argument
 * one gives 1.
 */
class PackScreen private constructor(
    val kind: Int,
    val onOpen: Function0<Any?>,
) : Function2<Any?, Any?, Any?> {

    constructor(onOpen: Function0<Any?>) : this(0, onOpen)

    /**
     * The Int argument is neither stored nor read; passing it only selects kind 1.
     */
    constructor(onOpen: Function0<Any?>, i: Int) : this(1, onOpen)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as j0.p_2
                // Nothing is built, only composer.L() runs, when the low two bits of p2 are 2 and
                // composer.x() is true; p2 = 6 gives 6 and 3 = 2 and reaches the x() check, while
                // p2 = 7 gives 3 and always builds.
                if (((p2 as Int) and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val horizontalAlignment = v0.b_2.v
                    val columnPolicy = v.q_2.a(horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = v0.a_2.c(composer, androidx.compose.foundation.layout.b_2.a)
                    val nodeFactory = u1.i_2.b
                    composer.T()
                    // composer.O picks l(nodeFactory) or c0(); the setter calls that follow run in
                    // both cases.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    val setMeasurePolicy = u1.i_2.e
                    j0.d_2.L(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = u1.i_2.d
                    j0.d_2.L(composer, columnLocals, setLocals)
                    val setKeyHash = u1.i_2.f
                    // columnKeyHash was read before T(), and n8.u_2.j runs only when composer.O is
                    // true or composer.G() no longer equals that value.
                    if (composer.O || composer.G() != columnKeyHash) {
                        n8.u_2.j(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = u1.i_2.c
                    j0.d_2.L(composer, columnModifier, setModifier)
                    val smallGap = 6f
                    val rowSpacing = v.f_2(smallGap)
                    val modifierRoot = v0.l_2.a
                    val largeGap = 16f
                    // smallGap (6) and largeGap (16) feed this call and also the spacers after the
                    // title and body, so changing either moves both places.
                    val rowModifier = androidx.compose.foundation.layout.b_2.j(modifierRoot, 0.0f, smallGap, 0.0f, largeGap, 5)
                    val rowPolicy = v.k0_2.a(rowSpacing, v0.b_2.r, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = v0.a_2.c(composer, rowModifier)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    // Same setter order as for the column, now with the row's policy, locals, key
                    // hash and modifier.
                    j0.d_2.L(composer, rowPolicy, setMeasurePolicy)
                    j0.d_2.L(composer, rowLocals, setLocals)
                    if (composer.O || composer.G() != rowKeyHash) {
                        n8.u_2.j(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    j0.d_2.L(composer, rowMaterialized, setModifier)
                    // Q before the loop and p(false) after it bracket the dots; an empty dotColors
                    // leaves the row with no dots at all.
                    composer.Q(550385592)
                    // One small clipped dot per color.
                    val iterator = dotColors.iterator()
                    while (iterator.hasNext()) {
                        // Each element must be a c1.u_2, or the cast throws; its field a becomes
                        // the dot color.
                        val color = (iterator.next() as c1.u_2).a
                        v.m_2.a(
                            androidx.compose.foundation.a_2.b(
                                w4.x_2.v(androidx.compose.foundation.layout.b_2.k(modifierRoot, 12f), z.e_2.a),
                                color,
                                c1.i0_2.a_3
                            ),
                            composer,
                            0
                        )
                    }
                    composer.p(false)
                    // This p(true) finishes the row, so the texts and the button that follow
                    // belong to the column.
                    composer.p(true)
                    val localTypography = b3_2.a
                    val titleStyle = (composer.k(localTypography) as a3_2).h
                    z2_2.b(
                        "Nothing to test yet", null, 0L, 0L, null, null, 0L, m2.f_2(3), 0L, 0, false, 0, 0,
                        titleStyle, composer, 6, 0, 65022
                    )
                    f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.d(modifierRoot, smallGap))
                    val bodyStyle = (composer.k(localTypography) as a3_2).k
                    // Unlike the title, the body passes a color read from composer.k(f0.d0.a)
                    // instead of 0L.
                    z2_2.b(
                        "List your own app on the website to join the next Pack, or turn on floater testing to help others and earn credits.",
                        null, (composer.k(f0.d0.a) as f0.b0_2).s, 0L, null, null, 0L, m2.f_2(3), 0L, 0, false, 0,
                        0, bodyStyle, composer, 6, 0, 65018
                    )
                    f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.d(modifierRoot, largeGap))
                    val buttonShape = z.e_2.a()
                    // onOpen is passed on unchanged, and the button's inner content comes from
                    // PackScreenSingletons.buttonContent rather than from this class.
                    q1_2.b(
                        onOpen, null, false, buttonShape, null, null, null, null,
                        PackScreenSingletons.buttonContent, composer, 805306368, 502
                    )
                    // Finishes the column begun by the first T() call.
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as j0.p_2
                // Kind 1 never reads p2; the flag passed to PackContent comes from j0.d_2.O(1).
                val changed = j0.d_2.O(1)
                PackContent(onOpen, composer, changed)
                return Unit
            }
        }
    }
}
