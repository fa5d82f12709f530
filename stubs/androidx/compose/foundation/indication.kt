// Stand-in for Compose foundation's Indication, IndicationNodeFactory and the indication modifier.
package androidx.compose.foundation

interface Indication {
    fun rememberInstance(source: androidx.compose.foundation.interaction.MutableInteractionSource, composer: androidx.compose.runtime.Composer): Any
}

interface IndicationNodeFactory : Indication

class IndicationModifier(@JvmField val instance: Any) : v0.o_2()
