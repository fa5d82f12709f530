/*
 * Builds the content for one row of a list from a four-argument callback. It reads the row index
 * and an int flag word from the arguments and combines them into dirty. It then either takes the
 * early path through composer.L or looks up the TestItem at that index and renders it with
 * EvneLixUi.itemCard. The installed state comes from status.isInstalled for that item, and every
 * row gets the same actions object. Both kinds share this logic and differ only in how items is
 * read and in the key passed to Q. Each Q is closed by p(false) in the same branch.
 */
package app.evnelix

import app.onboarding.InstallStatus
import app.onboarding.TestItem

// Item content of the test list; kind 0 reads from an ArrayList.
class ItemListContent(
    val items: List<*>, val status: InstallStatus, val actions: PackActions, val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as j0.p_2
                val changed = (changedArg as Number).toInt()
                val dirty: Int
                // When bits 0b110 of changed are clear, dirty takes 4 or 2 from
                // composer.f(scopeArg) and keeps the rest of changed. For example, changed 0 with
                // f true gives 4.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(scopeArg)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Bits 0x30 come from composer.d(index) only when changed has none of them. The
                // value masked with 0x93 must equal 146 (0x80, 0x10 and 0x02 set, 0x01 clear) for
                // the short path. With changed 0 the 0x80 bit is never set, so 2 or 16 gives 18
                // and the row is drawn.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.x()) {
                    composer.L()
                } else {
                    // items must be an ArrayList here or the cast throws, and the entry must be a
                    // TestItem.
                    val item = (items as ArrayList<*>).get(index) as TestItem
                    composer.Q(-1867074824)
                    EvneLixUi.itemCard(item, status.isInstalled(item), actions, composer, 0)
                    composer.p(false)
                }
                return Unit
            }
            else -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as j0.p_2
                val changed = (changedArg as Number).toInt()
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(scopeArg)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.x()) {
                    composer.L()
                } else {
                    // This kind reads through the List interface, so any List implementation
                    // works; a non-TestItem entry still throws.
                    val item = items.get(index) as TestItem
                    composer.Q(-744795625)
                    EvneLixUi.itemCard(item, status.isInstalled(item), actions, composer, 0)
                    composer.p(false)
                }
                return Unit
            }
        }
    }
}
