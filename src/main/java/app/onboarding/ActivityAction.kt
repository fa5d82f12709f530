package app.onboarding

import android.content.Intent
import android.provider.Settings
import com.app.testerstrade.MainActivity
import com.app.testerstrade.R

/** The test actions of the screens: mode 0 opens the test's link, 1 launches its app. */
typealias ActivityEvent = ItemActionHandler

/**
 * The screens' callbacks into the activity, one class with a mode each: 0 whether reminders are
 * off, 1 sign out, 2 unlink this phone, 3 finish the intro, 4 usage access settings, 5 check now,
 * 6 refresh, 7 feedback page, 8 website, 9 sign in, 10 register this phone again.
 */
class ActivityAction(
    private val activity: MainActivity,
    private val mode: Int,
) : Function0<Any?> {

    override fun invoke(): Any {
        val viewModel = activity.viewModel
        when (mode) {
            // Mode 0 is the only one that returns a value, the stored Boolean. The cast throws if
            // notificationsBlocked holds anything else.
            0 -> return activity.notificationsBlocked.value as Boolean
            1 -> viewModel.signOut()
            2 -> viewModel.unlinkDevice()
            3 -> viewModel.completeOnboarding()
            4 -> activity.launchIntent(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            5 -> viewModel.runCheck(false)
            6 -> viewModel.refresh()
            7 -> activity.openUrl(activity.getString(R.string.feedback_url))
            8 -> activity.openUrl(activity.getString(R.string.website_url))
            9 -> viewModel.signIn(activity)
            else -> viewModel.retryRegistration()
        }
        return Unit
    }
}
