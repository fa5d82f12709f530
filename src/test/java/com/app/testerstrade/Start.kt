package com.app.testerstrade

import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import androidx.compose.runtime.Composition
import androidx.work.WorkManager
import java.io.BufferedReader
import java.io.PrintStream
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): the app and MainActivity under Robolectric. It prints the screen, then takes commands
 * from standard input: tap <label>, install <package>, account <email> (the phone's Google account for the next
 * sign-in), refresh (pull to refresh), run (the queued work), quit.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    /**
     * Runs under Robolectric's runner, so the activity, looper and package manager below are
     * simulated rather than a device's.
     */
    @Test
    fun session() = session(System.`in`.bufferedReader(), System.out)

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Runs just this one method through JUnit so that the Robolectric runner sets up the
            // environment; main cannot call session directly.
            val result = JUnitCore().run(Request.method(Start::class.java, "session"))
            // JUnitCore.run with no listeners prints nothing, so without this a failed session
            // would only show as exit code 1.
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }

        fun session(input: BufferedReader, out: PrintStream) {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            fun show() {
                // Runs everything posted to the main looper, so the dump shows the state after the
                // last command.
                shadowOf(Looper.getMainLooper()).idle()
                // The screen is drawn again at the phone's time, which reads the real one (Robolectric's stands near 1970).
                SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
                out.println(Composition.of(activity)!!.compose().dump())
                out.println("> ")
            }
            show()
            while (true) {
                // End of input ends the session the same way quit does.
                val line = input.readLine()?.trim() ?: return
                // A command with no argument gets an empty string, not null; tap then looks for an
                // empty label.
                val arg = line.substringAfter(' ', "").trim()
                // The command word is the text before the first space, or the whole line when
                // there is none.
                when (line.substringBefore(' ')) {
                    "tap" -> try {
                        // click returns false for a disabled element; a missing label throws
                        // instead of returning.
                        if (!Composition.of(activity)!!.click(arg)) out.println("\"$arg\" is disabled.")
                    } catch (e: NoSuchElementException) {
                        out.println("Nothing to tap labelled \"$arg\".")
                    }
                    "install" -> {
                        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = arg })
                        // Back from the store, the app resumes.
                        controller.pause().resume()
                    }
                    "account" -> System.setProperty(g3.f_2.ACCOUNT, arg)
                    "refresh" -> Composition.of(activity)!!.refresh()
                    "run" -> out.println(WorkManager.getInstance(activity).runQueuedWork())
                    "quit" -> return
                    else -> out.println("Commands: tap <label>, install <package>, account <email>, refresh, run, quit")
                }
                // Every command, an unknown one included, is followed by a fresh dump.
                show()
            }
        }
    }
}
