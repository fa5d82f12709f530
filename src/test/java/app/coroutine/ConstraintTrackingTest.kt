package app.coroutine

import android.app.Application
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec
import c5.ConstraintsMet
import c5.ConstraintsNotMet
import constraints.NetworkConstraintController
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric runner with the plain Application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConstraintTrackingTest {
    @Test
    fun listenersAreToldWhetherTheirSpecsConstraintsAreMet() = runBlocking {
        val calls = ArrayList<Any>()
        val network = object : ConstraintTracker<NetworkState>() {
            override fun a() = NetworkState(false, false, false, true)
            override fun c() { calls += "start" }
            override fun d() { calls += "stop" }
        }
        val work = d6.i_2(listOf(NetworkConstraintController(network, 2)))
        // Five yields let each launched job run on to its next suspension point.
        suspend fun settle() = repeat(5) { yield() }
        fun track(type: Int, name: String) = launch {
            T(work, WorkSpec(WorkSpec.Constraints(type)), TrackerListener { _, s -> calls += "$name $s" }, null, 0).start(null)
        }
        // The first listener settles before the others launch, so "start" is recorded once, ahead
        // of any listener call.
        val first = track(2, "a").also { settle() }
        val second = track(2, "b")
        // A spec with constraint type 1 never reaches its listener, so "none" adds nothing to
        // calls.
        track(1, "none")
        settle()
        network.b(NetworkState(true, true, false, true))
        settle()
        first.cancel()
        settle()
        // Recorded between the two cancels: network.d holds 1 here, and "stop" comes only after
        // the second cancel.
        calls += network.d.size
        second.cancel()
        settle()
        val (unmet, met) = ConstraintsNotMet(7) to ConstraintsMet
        assertEquals(listOf("start", "a $unmet", "b $unmet", "a $met", "b $met", 1, "stop"), calls)
    }
}
