// Stand-in for App Check's PlayIntegrityAppCheckProvider under its R8 name: attests the app by its package name.
package x7

import p7.CompositeData
import s7.ServiceProvider

class ServiceComponent(private val app: CompositeData) : ServiceProvider {
    override fun token(): String = "play-integrity:" + app.context.packageName
}
