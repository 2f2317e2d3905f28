/*
 * Holds a duration split into fields and formats it as clock text, as a short film length or as a
 * countdown.
 */
package ir.garvino.android.data.local

data class VideoDurationModel(
    val hour: Int,
    val minute: Int,
    val second: Int,

    //only for count down timer feature
    val day: Int? = null
) {
    override fun toString(): String {
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }

    fun movieDuration(): String {
        // For example, hour 1 and minute 5 give 1:05'.
        return String.format("%01d:%02d'", hour, minute)
    }

    fun countDownTimer(): String {
        return String.format("%02d:%02d:%02d:%02d", day, hour, minute, second)
    }
}
