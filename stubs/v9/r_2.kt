// Stand-in for Compose's LazyListInterval under its obfuscated name.
package v9

class r_2(
    @JvmField val key: Function1<Any?, Any?>?,
    @JvmField val type: Function1<Any?, Any?>?,
    @JvmField val item: Function4<Any?, Any?, Any?, Any?, Any?>,
)
