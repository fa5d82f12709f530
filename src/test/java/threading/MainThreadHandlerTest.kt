package threading

import android.os.Looper
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainThreadHandlerTest {
    @Test
    fun createHandlerGivesAnAsynchronousHandlerOnTheLooper() {
        val looper = Looper.getMainLooper()
        val handler = MainThreadHandler.createHandler(looper)
        assertSame(looper, handler.looper)
        // The asynchronous flag is read from Handler's private field. If that field is absent,
        // getDeclaredField throws NoSuchFieldException and the test fails.
        val asynchronous = android.os.Handler::class.java.getDeclaredField("mAsynchronous").apply { isAccessible = true }
        assertTrue(asynchronous.getBoolean(handler))
    }
}
