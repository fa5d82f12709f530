package app.coroutine

import android.app.Application
import android.os.Looper
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.MergedSuspendLambda
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SnackbarTimeoutTest {
    @Test
    fun aShortSnackbarIsDismissedAfter4000Ms() {
        val seen = ArrayList<Any?>()
        val data = f0.i2_2(bb.n_2(1, Continuation(EmptyCoroutineContext) { seen += it.getOrThrow() }).also { it.r(); it.q() })
        val manager = v1.f_2(RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager::class.java)!!)
        // Dispatchers.Main runs on the main looper, so nothing here runs until the looper is idled
        // below.
        CoroutineScope(Dispatchers.Main).launch { seen += MergedSuspendLambda(null, null, null, 8).start(null); MergedSuspendLambda(data, manager, null, 8).start(null) }
        val looper = shadowOf(Looper.getMainLooper())
        // Looper time is virtual: at 3999 ms only the first Unit is in; the dismissal lands at
        // exactly 4000 ms.
        looper.idleFor(Duration.ofMillis(3999))
        assertEquals(listOf(Unit), seen)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(listOf(Unit, f0.t2_2.Dismissed), seen)
    }
}
