// Stand-in for Compose's Composer under the readable names the composed-modifier lambdas use.
package runtime

typealias Composer = androidx.compose.runtime.Composer

object ComposerMarkers {
    @JvmField val EMPTY: Any = j0.l_2.a
}
