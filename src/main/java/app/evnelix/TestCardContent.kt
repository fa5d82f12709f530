/*
 * Renders one tester's card for an app under test, or forwards to EvneLixUi.actionRow, depending
 * on which constructor built the object. The kind 0 path builds a column holding a header row
 * (badge, titles, status chip), a progress bar, a row of day counts, an optional status message,
 * an optional feedback card and a row of action buttons. Each nested node is opened with T() and
 * closed by a later p(true) in reverse order, and each conditional block pairs a Q key with
 * p(false). Click handlers and the progress lambda are rebuilt only when their keys change;
 * otherwise the value G returns is reused.
 */
package app.evnelix

import android.text.format.DateUtils
import app.onboarding.TestItem
import app.onboarding.TestItemLambda
import f0.a3_2
import f0.b3_2
import f0.o1_2
import f0.q1_2
import f0.v0_2
import f0.z2_2

// Kind 0 draws the test card, kind 1 re-invokes the action row.
class TestCardContent : Function2<Any?, Any?, Any?> {
    /**
     * Selects the invoke branch: 0 from the card constructor, 1 from the action-row constructor.
     */
    val kind: Int
    /**
     * The fields are shared slots whose meaning depends on kind. For 0: first is the TestItem,
     * flag the installed state, second the feedback day or null, third the PackActions. For 1:
     * first is the text, second the detail and third the click function.
     */
    val first: Any?
    val flag: Boolean
    val second: Any?
    val third: Any?

