/*
 * TestItem describes one app test and works out which feedback checkpoint, if any, is due now.
 */
package app.onboarding

import android.text.format.DateUtils

data class TestItem(
    val id: String,
    val appName: String,
    val packageName: String,
    val optInUrl: String,
    val playUrl: String?,
    val status: String,
    val role: String,
    val verifiedDays: Int,
    val missedDays: Int,
    val lastHeartbeatAt: Long?,
    val startAt: Long?,
    val feedbackCheckpoints: List<Int>,
) {
    fun activeCheckpoint(now: Long = System.currentTimeMillis()): Int? {
        if (status != "active") return null
        // Days count from 1 at startAt. A checkpoint stays open for three days unless it is
        // already in feedbackCheckpoints; 8 days after start gives day 9, inside 7..9.
        val day = if (startAt != null) ((now - startAt) / DateUtils.DAY_IN_MILLIS).toInt() + 1 else 1
        return checkpointDays.firstOrNull { day in it..(it + 2) && it !in feedbackCheckpoints }
    }

    companion object {
        val checkpointDays = listOf(1, 7, 13)
    }
}
