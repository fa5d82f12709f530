// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under a renamed package.
package support

object Ordinals {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}
