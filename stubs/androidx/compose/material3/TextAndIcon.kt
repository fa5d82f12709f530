// Stand-in for material3's Icon and Text as ContentLambda calls them (f0.v0_2.b, f0.z2_2.b).
package androidx.compose.material3

import androidx.compose.runtime.Composer

fun Icon(icon: i1.f_2, description: String?, modifier: v0.o_2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    f0.v0_2.b(icon, description, modifier, tint, composer as j0.p_2, changed, defaults)

fun Text(
    text: String, modifier: v0.o_2?, color: Long, fontSize: Long, fontWeight: g2.k_2?, fontFamily: Any?,
    letterSpacing: Long, textAlign: m2.f_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: c2.c0_2?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = f0.z2_2.b(
    text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
    maxLines, minLines, style, composer as j0.p_2, changed, changed1, defaults,
)
