package constraints

import android.app.Application
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConstraintControllersTest {
    /**
     * A tracker that never touches the system: a() always gives one fixed state, and c() and d()
     * do nothing.
     */
    private val network = object : ConstraintTracker<NetworkState>() {
        override fun a() = NetworkState(false, false, false, true)
        override fun c() {}
        override fun d() {}
    }

    /**
     * A spec whose only constraint is the given required network type.
     */
    private fun needs(type: Int) = WorkSpec(WorkSpec.Constraints(requiredNetworkType = type))

    private fun state(connected: Boolean, validated: Boolean, metered: Boolean, notRoaming: Boolean) =
        NetworkState(connected, validated, metered, notRoaming)

    @Test
    fun controllersTellWhetherASpecIsConstrainedAndWhetherAStateLeavesItUnmet() {
        // Mode 2 counts only specs needing type 2. Under it a connected state is met only when it
        // is also validated.
        val connected = NetworkConstraintController(network, 2)
        assertTrue(connected.isConstrained(needs(2)))
        assertFalse(connected.isConstrained(needs(1)))
        assertFalse(connected.isConstraintUnmet(state(true, true, false, true)))
        assertTrue(connected.isConstraintUnmet(state(true, false, false, true)))
        // Mode 3 also counts a spec needing type 6.
        assertTrue(NetworkConstraintController(network, 3).isConstrained(needs(6)))

        // The metered check is unmet when the network is unmetered or not connected, even if the
        // state says metered.
        val metered = NetworkMeteredController(network)
        assertTrue(metered.isConstrained(needs(5)))
        assertFalse(metered.isConstraintUnmet(state(true, true, true, true)))
        assertTrue(metered.isConstraintUnmet(state(true, true, false, true)))
        assertTrue(metered.isConstraintUnmet(state(false, false, true, true)))

        // The not-roaming check is unmet when roaming or when not connected.
        val notRoaming = NetworkNotRoamingController(network)
        assertTrue(notRoaming.isConstrained(needs(4)))
        assertFalse(notRoaming.isConstraintUnmet(state(true, true, false, true)))
        assertTrue(notRoaming.isConstraintUnmet(state(true, true, false, false)))
        assertTrue(notRoaming.isConstraintUnmet(state(false, false, false, true)))

        // Built from a tracker alone; its state is a plain Boolean, and false means unmet.
        val battery = NetworkConstraintController(BatteryNotLowTracker(RuntimeEnvironment.getApplication()))
        assertTrue(battery.isConstrained(WorkSpec(WorkSpec.Constraints(requiresBatteryNotLow = true))))
        assertTrue(battery.isConstraintUnmet(false))
        assertFalse(battery.isConstraintUnmet(true))
    }

    @Test
    fun eachModeChecksItsOwnConstraintWithItsOwnLimit() {
        val charging = NetworkConstraintController(network, 0)
        val unmetered = NetworkConstraintController(network, 3)
        val storage = NetworkConstraintController(network, 4)
        assertTrue(charging.isConstrained(WorkSpec(WorkSpec.Constraints(requiresCharging = true))))
        assertFalse(charging.isConstrained(WorkSpec(WorkSpec.Constraints(requiresStorageNotLow = true))))
        assertTrue(storage.isConstrained(WorkSpec(WorkSpec.Constraints(requiresStorageNotLow = true))))
        assertFalse(unmetered.isConstrained(needs(2)))
        // Under mode 3 a metered state is unmet even when connected. An unvalidated, roaming,
        // unmetered state still counts as met.
        assertTrue(unmetered.isConstraintUnmet(state(true, true, true, true)))
        assertFalse(unmetered.isConstraintUnmet(state(true, false, false, false)))
        // Scheduler limits per mode: 0 gives 6, 2 and 3 give 7, 4 gives 9; the battery controller
        // gives 5.
        val limits = listOf(charging, NetworkConstraintController(network, 2), unmetered, storage).map { it.schedulerLimit }
        assertEquals(listOf(6, 7, 7, 9), limits)
        assertEquals(5, NetworkConstraintController(BatteryNotLowTracker(RuntimeEnvironment.getApplication())).schedulerLimit)
    }
}
