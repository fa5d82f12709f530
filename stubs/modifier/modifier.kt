// Stand-in for Compose's Modifier and its empty value under the readable names the composed-modifier lambdas use.
package modifier

typealias Modifier = v0.o_2

object EmptyModifier {
    @JvmField val INSTANCE: v0.o_2 = v0.l_2.a
}
