/*
 * Draws one row made of an 18-unit icon, a 10-unit spacer and a line of text. Kind 0 uses
 * ua.a_2.C() tinted with iconTintPrimary. Any other kind uses p7.b_2.q() tinted with
 * iconTintSecondary. Both branches repeat the same node setup, so a layout change has to be made
 * in both of them. A null text is drawn as an empty string.
 */
package app.evnelix

import f0.a3_2
import f0.b3_2
import f0.v0_2
import f0.z2_2

/**
 * kind 0 picks the first variant, and every other value, not only 1, picks the second.
 */
class TextIconRow(
    val kind: Int,
    val text: String?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is cast before the kind check, so both variants need a j0.p_2.
        val composer = p1 as j0.p_2
        when (kind) {
            0 -> {
                // When p2's low two bits are 2, as with 2 or 6, the row is skipped only if
                // composer.x() is true; low bits 0, 1 or 3 always build it.
                if (((p2 as Int) and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val verticalAlignment = v0.b_2.s
                    val rowPolicy = v.k0_2.a(v.i_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val modifierRoot = v0.l_2.a
                    val materialized = v0.a_2.c(composer, modifierRoot)
                    val nodeFactory = u1.i_2.b
                    composer.T()
                    // composer.O picks l(nodeFactory) or c0(). The setters below run either way,
                    // except the key-hash one, which runs only when O is true or G() differs from
                    // keyHash.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    j0.d_2.L(composer, rowPolicy, u1.i_2.e)
                    j0.d_2.L(composer, locals, u1.i_2.d)
                    val setKeyHash = u1.i_2.f
                    if (composer.O || composer.G() != keyHash) {
                        n8.u_2.j(keyHash, composer, keyHash, setKeyHash)
                    }
                    j0.d_2.L(composer, materialized, u1.i_2.c)
                    val icon = ua.a_2.C()
                    val tint = iconTintPrimary
                    // The icon gets 18 through b_2.k and a null description argument.
                    v0_2.b(icon, null, androidx.compose.foundation.layout.b_2.k(modifierRoot, 18f), tint, composer, 432, 0)
                    f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.o(modifierRoot, 10f))
                    // A null text yields an empty line instead of a failure.
                    val value = text ?: ""
                    z2_2.b(
                        value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(b3_2.a) as a3_2).k, composer, 0, 0, 65534
                    )
                    // Finishes the row begun by T(), after the icon, spacer and text.
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                // Same skip rule as in kind 0.
                if (((p2 as Int) and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val verticalAlignment = v0.b_2.s
                    val rowPolicy = v.k0_2.a(v.i_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val modifierRoot = v0.l_2.a
                    val materialized = v0.a_2.c(composer, modifierRoot)
                    val nodeFactory = u1.i_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    j0.d_2.L(composer, rowPolicy, u1.i_2.e)
                    j0.d_2.L(composer, locals, u1.i_2.d)
                    val setKeyHash = u1.i_2.f
                    if (composer.O || composer.G() != keyHash) {
                        n8.u_2.j(keyHash, composer, keyHash, setKeyHash)
                    }
                    j0.d_2.L(composer, materialized, u1.i_2.c)
                    // This icon source and the tint below are the only differences from the kind-0
                    // branch.
                    val icon = p7.b_2.q()
                    val tint = iconTintSecondary
                    v0_2.b(icon, null, androidx.compose.foundation.layout.b_2.k(modifierRoot, 18f), tint, composer, 432, 0)
                    f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.o(modifierRoot, 10f))
                    val value = text ?: ""
                    z2_2.b(
                        value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(b3_2.a) as a3_2).k, composer, 0, 0, 65534
                    )
                    // Finishes the row, as in kind 0.
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
