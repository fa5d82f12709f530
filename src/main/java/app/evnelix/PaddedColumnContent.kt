/*
 * Wraps a content lambda in one of two ways, chosen by the constructor. The one-argument form sets
 * kind 0 and draws content inside a box padded 18 on every side. The two-argument form sets kind 1
 * and hands content to DeckCards.paddedCard; its Int is never read, so only which constructor ran
 * matters.
 */
package app.evnelix

import j0.i1_2

class PaddedColumnContent : Function2<Any?, Any?, Any?> {
    val kind: Int
    val content: r0.a_2

    constructor(content: r0.a_2) {
        kind = 0
        this.content = content
    }

    constructor(content: r0.a_2, ignored: Int) {
        kind = 1
        this.content = content
    }

    override fun invoke(
        o1: Any?,
        o2: Any?,
    ): Any {
        val `$composer` = o1 as j0.p_2
        val `$changed` = o2 as Int
        when (kind) {

            0 -> {
                // This two-argument lambda masks with 3 and skips only on 2. For example, $changed
                // = 2 defers to x(), while 0 or 1 always draws.
                if ((`$changed` and 3) != 2 || !`$composer`.x()) {
                    // Box padded on all sides around the content
                    val padding = 18f
                    val boxModifierIn = androidx.compose.foundation.layout.b_2.g(v0.l_2.a, padding)
                    val boxPolicy = v.m_2.e(v0.b_2.a, false)
                    val boxHash = `$composer`.P
                    val boxLocals: i1_2 = `$composer`.m()
                    val boxModifier = v0.a_2.c(`$composer`, boxModifierIn)
                    val nodeFactory = u1.i_2.b
                    `$composer`.T()
                    if (`$composer`.O) {
                        `$composer`.l(nodeFactory)
                    } else {
                        `$composer`.c0()
                    }
                    j0.d_2.L(`$composer`, boxPolicy, u1.i_2.e)
                    j0.d_2.L(`$composer`, boxLocals, u1.i_2.d)
                    val setHash = u1.i_2.f
                    if (`$composer`.O || `$composer`.G() != boxHash) {
                        n8.u_2.j(boxHash, `$composer`, boxHash, setHash)
                    }
                    j0.d_2.L(`$composer`, boxModifier, u1.i_2.c)
                    // The content runs with flags 0 while the box node is open, before p(true)
                    // closes it.
                    content.invoke(`$composer`, 0)
                    `$composer`.p(true)
                } else {
                    `$composer`.L()
                }
                return Unit
            }

            else -> {
                // Kind 1 ignores the incoming $changed and passes j0.d_2.O(7) instead.
                val changedFlags = j0.d_2.O(7)
                DeckCards.paddedCard(content, `$composer`, changedFlags)
                return Unit
            }
        }
    }
}
