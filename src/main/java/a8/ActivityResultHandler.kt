package a8

import androidx.activity.result.ActivityResultCallback
import com.app.testerstrade.MainActivity

/**
 * The activity's result callbacks; kind 5 takes the notification permission answer.
 */
class ActivityResultHandler(
    private val activity: MainActivity,
    kind: Int,
) : ActivityResultCallback<Any?> {

    /**
     * Only a literal true counts as granted; null, false or any other result marks notifications
     * blocked.
     */
    override fun onActivityResult(result: Any?) {
        // A refusal keeps the reminders prompt showing.
        activity.notificationsBlocked.value = result != true
    }
}
