// Stand-in for Compose's PointerInputChange: the same as o1.l_2.
package input

typealias PointerInputChange = o1.l_2
