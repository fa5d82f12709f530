// Stand-in for material3's dark color tokens (i0.a_2) and type scale tokens (i0.r_2) under obfuscated names
// (Material 3 baseline values).
package i0

import c2.c0_2

object a_2 {
    @JvmField val a = 0xFF8C1D18L // errorContainer
    @JvmField val b = 0xFF322F35L // inverseOnSurface
    @JvmField val c = 0xFF6750A4L // inversePrimary
    @JvmField val d = 0xFFE6E0E9L // inverseSurface
    @JvmField val e = 0xFF601410L // onError
    @JvmField val f = 0xFFF9DEDCL // onErrorContainer
    @JvmField val g = 0xFF332D41L // onSecondary
    @JvmField val h = 0xFFE8DEF8L // onSecondaryContainer
    @JvmField val i = 0xFF492532L // onTertiary
    @JvmField val j = 0xFFFFD8E4L // onTertiaryContainer
    @JvmField val k = 0xFF000000L // scrim
    @JvmField val l = 0xFF4A4458L // secondaryContainer
    @JvmField val m = 0xFF3B383EL // surfaceBright
    @JvmField val n = 0xFF2B2930L // surfaceContainerHigh
    @JvmField val o = 0xFF36343BL // surfaceContainerHighest
    @JvmField val p = 0xFF1D1B20L // surfaceContainerLow
    @JvmField val q = 0xFF141218L // surfaceDim
    @JvmField val r = 0xFF211F26L // surfaceContainer
    @JvmField val s = 0xFFEFB8C8L // tertiary
    @JvmField val t = 0xFF633B48L // tertiaryContainer
}

object r_2 {
    private fun style(size: Int, weight: Int, line: Int) = c0_2(x4.r_2.t(size), g2.k_2(weight), 0L, x4.r_2.t(line))

    @JvmField val a = style(16, 400, 24) // bodyLarge
    @JvmField val b = style(14, 400, 20) // bodyMedium
    @JvmField val c = style(12, 400, 16) // bodySmall
    @JvmField val d = style(57, 400, 64) // displayLarge
    @JvmField val e = style(45, 400, 52) // displayMedium
    @JvmField val f = style(36, 400, 44) // displaySmall
    @JvmField val g = style(32, 400, 40) // headlineLarge
    @JvmField val h = style(28, 400, 36) // headlineMedium
    @JvmField val i = style(24, 400, 32) // headlineSmall
    @JvmField val j = style(14, 500, 20) // labelLarge
    @JvmField val k = style(12, 500, 16) // labelMedium
    @JvmField val l = style(11, 500, 16) // labelSmall
    @JvmField val m = style(22, 400, 28) // titleLarge
    @JvmField val n = style(16, 500, 24) // titleMedium
    @JvmField val o = style(14, 500, 20) // titleSmall
}
