package ir.garvino.android.utils

/**
 * Told when the countdown of the row at [position][onFinished] reaches zero.
 */
interface RowTimerFinishListener {

    fun onFinished(position: Int)
}

/**
 * check whether the time is missing, 0 or already finished
 *
 * @param finishTime the end time
 * @return true if null, 0 or already passed, false otherwise
 */
fun isTimeZero(finishTime: Long?): Boolean {
    // Null and 0 short-circuit before calculateTimeFromNow; only a negative result counts as
    // finished, not zero.
    return finishTime == null || finishTime == 0L || DateUtils.calculateTimeFromNow(finishTime) < 0
}
