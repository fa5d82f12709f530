// Stand-in for the FontWeight constant ContentLambda's button label uses (g2.k_2.e).
package typography

object FontWeights {
    val buttonLabel: g2.k_2 get() = g2.k_2.e
}
