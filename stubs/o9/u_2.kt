// Stand-in for R8-merged statics under an obfuscated name: the Feedback icon.
package o9

object u_2 {
    private val feedback = i1.f_2("Feedback")

    @JvmStatic
    fun E(): i1.f_2 = feedback
}
