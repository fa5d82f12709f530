/*
 * Sets up process-wide services at application start. Firebase is initialized first, because every
 * later Firebase lookup goes through the instance it creates. App Check is then given the Play
 * Integrity provider, with its enabled flag copied from the app's data collection setting. Finally
 * the notification channel is created and the heartbeat job is enqueued.
 */
package com.app.testerstrade

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProvider
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import com.google.firebase.internal.DataCollectionConfigStorage
import java.util.concurrent.TimeUnit

class CompanionApp : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initialize(this)
        val service = FirebaseApp.getInstance().get(DefaultFirebaseAppCheck::class.java) as DefaultFirebaseAppCheck
        val app = service.app
        app.checkState()
        val config = app.collectionConfig.get() as DataCollectionConfigStorage
        // The flag is read while holding the storage object's lock, and App Check is then enabled
        // or disabled to match it.
        val enabled = synchronized(config) { config.enabled }
        service.provider = service.app.get(PlayIntegrityAppCheckProvider::class.java) as AppCheckProvider
        service.settings.enabled = enabled

        val notificationManager = getSystemService(NotificationManager::class.java)!!

        val channel = NotificationChannel(
            getString(R.string.channel_id),
            getString(R.string.channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )

        // Notifications must name this channel id from resources to be posted on this channel.
        notificationManager.createNotificationChannel(channel)

        /**
         * Run HeartbeatWorker every 12 hours (3 hour flex) under its constraints,
         * keeping an already enqueued request.
         */
        val periodicWorkRequest = PeriodicWorkRequest.Builder(
                HeartbeatWorker::class.java,
                12, TimeUnit.HOURS,
                3, TimeUnit.HOURS)
            .setConstraints(HeartbeatWorker.CONSTRAINTS)
            .build()

        // A unique name with KEEP means relaunching the app leaves the running schedule alone
        // instead of restarting its 12 hour period.
        WorkManager
            .getInstance(this)
            .enqueueUniquePeriodicWork(
                "heartbeat-periodic",
                ExistingPeriodicWorkPolicy.KEEP,
                periodicWorkRequest)
    }
}
