// Stand-in for Compose's TextStyle under its obfuscated name: the fields the app sets.
package c2

class c0_2(
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: g2.k_2?,
    @JvmField val letterSpacing: Long,
    @JvmField val lineHeight: Long,
) {
    /** The mask's clear bits mark the given arguments: 2 fontSize, 4 fontWeight, 128 letterSpacing. */
    constructor(fontSize: Long, fontWeight: g2.k_2?, letterSpacing: Long, mask: Int) : this(
        if (mask and 2 == 0) fontSize else 0L, if (mask and 4 == 0) fontWeight else null,
        if (mask and 128 == 0) letterSpacing else 0L, 0L,
    )

    companion object {
        /** copy; the mask's clear bits mark the given arguments (bit 17 lineHeight). */
        @JvmStatic
        fun a(s: c0_2, fontSize: Long, fontWeight: g2.k_2?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int) =
            c0_2(
                if (mask and 2 == 0) fontSize else s.fontSize, if (mask and 4 == 0) fontWeight else s.fontWeight,
                if (mask and 128 == 0) letterSpacing else s.letterSpacing,
                if (mask and (1 shl 17) == 0) lineHeight else s.lineHeight,
            )
    }
}
