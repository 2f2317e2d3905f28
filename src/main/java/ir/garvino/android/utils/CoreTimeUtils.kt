/*
 * Formats dates and durations as display strings.
 */
package ir.garvino.android.utils

import ir.hamsaa.persiandatepicker.util.PersianCalendar
import java.util.Date
import java.util.Locale

object CoreTimeUtils {

    fun getCreationDate(date: Date?): String {
        // A null date yields an empty string.
        val persianDate = date?.let { PersianCalendar(date.time).persianShortDate }
        return if (persianDate != null) {
            persianDate
        } else {
            ""
        }
    }

    fun getRemainingDisplayTime(remainingMillis: Long): String {
        // For 125000 ms this gives 2 minutes and 5 seconds, "02:05"; minutes are not wrapped into
        // hours, so one hour shows as "60:00".
        val minutes = remainingMillis / 1000 / 60
        val seconds = remainingMillis / 1000 % 60
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}
