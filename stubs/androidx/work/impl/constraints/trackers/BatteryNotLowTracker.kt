// Stands in for WorkManager's BatteryNotLowTracker: whether the battery is not low, from the battery broadcasts.
package androidx.work.impl.constraints.trackers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

class BatteryNotLowTracker(context: Context) : ConstraintTracker<Boolean>() {
    private val appContext = context.applicationContext

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_BATTERY_OKAY -> b(true)
                Intent.ACTION_BATTERY_LOW -> b(false)
            }
        }
    }

    /** Not low while the status is unknown or the level is above 15 %. */
    override fun a(): Boolean {
        val intent = appContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return false
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level / scale.toFloat() > 0.15f
    }

    override fun c() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_OKAY)
        filter.addAction(Intent.ACTION_BATTERY_LOW)
        appContext.registerReceiver(receiver, filter)
    }

    override fun d() {
        appContext.unregisterReceiver(receiver)
    }
}
