// Stand-in for Compose's geometry Rect: the same as b1.d_2.
package geometry

typealias Rect = b1.d_2
