// Stands in for androidx.work.Logger: WorkManager's log tags and its debug log.
package w4

import android.util.Log

class Logger {
    /** Logs [message] at debug level. */
    fun a(tag: String, message: String) {
        // Always logs. WorkManager's default logger drops debug messages below its level.
        Log.d(tag, message)
    }

    companion object {
        private val logger = Logger()

        /** "WM-" and the tag, cut to 20 characters. */
        @JvmStatic
        fun tagWithPrefix(tag: String): String = "WM-" + if (tag.length >= 20) tag.substring(0, 20) else tag

        @JvmStatic
        fun d(): Logger = logger
    }
}

typealias o_2 = Logger
