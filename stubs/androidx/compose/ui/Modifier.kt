// Stand-in for androidx.compose.ui.Modifier: the modifier class v0.o_2, whose companion is the empty modifier.
package androidx.compose.ui

typealias Modifier = v0.o_2

/** The empty modifier, Modifier's companion. */
object EmptyModifier {
    @JvmField val INSTANCE: v0.o_2 = v0.l_2.a
}
