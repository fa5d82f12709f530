package threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import fa.Failure
import q6.ResultUtils

abstract class MainThreadHandler {
    companion object {
        const val NONE: Int = 0
        @Volatile private var choreographer: Choreographer? = null

        /** Main-thread scheduler, or null when the handler could not be created. */
        @JvmField val scheduler: HandlerScheduler?

        init {
            // Any throwable while building the handler is turned into a failure result instead of
            // failing class initialization.
            val result: Any = try {
                HandlerScheduler(createHandler(Looper.getMainLooper()))
            } catch (throwable: Throwable) {
                ResultUtils.createFailure(throwable)
            }
            scheduler = (if (result is Failure) null else result) as HandlerScheduler?
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // API 28 and later: use the static Handler.createAsync factory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Looked up by reflection, so an absent method throws NoSuchMethodException here
                // rather than falling back.
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            }
            // Older versions: the async constructor, or a plain handler when it is missing.
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // Third argument true asks for an asynchronous handler; the callback stays null.
            return constructor.newInstance(looper, null, true)
        }
    }
}
