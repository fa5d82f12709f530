// Stand-in for Compose's bring-into-view internals under R8 names: BringIntoViewResponderNode (d_2, traverse key x),
// BringIntoViewParent (a_2), the default parent (e_2) and the child-bounds function (b_2).
package y

import kotlin.coroutines.Continuation

class d_2(@JvmField val v: t.ContentInViewNode) : u1.Node() {
    override val traverseKey: Any? get() = x

    companion object {
        @JvmField
        val x = Any()
    }
}

/** BringIntoViewParent: [Q] is bringChildIntoView(child coordinates, bounds). */
fun interface a_2 {
    fun Q(coordinates: u1.a1_2, bounds: Function0<Any?>, c: Continuation<*>): Any?
}

/** The default parent of a node: the platform view would scroll; there is none here, so it only reads the bounds. */
class e_2(private val node: u1.Node) : a_2 {
    override fun Q(coordinates: u1.a1_2, bounds: Function0<Any?>, c: Continuation<*>): Any? {
        bounds()
        return Unit
    }
}

/** (responder, child coordinates, bounds): the child's bounds in the responder; coordinates here carry no offset. */
class b_2(private val responder: d_2, private val coordinates: u1.a1_2, private val bounds: Function0<Any?>) : Function0<Any?> {
    override fun invoke(): Any? = bounds()
}
