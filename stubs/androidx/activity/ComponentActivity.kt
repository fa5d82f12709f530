// Stand-in for androidx.activity's ComponentActivity (R8 names z, f, d for its view model factory, store and creation
// extras), registerForActivityResult, enableEdgeToEdge and viewModels.
package androidx.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.WindowCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

open class ComponentActivity : Activity(), ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private class Registration(val contract: ActivityResultContract<Any?, Any?>, val callback: ActivityResultCallback<Any?>)

    private val registrations = ArrayList<Registration>()

    override val viewModelStore = ViewModelStore()

    /** The default view model factory, made on first use. */
    @JvmField val z: Lazy<ViewModelProvider.Factory> = lazy { ViewModelProvider.AndroidViewModelFactory(application) }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = z.value

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application) }

    fun f(): ViewModelStore = viewModelStore

    fun d(): CreationExtras = defaultViewModelCreationExtras

    /** Registers [callback] for [contract]'s result; usable from a field initializer. */
    @Suppress("UNCHECKED_CAST")
    fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        // Request codes here are registration indexes. The real registry uses random codes and
        // throws when registering after the lifecycle reaches STARTED; this stub has no such
        // check.
        val requestCode = registrations.size
        registrations += Registration(contract as ActivityResultContract<Any?, Any?>, callback as ActivityResultCallback<Any?>)
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) {
                val intent = contract.createIntent(this@ComponentActivity, input)
                if (intent.action == ActivityResultContract.ACTION_REQUEST_PERMISSIONS) {
                    requestPermissions(intent.getStringArrayExtra(ActivityResultContract.EXTRA_PERMISSIONS)!!, requestCode)
                } else {
                    startActivityForResult(intent, requestCode)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val data = Intent().putExtra(ActivityResultContract.EXTRA_PERMISSIONS, permissions)
            .putExtra(ActivityResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        dispatch(requestCode, RESULT_OK, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = dispatch(requestCode, resultCode, data)

    private fun dispatch(requestCode: Int, resultCode: Int, data: Intent?) {
        val registration = registrations.getOrNull(requestCode) ?: return
        registration.callback.onActivityResult(registration.contract.parseResult(resultCode, data))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) viewModelStore.clear()
    }
}

/** Draws behind the system bars. */
fun ComponentActivity.enableEdgeToEdge() = WindowCompat.setDecorFitsSystemWindows(window, false)

/**
 * The activity's view model, found through its store, factory and creation extras; the producers are taken in
 * ViewModelLazy's order, as R8 inlined them.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline storeProducer: () -> Any? = { f() },
    noinline factoryProducer: () -> Any? = { z.value },
    noinline extrasProducer: () -> Any? = { d() },
): Lazy<VM> = ViewModelLazy(
    VM::class, storeProducer as () -> ViewModelStore, factoryProducer as () -> ViewModelProvider.Factory,
    extrasProducer as () -> CreationExtras,
)
