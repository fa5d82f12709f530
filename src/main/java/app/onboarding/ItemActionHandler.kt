/*
 * Acts on a TestItem for MainActivity: mode 0 opens the item's link through openUrl, and any other
 * mode launches the app named by its packageName, showing a short toast when that is not possible.
 */
package app.onboarding

import android.widget.Toast
import com.app.testerstrade.MainActivity

class ItemActionHandler(
    private val activity: MainActivity,
    private val mode: Int,
) : (TestItem) -> Unit {

    override fun invoke(item: TestItem) {
        when (mode) {
            0 -> {
                // Opens the opt-in URL, or the play URL when the opt-in URL is blank.
                val url =
                    if (item.optInUrl.isBlank()) (item.playUrl ?: "") else item.optInUrl
                // When both URLs are blank, an empty string is passed to openUrl.
                activity.openUrl(url)
            }
            else -> {
                val pkg = item.packageName
                val launch = activity.getPackageManager().getLaunchIntentForPackage(
                    pkg,
                )
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, which is when the toast appears.
                if (launch != null) {
                    activity.launchIntent(launch)
                } else {
                    Toast.makeText(
                        activity,
                        "Couldn't open " + item.appName + ".",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }
}
