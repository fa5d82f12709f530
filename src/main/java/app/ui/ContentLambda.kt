/*
 * Packs seven three-argument lambda bodies into one class, picked by id, each using captured as
 * its bound value. Ids 0 to 2 read only first or captured: they forward a Throwable to a
 * CancelHandler, clear a lock's owner and unlock it, or release a permit. Ids 3 and up are
 * composable bodies that take the Composer as second and the changed flags as third. They draw a
 * refresh label, an onboarding button label, a summary card, and two section headers. They skip
 * their group when nothing changed and the composer allows skipping.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.onboarding.DeckState
import handlers.CancelHandler
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import screens.DashboardState
import screens.StatusTone
import screens.pages
import screens.sectionHeader
import screens.summaryCard
import androidx.compose.foundation.layout.Spacer
import sync.LockContinuation
import sync.LockImpl
import sync.Permits
import typography.FontWeights

/**
 * Several lambda bodies sharing one class; [id] selects the body and [captured] holds its captured value.
 */
class ContentLambda(@JvmField val captured: Any?, @JvmField val id: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Binds the lock as captured with id 1, the unlock body; the continuation is not kept.
     */
    constructor(lock: LockImpl, continuation: LockContinuation) : this(lock, 1)

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (id) {
            0 -> {
                (captured as CancelHandler).invoke(first as Throwable)
                return Unit
            }
            1 -> {
                val lock = captured as LockImpl
                // The owner field is set to null through its updater before unlock is called with
                // a null owner.
                LockImpl.ownerUpdater.set(lock, null)
                lock.unlock(null)
                return Unit
            }
            2 -> {
                (captured as Permits).release()
                return Unit
            }
            3 -> {
                val state = captured as DeckState
                val composer = second as Composer
                val changed = third as Int
                // Bits 0x11 of changed must equal 16 for a skip, for example changed 0x10 gives 16
                // and skips while composer.skipping is true, but 0x11 gives 17 and always redraws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // Draws a 16 dp refresh icon and a 6 dp gap before the label.
                    Icon(Icons.Filled.Refresh, null, modifier.size(16.dp), 0L, composer, 432, 8)
                    Spacer(composer, modifier.width(6.dp))
                    // The label reads "Checking…" while state.checking is true and "Check now"
                    // otherwise.
                    Text(
                        if (state.checking) "Checking\u2026" else "Check now", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            4 -> {
                val page = captured as MutableIntState
                val composer = second as Composer
                val changed = third as Int
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // With three pages lastIndex is 2, so pages 0 and 1 show "Next" and page 2
                    // shows "Get started".
                    Text(
                        if (page.intValue < pages.lastIndex) "Next" else "Get started", null, 0L, 0L,
                        FontWeights.buttonLabel, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038
                    )
                }
                return Unit
            }
            5 -> {
                val state = captured as DashboardState
                val composer = second as Composer
                val changed = third as Int
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the overview part of the dashboard state is passed to the card.
                    summaryCard(state.overview, composer, 0)
                }
                return Unit
            }
            6 -> {
                val items = captured as ArrayList<*>
                val composer = second as Composer
                val changed = third as Int
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The header shows the item count of the captured list under the
                    // needs-attention tone.
                    sectionHeader(items.size, 6, StatusTone.NEEDS_ATTENTION, composer, "Needs attention")
                }
                return Unit
            }
            else -> {
                // Any id above 6 falls here and reads captured as a plain List.
                val items = captured as List<*>
                val composer = second as Composer
                val changed = third as Int
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    sectionHeader(items.size, 6, StatusTone.ON_TRACK, composer, "On track")
                }
                return Unit
            }
        }
    }
}
