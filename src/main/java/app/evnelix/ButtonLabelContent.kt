/*
 * Draws one button label picked by the kind passed to the constructor, using the composer from the
 * second argument; the first argument is only cast. Kinds 0 to 11 each map to one string, and any
 * other value falls back to the same "Try again" text as kind 11. Kinds 5 and 8 pass
 * DeckCards.dangerColor, and kind 3 passes k_2.e, each with matching changed and default masks.
 * Every branch uses the same skip test on $changed and returns Unit.
 */
package app.evnelix

import f0.z2_2
import g2.k_2
import j0.p_2
import v.m0_2

class ButtonLabelContent(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        o1: Any?,
        o2: Any?,
        o3: Any?,
    ): Any {
        @Suppress("UNUSED_VARIABLE") val it = o1 as m0_2
        val `$composer` = o2 as p_2
        val `$changed` = o3 as Int
        // kind never changes after construction, so an instance always draws the same label.
        when (kind) {
            0 -> {
                // Masking with 0x11: $changed = 0x10 gives 16 and lets x() decide whether to skip,
                // while 0x01 gives 1 and always draws.
                if ((`$changed` and 0x11) != 16 || !`$composer`.x()) {
                    z2_2.b("Skip", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.L()
                }
                return Unit
            }
            1 -> {
                if ((`$changed` and 0x11) != 16 || !`$composer`.x()) {
                    z2_2.b("Open app", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.L()
                }
                return Unit
            }
            2 -> {
                if ((`$changed` and 0x11) != 16 || !`$composer`.x()) {
                    z2_2.b("Play page", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.L()
                }
                return Unit
            }
            3 -> {
                if ((`$changed` and 0x11) != 16 || !`$composer`.x()) {
                    // Compared with the plain labels, the default mask drops 32 (131070 - 131038),
                    // which marks the fifth argument k_2.e as supplied. The changed flags rise
                    // from 6 to 196614 to match.
                    z2_2.b(
                        "Opt in & install",
                        null,
                        0L,
                        0L,
                        k_2.e,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        196614,
                        0,
                        131038,
                    )
                } else {
                    `$composer`.L()
                }
                return Unit
            }
            4 -> {
                if ((`$changed` and 0x11) != 16 || !`$composer`.x()) {
                    z2_2.b("Open the website", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.L()
                }
                return Unit
            }
            5 -> {
                if ((`$changed` and 0x11) != 16 || !`$composer`.x()) {
                    // The mask is 131066 instead of 131070, a difference of 4, which marks the
                    // third argument, dangerColor, as supplied.
                    z2_2.b("Sign out", null, DeckCards.dangerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131066)
                } else {
                    `$composer`.L()
                }
                return Unit
            }
            6 -> {
                if ((`$changed` and 0x11) != 16 || !`$composer`.x()) {
                    z2_2.b("Stay signed in", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.L()
                }
                return Unit
            }
            7 -> {
                if ((`$changed` and 0x11) != 16 || !`$composer`.x()) {
                    z2_2.b("OK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.L()
                }
                return Unit
            }
            8 -> {
                if ((`$changed` and 0x11) != 16 || !`$composer`.x()) {
                    z2_2.b("Unlink", null, DeckCards.dangerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131066)
                } else {
                    `$composer`.L()
                }
                return Unit
            }
            9 -> {
                if ((`$changed` and 0x11) != 16 || !`$composer`.x()) {
                    z2_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.L()
                }
                return Unit
            }
            10 -> {
                if ((`$changed` and 0x11) != 16 || !`$composer`.x()) {
                    z2_2.b("Use another account", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.L()
                }
                return Unit
            }
            11 -> {
                if ((`$changed` and 0x11) != 16 || !`$composer`.x()) {
                    z2_2.b("Try again", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.L()
                }
                return Unit
            }
            else -> {
                if ((`$changed` and 0x11) != 16 || !`$composer`.x()) {
                    z2_2.b("Try again", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.L()
                }
                return Unit
            }
        }
    }
}
