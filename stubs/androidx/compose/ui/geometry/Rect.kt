// Stand-in for Compose's geometry Rect: the same as b1.d_2.
package androidx.compose.ui.geometry

typealias Rect = b1.d_2
