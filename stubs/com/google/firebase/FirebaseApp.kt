// Stand-in for FirebaseApp: the default app of this process and its component registry.
package com.google.firebase

import android.content.Context
import com.google.firebase.internal.DataCollectionConfigStorage
import java.util.function.Supplier

class FirebaseApp private constructor(val context: Context) {
    private val components = HashMap<Class<*>, Any>()
    private var deleted = false
    private val config by lazy { DataCollectionConfigStorage() }

    /** The data collection settings, made on first use. */
    val collectionConfig: Supplier<DataCollectionConfigStorage> = Supplier { config }

    /** The component of this type, made on first use from its constructor that takes the app. */
    fun get(type: Class<*>): Any = synchronized(components) {
        // A deleted app still hands out components here; FirebaseApp.get throws once deleted.
        components.getOrPut(type) { type.getConstructor(FirebaseApp::class.java).newInstance(this) }
    }

    /** Throws once the app was deleted. */
    fun checkState() {
        check(!deleted) { "FirebaseApp was deleted" }
    }

    companion object {
        private var default: FirebaseApp? = null

        /**
         * Sets up the default app; returns the existing one for the same application. A new application (each
         * Robolectric test makes one) stands for a new process, so it gets a new app and the old one is deleted.
         */
        @JvmStatic
        fun initialize(context: Context): FirebaseApp = synchronized(this) {
            val application = context.applicationContext
            default?.takeIf { it.context === application }
                ?: FirebaseApp(application).also { default?.deleted = true; default = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = synchronized(this) { default }
            ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process. Call initialize(Context) first.")
    }
}
