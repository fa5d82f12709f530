/*
 * Draws one IntroPage as a horizontally centred column. It holds a 64-unit rounded box tinted from
 * the page color around a 32-unit icon, then eyebrow, title and body text, with spacers of 28, 10
 * and 14 between them. The page comes in as the second argument and the composer as the third; the
 * fourth is never read. Each layout node is opened, given its measure policy, locals, hash and
 * modifier in that order, and closed with p(true). The icon box closes before the texts, so they
 * belong to the outer column.
 */
package app.evnelix

import app.common.CommonLambda
import f0.a3_2
import f0.b3_2
import f0.v0_2
import f0.z2_2
import j0.i1_2
import j0.l2_2

class AnimatedPageContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any {
        @Suppress("UNUSED_VARIABLE") val `$this$AnimatedContent` = p1 as q.k_2
        val page = p2 as IntroPage
        val `$composer` = p3 as j0.p_2
        // Outer column, centred horizontally
        val columnPolicy = v.q_2.a(v0.b_2.u, `$composer`, 0)
        val columnHash = `$composer`.P
        val columnLocals: i1_2 = `$composer`.m()
        val modifier = v0.l_2.a
        val columnModifier = v0.a_2.c(`$composer`, modifier)
        val nodeFactory = u1.i_2.b
        // The node is created with the factory when O is set, and c0() is called otherwise. After
        // that, the policy, locals, hash and modifier are written through j0.d_2.L.
        `$composer`.T()
        if (`$composer`.O) {
            `$composer`.l(nodeFactory)
        } else {
            `$composer`.c0()
        }
        val setMeasurePolicy = u1.i_2.e
        j0.d_2.L(`$composer`, columnPolicy, setMeasurePolicy)
        val setLocals = u1.i_2.d
        j0.d_2.L(`$composer`, columnLocals, setLocals)
        val setHash = u1.i_2.f
        // The hash is written only on creation (O set) or when the stored slot differs from the P
        // read before the node opened.
        if (`$composer`.O || `$composer`.G() != columnHash) {
            n8.u_2.j(columnHash, `$composer`, columnHash, setHash)
        }
        val setModifier = u1.i_2.c
        j0.d_2.L(`$composer`, columnModifier, setModifier)
        // Rounded, tinted box holding the page icon
        val iconBackground = androidx.compose.foundation.a_2.b(
            w4.x_2.v(androidx.compose.foundation.layout.b_2.k(modifier, 64f), z.e_2.b(20f)),
            c1.u_2.b(0.14f, page.color),
            c1.i0_2.a_3,
        )
        val boxPolicy = v.m_2.e(v0.b_2.e, false)
        val boxHash = `$composer`.P
        val boxLocals: i1_2 = `$composer`.m()
        val boxModifier = v0.a_2.c(`$composer`, iconBackground)
        `$composer`.T()
        if (`$composer`.O) {
            `$composer`.l(nodeFactory)
        } else {
            `$composer`.c0()
        }
        j0.d_2.L(`$composer`, boxPolicy, setMeasurePolicy)
        j0.d_2.L(`$composer`, boxLocals, setLocals)
        if (`$composer`.O || `$composer`.G() != boxHash) {
            n8.u_2.j(boxHash, `$composer`, boxHash, setHash)
        }
        j0.d_2.L(`$composer`, boxModifier, setModifier)
        val icon = page.icon
        val color = page.color
        v0_2.b(icon, null, androidx.compose.foundation.layout.b_2.k(modifier, 32f), color, `$composer`, 432, 0)
        // Closes the icon box so that the following spacers and texts are added to the outer
        // column.
        `$composer`.p(true)
        f5.f_2.f(`$composer`, androidx.compose.foundation.layout.b_2.d(modifier, 28f))
        IntroTexts.eyebrowText(0, 2, 0L, `$composer`, page.eyebrow)
        f5.f_2.f(`$composer`, androidx.compose.foundation.layout.b_2.d(modifier, 10f))
        val title = page.title
        val typography: l2_2 = b3_2.a
        // The title style starts from typography field e and passes 34 and 38 as its two sized
        // values. Other fields are left to the mask 16646141.
        val titleStyle = c2.c0_2.a((`$composer`.k(typography) as a3_2).e, x4.r_2.t(34), null, null, 0L, x4.r_2.t(38), null, 16646141)
        // Built once as CommonLambda(1) and cached in the slot. There is no change check because
        // nothing is captured.
        var semanticsBlock = `$composer`.G()
        if (semanticsBlock == j0.l_2.a) {
            semanticsBlock = CommonLambda(1)
            `$composer`.Z(semanticsBlock)
        }
        z2_2.b(
            title,
            a2.k_2.a(modifier, false, semanticsBlock as Function1<*, *>),
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            titleStyle,
            `$composer`,
            0,
            0,
            65532,
        )
        f5.f_2.f(`$composer`, androidx.compose.foundation.layout.b_2.d(modifier, 14f))
        val body = page.body
        val bodyStyle = (`$composer`.k(typography) as a3_2).j
        z2_2.b(
            body,
            null,
            (`$composer`.k(f0.d0.a) as f0.b0_2).s,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            bodyStyle,
            `$composer`,
            0,
            0,
            65530,
        )
        // Closes the outer column opened at the start of invoke.
        `$composer`.p(true)
        return Unit
    }
}
