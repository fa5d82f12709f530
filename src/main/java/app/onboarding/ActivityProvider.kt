/*
 * Adapts MainActivity to a no-argument function, where mode 0, 1 or any other value picks which
 * activity member is returned.
 */
package app.onboarding

import com.app.testerstrade.MainActivity

class ActivityProvider(
    private val activity: MainActivity,
    private val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> activity.z.value
            1 -> activity.f()
            else -> activity.d()
        }
    }
}
