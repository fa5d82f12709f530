// Stand-in for Compose's Spacer under the readable name ContentLambda uses (f5.f_2.f).
package spacing

fun spacer(composer: androidx.compose.runtime.Composer, modifier: v0.o_2) = f5.f_2.f(composer as j0.p_2, modifier)
