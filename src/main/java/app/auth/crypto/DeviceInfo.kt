package app.auth.crypto

import android.content.Context
import android.os.Build
import java.util.UUID

object DeviceInfo {
    /** This install's id: made once and kept in the "device" preferences. */
    fun installId(context: Context): String {
        val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        // A stored id is returned unchanged, so the id stays the same across launches until these
        // preferences are cleared.
        prefs.getString("install_id", null)?.let { return it }
        val id = UUID.randomUUID().toString()
        // apply() writes in the background, and the new id is returned before the write finishes.
        prefs.edit().putString("install_id", id).apply()
        return id
    }

    /** What the phone is, for the backend's device record. */
    fun deviceInfo(): Map<String, Any?> = mapOf(
        "manufacturer" to Build.MANUFACTURER,
        "model" to Build.MODEL,
        "sdkInt" to Build.VERSION.SDK_INT,
        "release" to Build.VERSION.RELEASE,
    )
}
