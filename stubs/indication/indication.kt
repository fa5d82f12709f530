// Stand-in for Compose foundation's Indication, IndicationNodeFactory and the indication modifier.
package indication

interface Indication {
    fun rememberInstance(source: interaction.MutableInteractionSource, composer: runtime.Composer): Any
}

interface IndicationNodeFactory : Indication

class IndicationModifier(@JvmField val instance: Any) : v0.o_2()
