/*
 * Adds entries to the LazyColumn receiver in a fixed order. First comes a status item shown only
 * when statusMessage is non-null, then a second status item that is always added. Reminder and
 * usage prompts follow, then pending apps, then pack apps that are not pending, then archived apps
 * behind a header driven by expandedState. While state.isLoading is true, only the status items
 * are added. Each app group registers its size with a key from CommonLambda, a content type and an
 * item builder, all reading the same list, so indexes agree.
 */
package app.evnelix

import app.applist.AppRowContent
import app.common.CommonContent
import app.common.CommonLambda
import app.onboarding.DeckState
import j0.x0_2
import java.util.ArrayList

/**
 * Builds the items of the dashboard list: status, permission prompts, pending apps, remaining
 * pack apps and a collapsible archived section.
 */
class PackListContent(
    val state: DeckState,
    val showReminders: Boolean,
    val actions: PackActions,
    val expandedState: x0_2,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val `$this$LazyColumn` = p1 as w.d_2
        val dynamicItem: String? = state.statusMessage
        val isLoading: Boolean = state.isLoading
        if (dynamicItem != null) {
            w.d_2.a(`$this$LazyColumn`, r0.a_2(362036143, true, StatusItemContent(state, actions, 0)))
        }
        w.d_2.a(`$this$LazyColumn`, r0.a_2(1534943572, true, StatusItemContent(state, actions, 1)))
        if (!isLoading) {
            // Each prompt is a (title, text, action) triple. There can be zero, one or two of
            // them, depending on showReminders and usage access.
            val prompts = buildList(10) {
                if (showReminders) {
                    add(Triple("Turn on reminders", "So you hear when your Pack starts or an app goes missing.", actions.onEnableReminders))
                }
                if (!state.usageAccessGranted) {
                    add(
                        Triple(
                            "Share usage time (optional)",
                            "Lets developers see you opened their app. Only your test apps, nothing else.",
                            actions.onShareUsage,
                        ),
                    )
                }
            }
            // When neither condition holds, no prompts item is added.
            if (!prompts.isEmpty()) {
                w.d_2.a(`$this$LazyColumn`, r0.a_2(456624898, true, PermissionPromptsContent(prompts, showReminders)))
            }
        }
        // The flag is read once per build. toggleHistory is handed to the archived header, and the
        // rows below follow the value read here.
        val historyExpanded = expandedState.getValue() as Boolean
        val toggleHistory = SetFlagAction(expandedState, 10)
        if (!isLoading) {
            val list = state.pendingApps()
            val listC = state.packApps()
            // Pending apps are turned into a set for membership tests. For example, pending [a, b]
            // and pack [a, c, d] leave [c, d] as the remaining list.
            val collection: Collection<Any?> = list.toSet()
            // Pack apps that are not already listed as pending
            val collection2: List<Any?> = if (collection.isEmpty()) {
                listC.toList()
            } else {
                val arrayList: ArrayList<Any?> = ArrayList()
                val it = listC.iterator()
                while (it.hasNext()) {
                    val next = it.next()
                    if (!collection.contains(next)) {
                        arrayList.add(next)
                    }
                }
                arrayList
            }
            // This checks packApps() itself, not the filtered list. If every pack app is pending,
            // the pack is not empty and this item is skipped.
            if (state.packApps().isEmpty()) {
                w.d_2.a(`$this$LazyColumn`, r0.a_2(-598814415, true, CommonContent(actions, 5)))
            }
            if (!list.isEmpty()) {
                w.d_2.a(`$this$LazyColumn`, r0.a_2(-1239900558, true, CommonContent(list, 6)))
                val keyOf = CommonLambda(5)
                val size = list.size
                val key = c1.o_2(10, keyOf, list)
                val contentType = ItemContentType(1, list)
                val itemContent = AppItemContent(list, state, actions, 0)
                val composableItem = r0.a_2(-632812321, true, itemContent)
                // All size items are registered in one call. Key, content type and item content
                // all index into the same list.
                `$this$LazyColumn`.a.a(size, v9.r_2(key, contentType, composableItem))
            }
            if (!collection2.isEmpty()) {
                w.d_2.a(`$this$LazyColumn`, r0.a_2(-1880986701, true, CommonContent(collection2, 7)))
                val keyOf = CommonLambda(6)
                val size = collection2.size
                val key = c1.o_2(11, keyOf, collection2)
                val contentType = RemainingItemContentType(0, collection2)
                val itemContent = AppItemContent(collection2, state, actions, 1)
                val composableItem = r0.a_2(-632812321, true, itemContent)
                `$this$LazyColumn`.a.a(size, v9.r_2(key, contentType, composableItem))
            }
            if (!state.archivedApps().isEmpty()) {
                w.d_2.a(`$this$LazyColumn`, r0.a_2(1772894452, true, CollapsibleHeaderContent(toggleHistory, state, historyExpanded)))
                // While collapsed, only the header is added; the archived rows are added only
                // while the flag is true.
                if (historyExpanded) {
                    val d = state.archivedApps()
                    val keyOf = CommonLambda(7)
                    val size = d.size
                    val key = c1.o_2(9, keyOf, d)
                    val contentType = ItemContentType(0, d)
                    val itemContent = AppRowContent(d, 1)
                    val composableItem = r0.a_2(-632812321, true, itemContent)
                    `$this$LazyColumn`.a.a(size, v9.r_2(key, contentType, composableItem))
                }
            }
        }
        return Unit
    }
}
