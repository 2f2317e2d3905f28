/*
 * Converts between millisecond durations and the hour, minute, second and day fields held in
 * VideoDurationModel. It also formats minutes and seconds as text, parses a timestamp string and
 * measures the time left until a moment. Every function is stateless, so callers may use them in
 * any order.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.VideoDurationModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {

    /**
     * Whole hours are dropped. For 3,725,000 ms, 62 minutes minus 60 gives 2, and 3,725 seconds
     * minus 3,720 gives 5, so the result is "02:05".
     */
    fun getMinAndSecString(duration: Long): String {
        val min = TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(
                duration
            )
        )
        val sec = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(
                duration
            )
        )

        return String.format("%02d:%02d", min, sec)
    }

    fun convertTimeToMillis(model: VideoDurationModel): Long {
        return convertTimeToMillis(model.hour, model.minute, model.second)
    }

    /**
     * Hours are not wrapped at a day, so 90,061,000 ms gives 25 hours, 1 minute and 1 second.
     */
    fun convertMillisToFormattedTime(millis: Long): VideoDurationModel {
        return VideoDurationModel(
            TimeUnit.MILLISECONDS.toHours(millis).toInt(),
            (TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1)).toInt(),
            (TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)).toInt()
        )
    }



    fun convertSimpleFormatToMilli(dateInFormat: String): Long? {
        // The pattern has no zone part, so the text is read in the default locale and time zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val date = formatter.parse(dateInFormat) ?: return null
        return date.time
    }

    /**
     * The same 90,061,000 ms gives 1 hour (25 mod 24), 1 minute, 1 second, and 1 whole day as the
     * fourth argument.
     */
    fun convertMillisToFormattedDayTime(millis: Long): VideoDurationModel {
        return VideoDurationModel(
                (TimeUnit.MILLISECONDS.toHours(millis) % TimeUnit.DAYS.toHours(1)).toInt(),
                (TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1)).toInt(),
                (TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)).toInt(),
                TimeUnit.MILLISECONDS.toDays(millis).toInt()
        )
    }

    fun convertTimeToMillis(hour: Int, minute: Int, second: Int): Long {
        return (hour * 60 * 60 * 1000 + minute * 60 * 1000 + second * 1000).toLong()
    }

    /**
     * Milliseconds from now until [time]; negative once it has passed.
     */
    fun calculateTimeFromNow(time: Long): Long = time - System.currentTimeMillis()
}
