package ir.garvino.android.utils;

public final class RowTimerFinishListenerKt {
    /**
     * check whether the time is missing, 0 or already finished
     *
     * @param finishTime the end time
     * @return true if null, 0 or already passed, false otherwise
     */
    public static final boolean isTimeZero(Long finishTime) {
        // Null and 0 short-circuit before calculateTimeFromNow; only a negative result counts as
        // finished, not zero.
        return finishTime == null || finishTime == 0 || DateUtils.INSTANCE.calculateTimeFromNow(finishTime) < 0;
    }
}
