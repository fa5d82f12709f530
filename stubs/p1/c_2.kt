// Stand-in for Compose's VelocityTracker under its R8 name (also velocity.VelocityTracker): [a] the positions it was
// given.
package p1

class c_2 {
    @JvmField
    val a = ArrayList<Long>()
}
