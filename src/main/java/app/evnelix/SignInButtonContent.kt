/*
 * Draws the contents of a sign-in button from a three-argument callback and picks one of two
 * layouts from signingIn. The scope argument is ignored. changedArg must be a boxed Int because it
 * is cast directly rather than through Number.
 */
package app.evnelix

import f0.o1_2
import f0.z2_2

// Sign-in button label; shows a spinner while signing in.
class SignInButtonContent(val signingIn: Boolean) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as j0.p_2
        val changed = changedArg as Int
        // Only a changed value whose 0x11 bits equal exactly 16 can take the short path: 16 or 48
        // qualify, 17 and 0 do not.
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else if (signingIn) {
            composer.Q(1464233749)
            val base = v0.l_2.a
            // The indicator is sized through b_2.k with 20f and coloured from the b field of the
            // value read through f0.d0.a. A 12f spacer follows it before the label.
            o1_2.a(androidx.compose.foundation.layout.b_2.k(base, 20f), (composer.k(f0.d0.a) as f0.b0_2).b, 2f, 0L, 0, composer, 390)
            f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.o(base, 12f))
            z2_2.b("Signing in\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            composer.p(false)
        } else {
            composer.Q(1464475425)
            // The idle label passes g2.k_2.e and a different flag word than the busy label.
            z2_2.b("Continue with Google", null, 0L, 0L, g2.k_2.e, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614,
                    0, 131038)
            composer.p(false)
        }
        return Unit
    }
}
