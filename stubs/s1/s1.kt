// Stand-in for Compose layout's MeasurePolicy (s1.f0_2), Placeable (n0_2) and PlacementScope (m0_2), obfuscated.
package s1

/** A measure policy; [kind] names the layout node it makes. */
open class f0_2(@JvmField val kind: String)

/** A placeable; [position] is where it was last placed, null until placed. */
class n0_2 {
    var position: Pair<Int, Int>? = null
}

/** Placement: the stand-in has no layout direction or layers, so d, f and g all put the placeable at (x, y). */
class m0_2 {
    companion object {
        @JvmStatic fun d(scope: m0_2, placeable: n0_2, x: Int, y: Int) {
            placeable.position = x to y
        }

        @JvmStatic fun f(scope: m0_2, placeable: n0_2, x: Int, y: Int) {
            placeable.position = x to y
        }

        @JvmStatic fun g(scope: m0_2, placeable: n0_2, x: Int, y: Int) {
            placeable.position = x to y
        }
    }
}