    constructor(item: TestItem, installed: Boolean, feedbackDay: Int?, actions: PackActions) {
        kind = 0
        first = item
        flag = installed
        second = feedbackDay
        third = actions
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val item = first as TestItem
                val verifiedDays = item.verifiedDays
                val missedDays = item.missedDays
                val startAt = item.startAt
                val appName = item.appName
                val feedbackDay = second as Int?
                val actions = third as PackActions
                val composer = composerArg as j0.p_2
                // changedArg must be a boxed Int. Only when its low two bits equal 2 does x()
                // decide whether the card is skipped; low bits 0, 1 or 3 always render.
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Outer column
                    val start = v0.b_2.u
                    val column = v.q_2.a(start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val base = v0.l_2.a
                    val columnModifier = v0.a_2.c(composer, base)
                    val createNode = u1.i_2.b
                    // The node setup repeats for every layout node below. It calls T(), then
                    // l(createNode) when composer.O is true or c0() otherwise. It then applies the
                    // policy, locals, hash and modifier in that order. The hash step runs only
                    // when O is set or G() differs from the captured hash.
                    composer.T()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.c0()
                    }
                    val setPolicy = u1.i_2.e
                    j0.d_2.L(composer, column, setPolicy)
                    val setLocals = u1.i_2.d
                    j0.d_2.L(composer, columnLocals, setLocals)
                    val setHash = u1.i_2.f
                    if (composer.O || composer.G() != columnHash) {
                        n8.u_2.j(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = u1.i_2.c
                    j0.d_2.L(composer, columnModifier, setModifier)

                    // Header
                    val headerAlignment = v0.b_2.s
                    val startArrangement = v.i_2.a
                    // The header row uses startArrangement and headerAlignment with flag word 48,
                    // the same pair the feedback card row uses later.
                    val header = v.k0_2.a(startArrangement, headerAlignment, composer, 48)
                    val headerHash = composer.P
                    val headerLocals = composer.m()
                    val headerModifier = v0.a_2.c(composer, base)
                    composer.T()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.c0()
                    }
                    j0.d_2.L(composer, header, setPolicy)
                    j0.d_2.L(composer, headerLocals, setLocals)
                    if (composer.O || composer.G() != headerHash) {
                        n8.u_2.j(headerHash, composer, headerHash, setHash)
                    }
                    j0.d_2.L(composer, headerModifier, setModifier)
                    // The badge gets the app name and the package name from the item. The 12f gap
                    // after it is reused as spacing above the feedback card and as its last
                    // modifier argument.
                    EvneLixUi.appBadge(appName, item.packageName, composer, 0)
                    val gap = 12f
                    f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.o(base, gap))
                    val titleWeight = v.m0_2.a()
                    val titles = v.q_2.a(start, composer, 0)
                    val titlesHash = composer.P
                    val titlesLocals = composer.m()
                    // The titles column is materialised from titleWeight rather than base, unlike
                    // the outer column and header.
                    val titlesModifier = v0.a_2.c(composer, titleWeight)
                    composer.T()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.c0()
                    }
                    j0.d_2.L(composer, titles, setPolicy)
                    j0.d_2.L(composer, titlesLocals, setLocals)
                    if (composer.O || composer.G() != titlesHash) {
                        n8.u_2.j(titlesHash, composer, titlesHash, setHash)
                    }
                    j0.d_2.L(composer, titlesModifier, setModifier)
                    // headlineWeight is reused for the "Give feedback" label.
                    val headlineWeight = g2.k_2.e
                    z2_2.b(appName, null, 0L, 0L, headlineWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120798)
                    val dayLabel: String
                    // Only the exact role string "floater" gets the floater label; any other role,
                    // including null, shows the 16-day wording. Both branches compute the day the
                    // same way.
                    if (item.role == "floater") {
                        val currentTimeMillis = System.currentTimeMillis()
                        // The day is whole days since startAt plus one, rounded toward zero, and
                        // is read from the clock on every call. A start 36 hours ago gives
                        // 129,600,000 / 86,400,000 = 1, so day 2. A null startAt gives day 1.
                        val day = if (startAt != null) ((currentTimeMillis - startAt) / DateUtils.DAY_IN_MILLIS).toInt() + 1 else 1
                        dayLabel = "Floater · day $day"
                    } else {
                        val currentTimeMillis = System.currentTimeMillis()
                        val day = if (startAt != null) ((currentTimeMillis - startAt) / DateUtils.DAY_IN_MILLIS).toInt() + 1 else 1
                        dayLabel = "Day $day of 16"
                    }
                    val typography = b3_2.a
                    val dayStyle = (composer.k(typography) as a3_2).l
                    val colors = f0.d0.a
                    z2_2.b(dayLabel, null, (composer.k(colors) as f0.b0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, dayStyle, composer,
                            0, 0, 65530)
                    // Closes the titles column opened above.
                    composer.p(true)
                    val installed = flag
                    // Chip order matters: not installed wins over missed days, so an uninstalled
                    // app with missed days still shows "Not installed". Only an installed app with
                    // no missed days shows "Installed".
                    if (!installed) {
                        composer.Q(-811064746)
                        EvneLixUi.statusChip("Not installed", StatusColors.notInstalledColor, p7.b_2.q(), composer, 6, 0)
                        composer.p(false)
                    } else if (missedDays > 0) {
                        composer.Q(-811061578)
                        EvneLixUi.statusChip("Missed a check", StatusColors.missedColor, p7.b_2.q(), composer, 6, 0)
                        composer.p(false)
                    } else {
                        composer.Q(-811058890)
                        EvneLixUi.statusChip("Installed", StatusColors.installedColor, ua.a_2.C(), composer, 6, 0)
                        composer.p(false)
                    }
                    // Closes the header row.
                    composer.p(true)

                    // Progress bar
                    val sectionGap = 14f
                    // sectionGap (14f) is used here, again before the buttons, and as the argument
                    // to z.e_2.b for the feedback card.
                    f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.d(base, sectionGap))
                    // The progress lambda is keyed on item through h(item). A different item, or
                    // nothing stored yet (G() equal to j0.l_2.a), creates a new TestItemLambda of
                    // kind 1 and hands it to Z; otherwise the stored one is reused.
                    val itemChanged = composer.h(item)
                    var progress = composer.G()
                    val empty = j0.l_2.a
                    if (itemChanged || progress == empty) {
                        progress = TestItemLambda(item, 1)
                        composer.Z(progress)
                    }
                    val progressLambda = progress as Function0<*>
                    val smallGap = 8f
                    val fill = androidx.compose.foundation.layout.b_2.a
                    val barModifier = w4.x_2.v(androidx.compose.foundation.layout.b_2.d(fill, smallGap), z.e_2.a())
                    val trackColor = (composer.k(colors) as f0.b0_2).r
                    // stopIndicator has no key check, so it is built once from bb.y_2(2) and
                    // reused on later calls whatever the item.
                    var stopIndicator = composer.G()
                    if (stopIndicator == empty) {
                        stopIndicator = bb.y_2(2)
                        composer.Z(stopIndicator)
                    }
                    o1_2.b(progressLambda, barModifier, 0L, trackColor, 0, 0.0f, stopIndicator as Function1<*, *>, composer, 1572864)
                    f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.d(base, 6f))

                    // Verified days and days to go
                    val rowAlignment = v0.b_2.r
                    // The counts row uses rowAlignment with flag word 0, while the header and card
                    // rows use headerAlignment with 48.
                    val counts = v.k0_2.a(startArrangement, rowAlignment, composer, 0)
                    val countsHash = composer.P
                    val countsLocals = composer.m()
                    val countsModifier = v0.a_2.c(composer, base)
                    composer.T()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.c0()
                    }
                    j0.d_2.L(composer, counts, setPolicy)
                    j0.d_2.L(composer, countsLocals, setLocals)
                    if (composer.O || composer.G() != countsHash) {
                        n8.u_2.j(countsHash, composer, countsHash, setHash)
                    }
                    j0.d_2.L(composer, countsModifier, setModifier)
                    // verifiedDays is shown against a fixed total of 14, separate from the 16 in
                    // the day label.
                    val verifiedText = "$verifiedDays/14 days verified"
                    val verifiedStyle = (composer.k(typography) as a3_2).l
                    z2_2.b(verifiedText, v.m0_2.a(), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, verifiedStyle, composer, 0, 0, 65532)
                    // Remaining days count against 14 and never go below zero. 12 verified gives
                    // "2 days to go", 13 gives "1 day to go", and 14 or more gives "Done soon".
                    val daysToGo = (14 - verifiedDays).coerceAtLeast(0)
                    val toGoText = if (daysToGo == 0) "Done soon" else "$daysToGo day${if (daysToGo == 1) "" else "s"} to go"
                    val toGoStyle = (composer.k(typography) as a3_2).l
                    z2_2.b(toGoText, null, (composer.k(colors) as f0.b0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, toGoStyle, composer,
                            0, 0, 65530)
                    composer.p(true)

                    // Status message
                    val statusMsg = when {
                        !installed -> "Tap below to opt in on Google Play, then install the app. Come back here and we'll detect it."
                        missedDays > 0 -> "We couldn't confirm it yesterday. Keep it installed and open this app today, or you'll be dropped tomorrow."
                        else -> null
                    }
                    // Each branch opens one Q group, and the p(false) after the if closes
                    // whichever was opened.
                    if (statusMsg != null) {
                        composer.Q(2132672278)
                        f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.d(base, 10f))
                        val messageStyle = (composer.k(typography) as a3_2).l
                        val messageColor: Long
                        // Reaching here with installed true means missedDays was positive, so the
                        // missed colour applies; the uninstalled text uses the s colour field
                        // instead. The group closes before the colour is set in the first branch
                        // and after reading it in the second.
                        if (installed) {
                            composer.Q(207347582)
                            composer.p(false)
                            messageColor = StatusColors.missedColor
                        } else {
                            composer.Q(207348715)
                            messageColor = (composer.k(colors) as f0.b0_2).s
                            composer.p(false)
                        }
                        z2_2.b(statusMsg, null, messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65530)
                    } else {
                        composer.Q(2102394919)
                    }
                    composer.p(false)

                    // Feedback card
                    if (feedbackDay != null) {
                        composer.Q(2132938444)
                        f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.d(base, gap))
                        val clipped = w4.x_2.v(fill, z.e_2.b(sectionGap))
                        val feedbackColor = StatusColors.feedbackColor
                        // actions.onFeedback is passed straight into the modifier chain through
                        // a_2.e, with no stored wrapper, unlike the button handlers below.
                        val cardModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(clipped,
                                c1.u_2.b(0.08f, feedbackColor), c1.i0_2.a_3), a2.g(0), actions.onFeedback), gap)
                        val card = v.k0_2.a(startArrangement, headerAlignment, composer, 48)
                        val cardHash = composer.P
                        val cardLocals = composer.m()
                        val cardMaterialized = v0.a_2.c(composer, cardModifier)
                        composer.T()
                        if (composer.O) {
                            composer.l(createNode)
                        } else {
                            composer.c0()
                        }
                        j0.d_2.L(composer, card, setPolicy)
                        j0.d_2.L(composer, cardLocals, setLocals)
                        if (composer.O || composer.G() != cardHash) {
                            n8.u_2.j(cardHash, composer, cardHash, setHash)
                        }
                        j0.d_2.L(composer, cardMaterialized, setModifier)
                        // The card holds an 18f icon, a 10f spacer, a texts column and then the
                        // action label, in that order.
                        val icon = o9.u_2.E()
                        val iconColor = StatusColors.feedbackIconColor
                        v0_2.b(icon, null, androidx.compose.foundation.layout.b_2.k(base, 18f), iconColor, composer, 432, 0)
                        f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.o(base, 10f))
                        val textWeight = v.m0_2.a()
                        val texts = v.q_2.a(start, composer, 0)
                        val textsHash = composer.P
                        val textsLocals = composer.m()
                        val textsModifier = v0.a_2.c(composer, textWeight)
                        composer.T()
                        if (composer.O) {
                            composer.l(createNode)
                        } else {
                            composer.c0()
                        }
                        j0.d_2.L(composer, texts, setPolicy)
                        j0.d_2.L(composer, textsLocals, setLocals)
                        if (composer.O || composer.G() != textsHash) {
                            n8.u_2.j(textsHash, composer, textsHash, setHash)
                        }
                        j0.d_2.L(composer, textsModifier, setModifier)
                        val feedbackTitle = "Day $feedbackDay feedback is open"
                        val feedbackTitleWeight = g2.k_2.d
                        z2_2.b(feedbackTitle, null, 0L, x4.r_2.t(14), feedbackTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680,
                                0, 131030)
                        val hintStyle = (composer.k(typography) as a3_2).l
                        z2_2.b("30 seconds \u00b7 earns 2 credits", null, (composer.k(colors) as f0.b0_2).s, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530)
                        // Closes the texts column. The next p(true), after the label, closes the
                        // card row, and p(false) closes the 2132938444 group.
                        composer.p(true)
                        z2_2.b("Give feedback", null, feedbackColor, x4.r_2.t(13), headlineWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 199686, 0, 131026)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        // Uses the same key as the empty status-message case.
                        composer.Q(2102394919)
                        composer.p(false)
                    }

                    // Action buttons
                    f5.f_2.f(composer, androidx.compose.foundation.layout.b_2.d(base, sectionGap))
                    // The button row uses v.f_2(smallGap) as its arrangement, instead of the
                    // startArrangement used by the other rows.
                    val buttons = v.k0_2.a(v.f_2(smallGap), rowAlignment, composer, 6)
                    val buttonsHash = composer.P
                    val buttonsLocals = composer.m()
                    val buttonsModifier = v0.a_2.c(composer, base)
                    composer.T()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.c0()
                    }
                    j0.d_2.L(composer, buttons, setPolicy)
                    j0.d_2.L(composer, buttonsLocals, setLocals)
                    if (composer.O || composer.G() != buttonsHash) {
                        n8.u_2.j(buttonsHash, composer, buttonsHash, setHash)
                    }
                    j0.d_2.L(composer, buttonsModifier, setModifier)
                    // An installed app gets two 44f buttons with handlers of kind 0 and 1.
                    // Otherwise one 48f button built on fill uses handler kind 2.
                    if (installed) {
                        composer.Q(-1761082182)
                        val firstShape = z.e_2.a()
                        val buttonHeight = 44f
                        val firstModifier = androidx.compose.foundation.layout.b_2.e(base, buttonHeight)
                        // Kotlin's or on Booleans does not short-circuit, so f(actions) and
                        // h(item) both run on every call. A change in either rebuilds the handler.
                        val firstChanged = composer.f(actions) or composer.h(item)
                        var firstClick = composer.G()
                        if (firstChanged || firstClick == empty) {
                            firstClick = PackActionClick(actions, item, 0)
                            composer.Z(firstClick)
                        }
                        // The first installed button uses q1_2.b and the second uses q1_2.g.
                        // Labels come from ActionButtonLabels.
                        q1_2.b(firstClick as Function0<*>, firstModifier, false, firstShape, null, null, null, null, ActionButtonLabels.installedLabel, composer, 805306416, 500)
                        val secondShape = z.e_2.a()
                        val secondModifier = androidx.compose.foundation.layout.b_2.e(base, buttonHeight)
                        val secondChanged = composer.f(actions) or composer.h(item)
                        var secondClick = composer.G()
                        if (secondChanged || secondClick == empty) {
                            secondClick = PackActionClick(actions, item, 1)
                            composer.Z(secondClick)
                        }
                        q1_2.g(secondClick as Function0<*>, secondModifier, false, secondShape, null, null, null, ActionButtonLabels.playPageLabel, composer, 805306416, 500)
                        composer.p(false)
                    } else {
                        composer.Q(-1760723233)
                        val shape = z.e_2.a()
                        val fullModifier = androidx.compose.foundation.layout.b_2.e(fill, 48f)
                        val changed = composer.f(actions) or composer.h(item)
                        var click = composer.G()
                        if (changed || click == empty) {
                            click = PackActionClick(actions, item, 2)
                            composer.Z(click)
                        }
                        q1_2.b(click as Function0<*>, fullModifier, false, shape, null, null, null, null, ActionButtonLabels.notInstalledLabel, composer, 805306416, 500)
                        composer.p(false)
                    }
                    // Closes the button row, then the outer column, matching the first T() calls
                    // in reverse.
                    composer.p(true)
                    composer.p(true)
                }
            }
            else -> {
                // Kind 1 reads the slots as action-row data; changedArg is not read, and the flag
                // word comes from j0.d_2.O(1).
                val text = first as String
                val detail = second as String
                val onClick = third as Function0<*>
                val composer = composerArg as j0.p_2
                val changed = j0.d_2.O(1)
                EvneLixUi.actionRow(flag, text, detail, onClick, composer, changed)
            }
        }
        return Unit
    }

    /**
     * Builds a kind 1 instance whose invoke forwards flag, text, detail and onClick to
     * EvneLixUi.actionRow.
     */
    constructor(flag: Boolean, text: String, detail: String, onClick: Function0<Any?>, changed: Int) {
        kind = 1
        this.flag = flag
        first = text
        second = detail
        third = onClick
    }
}
