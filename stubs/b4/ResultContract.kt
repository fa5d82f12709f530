// Stand-in for androidx.activity's ActivityResultContracts under its R8 name (one class for the merged contracts):
// kind 2, RequestPermission, the one the app registers: a permission name in, whether it was granted out.
package b4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract

/**
 * An already granted permission still launches a request here; RequestPermission answers true at
 * once.
 */
class ResultContract(kind: Int) : ActivityResultContract<Any?, Any?>() {
    override fun createIntent(context: Context, input: Any?): Intent =
        Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, arrayOf(input as String))

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        if (intent == null || resultCode != Activity.RESULT_OK) return false
        val grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS) ?: return false
        return grants.any { it == PackageManager.PERMISSION_GRANTED }
    }
}
