// Stand-in for Compose's font names: FontWeight (= g2.k_2), FontStyle, FontSynthesis,
// FontFamily.Resolver and TypefaceResult.Immutable.
package androidx.compose.ui.text.font

import androidx.compose.runtime.State

typealias FontWeight = g2.k_2

class FontStyle(@JvmField val value: Int)

class FontSynthesis(@JvmField val value: Int)

/** FontFamily.Resolver: the typeface for a family, weight, style and synthesis, as a state that may change. */
interface FontResolver {
    fun resolve(family: Any?, weight: FontWeight, style: Int, synthesis: Int): State
}

/** A resolved typeface that never changes. */
class ResolvedTypeface(private val typeface: Any) : State {
    override fun getValue(): Any = typeface
}
