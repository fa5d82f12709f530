// Stand-in for R8-merged statics under an obfuscated name: Spacer (f).
package f5

object f_2 {
    /** Spacer: a gap, which a renderer without layout leaves out. */
    @JvmStatic
    fun f(composer: j0.p_2, modifier: v0.o_2) {}
}
