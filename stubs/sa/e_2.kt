// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name.
package sa

interface e_2<in P1, in P2, out R> : (P1, P2) -> R {
    override fun invoke(p1: P1, p2: P2): R
}
