// Stand-in for Firebase's Timestamp: seconds and nanoseconds since the epoch.
package com.google.firebase

import java.util.Date

/**
 * Unlike Firebase's Timestamp, there is no range check: nanoseconds outside 0 to 999,999,999 are
 * kept.
 */
data class Timestamp(val seconds: Long, val nanoseconds: Int) {
    constructor(date: Date) : this(Math.floorDiv(date.time, 1000L), Math.floorMod(date.time, 1000L).toInt() * 1_000_000)

    fun toDate(): Date = Date(seconds * 1000L + nanoseconds / 1_000_000)

    companion object {
        @JvmStatic
        fun now(): Timestamp = Timestamp(Date())
    }
}
