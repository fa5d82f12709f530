// Stand-in for Compose's Spacer as ContentLambda calls it (f5.f_2.f).
package androidx.compose.foundation.layout

fun Spacer(composer: androidx.compose.runtime.Composer, modifier: v0.o_2) = f5.f_2.f(composer as j0.p_2, modifier)
