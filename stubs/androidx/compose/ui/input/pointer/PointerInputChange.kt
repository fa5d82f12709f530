// Stand-in for Compose's PointerInputChange: the same as o1.l_2.
package androidx.compose.ui.input.pointer

typealias PointerInputChange = o1.l_2
