/*
 * Converts an "hours:minutes:seconds" duration string into milliseconds.
 */
package ir.garvino.android.utils

import java.util.concurrent.TimeUnit

object TimeUtils {

    fun convertTTLTimeStringToMiliSeconds(timeString: String): Long {
        // Missing or non-numeric parts count as 0, so "1:30" gives 3,600,000 + 1,800,000 =
        // 5,400,000 ms.
        val splitted = timeString.split(":")
        val hours = splitted.getOrNull(0)?.toLongOrNull() ?: 0
        val hoursToMillis = TimeUnit.HOURS.toMillis(hours)
        val minutes = splitted.getOrNull(1)?.toLongOrNull() ?: 0
        val minutesToMillis = TimeUnit.MINUTES.toMillis(minutes)
        val seconds = splitted.getOrNull(2)?.toLongOrNull() ?: 0
        val secondsToMillis = TimeUnit.SECONDS.toMillis(seconds)
        val total = hoursToMillis + minutesToMillis + secondsToMillis
        // A zero total falls back to 60 seconds, so an empty or unparsable string yields 60000.
        return if (total != 0L) total else TimeUnit.SECONDS.toMillis(60)
    }
}
