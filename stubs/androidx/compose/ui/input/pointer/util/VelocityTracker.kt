// Stand-in for Compose's VelocityTracker: the same as p1.c_2.
package androidx.compose.ui.input.pointer.util

typealias VelocityTracker = p1.c_2
