package com.app.testerstrade

import android.app.NotificationManager
import androidx.work.NetworkType
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CompanionAppTest {
    @Test
    fun startMakesTheChannelQueuesTheHeartbeatOnceAndSetsUpAppCheck() {
        // Robolectric runs the app's onCreate before the test, so the channel and the work already
        // exist.
        val app = RuntimeEnvironment.getApplication() as CompanionApp
        val channel = app.getSystemService(NotificationManager::class.java)!!
            .getNotificationChannel(app.getString(R.string.channel_id))
        assertEquals(app.getString(R.string.channel_name), channel.name)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.importance)

        // The heartbeat runs every 12 hours, within a 3-hour flex window, and only on a connected
        // network.
        val request = WorkManager.getInstance(app).uniqueWork("heartbeat-periodic")!!
        assertEquals(HeartbeatWorker::class.java, request.workerClass)
        assertEquals(TimeUnit.HOURS.toMillis(12), request.intervalMillis)
        assertEquals(TimeUnit.HOURS.toMillis(3), request.flexMillis)
        assertEquals(NetworkType.CONNECTED, request.constraints.requiredNetworkType)
        // A second onCreate keeps the existing unique work instead of replacing it.
        app.onCreate()
        assertSame(request, WorkManager.getInstance(app).uniqueWork("heartbeat-periodic"))

        // App Check must use Play Integrity and be enabled.
        val appCheck = FirebaseApp.getInstance().get(DefaultFirebaseAppCheck::class.java) as DefaultFirebaseAppCheck
        assertTrue(appCheck.provider is PlayIntegrityAppCheckProvider)
        assertTrue(appCheck.settings.enabled)
    }
}
