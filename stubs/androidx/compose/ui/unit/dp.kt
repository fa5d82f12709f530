// Stand-in for Compose's Dp: a plain Float, as in the R8-built code.
package androidx.compose.ui.unit

val Int.dp: Float get() = toFloat()
