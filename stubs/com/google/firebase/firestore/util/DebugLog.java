// Stand-in for Firestore's Logger: level 1 is debug, anything else a warning.
package com.google.firebase.firestore.util;

import android.util.Log;

public final class DebugLog {
    public static void log(int level, String tag, String message) {
        Log.println(level == 1 ? Log.DEBUG : Log.WARN, tag, message);
    }
}
