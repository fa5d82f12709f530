// Stand-in for Compose's Modifier.Node (Node) and node helpers under R8 names: the nearest ancestor with a traverse
// key (j), the node's layout coordinates (s), invalidateDraw (m); LayoutCoordinates (a1_2).
package u1

open class Node {
    /** The node itself (Modifier.Node.node). */
    @JvmField
    val a_3: Node = this

    /** Attached */
    @JvmField
    var u = false

    @JvmField
    var parent: Node? = null

    @JvmField
    var coordinates = a1_2()

    /** How many times its drawing was invalidated. */
    @JvmField
    var draws = 0

    open val traverseKey: Any? get() = null
}

class a1_2

object f_2 {
    @JvmStatic
    fun j(node: Node, key: Any?): Any? {
        var ancestor = node.parent
        while (ancestor != null && ancestor.traverseKey != key) ancestor = ancestor.parent
        return ancestor
    }

    @JvmStatic
    fun s(node: Node): a1_2 = node.coordinates

    @JvmStatic
    fun m(node: Node) {
        node.draws++
    }
}
