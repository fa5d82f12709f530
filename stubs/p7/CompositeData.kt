// Stand-in for FirebaseApp under its R8 name: the default app of this process and its component registry.
package p7

import android.content.Context
import h9.CollectionConfig
import java.util.function.Supplier

class CompositeData private constructor(val context: Context) {
    private val components = HashMap<Class<*>, Any>()
    private var deleted = false
    private val config by lazy { CollectionConfig() }

    /** The data collection settings, made on first use. */
    val collectionConfig: Supplier<CollectionConfig> = Supplier { config }

    /** The component of this type, made on first use from its constructor that takes the app. */
    fun get(type: Class<*>): Any = synchronized(components) {
        components.getOrPut(type) { type.getConstructor(CompositeData::class.java).newInstance(this) }
    }

    /** Throws once the app was deleted. */
    fun checkState() {
        check(!deleted) { "FirebaseApp was deleted" }
    }

    companion object {
        private var default: CompositeData? = null

        /**
         * Sets up the default app; returns the existing one for the same application. A new application (each
         * Robolectric test makes one) stands for a new process, so it gets a new app and the old one is deleted.
         */
        @JvmStatic
        fun initialize(context: Context): CompositeData = synchronized(this) {
            val application = context.applicationContext
            default?.takeIf { it.context === application }
                ?: CompositeData(application).also { default?.deleted = true; default = it }
        }

        @JvmStatic
        fun getInstance(): CompositeData = synchronized(this) { default }
            ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process. Call initialize(Context) first.")
    }
}
