// Stand-in for Compose layout's MeasurePolicy (s1.f0_2), Placeable (n0_2) and PlacementScope (m0_2), obfuscated.
package s1

/** A measure policy; [kind] names the layout node it makes. */
open class f0_2(@JvmField val kind: String)

class n0_2

/** Placement: the stand-in lays nothing out, so placing changes nothing. */
class m0_2 {
    companion object {
        @JvmStatic fun d(scope: m0_2, placeable: n0_2, x: Int, y: Int) {}

        @JvmStatic fun f(scope: m0_2, placeable: n0_2, x: Int, y: Int) {}

        @JvmStatic fun g(scope: m0_2, placeable: n0_2, x: Int, y: Int) {}
    }
}
