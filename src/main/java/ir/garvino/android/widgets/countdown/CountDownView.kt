/*
 * A view that shows a countdown to a target time, split into day, hour, minute and second fields.
 * The target comes from setComingSoonTimeInMilli, and setTimeOffset shifts the device clock. Each
 * one-second tick recomputes the remaining time from these two values. When the remaining time
 * reaches zero, the tick hands off to onTimerEnd, which notifies the listener. An attached
 * Lifecycle restarts the timer on resume, cancels it on pause, and detaches it on destroy.
 */
package ir.garvino.android.widgets.countdown

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ir.garvino.android.tv.databinding.IncludeCountdownTimerBinding
import ir.garvino.android.utils.DateUtils
import ir.garvino.android.utils.RowTimerFinishListener
import ir.garvino.android.utils.setCountDownTimerDay
import ir.garvino.android.utils.setCountDownTimerHour
import ir.garvino.android.utils.setCountDownTimerMinute
import ir.garvino.android.utils.setCountDownTimerSecond

class CountDownView(context: Context, attributeSet: AttributeSet) : LinearLayoutCompat(context, attributeSet), LifecycleObserver {
  private var _binding: IncludeCountdownTimerBinding? = IncludeCountdownTimerBinding.inflate(LayoutInflater.from(context), this, true)
  val binding: IncludeCountdownTimerBinding?
    get() = _binding

  private var mCountDownTimer: CountDownTimer? = null
  private var mCurrentValue: Long? = null
  private var mLifecycle: Lifecycle? = null

  private var timeOffset: Long = 0

  private var mRowTimerFinishListener: RowTimerFinishListener? = null

  private var isOnFinishedCalled: Boolean = false

  fun initialTimer() {
    mCountDownTimer =
      object : CountDownTimer(mCurrentValue ?: 0, 1000) {
        override fun onTick(millisUntilFinished: Long) {
          // Uses the corrected clock instead of millisUntilFinished, e.g. target 10000, now 9000,
          // offset 500 gives 10000 - 8500 = 1500.
          val mValueRemaining = mCurrentValue!! - (System.currentTimeMillis() - timeOffset)
          if (mValueRemaining > 0) {
            setValueToUi(DateUtils.convertMillisToFormattedDayTime(mValueRemaining).countDownTimer())
          } else {
            // Cancels here so no further ticks fire after the end is reported.
            mCountDownTimer?.cancel()
            onTimerEnd()
          }
        }

        override fun onFinish() {
          isOnFinishedCalled = true
          onTimerEnd()
        }
      }
  }

  fun onTimerEnd() {
    // Notifies only while isOnFinishedCalled is false, so once onFinish has run, this method does
    // not call the listener.
    if (!isOnFinishedCalled) {
      mCountDownTimer?.cancel()
      mRowTimerFinishListener?.onFinished(0)
    }
  }

  fun setLifecycleObserver(lifecycle: Lifecycle?) {
    mLifecycle = lifecycle
    lifecycle?.addObserver(this)
  }

  fun setRowTimerIsFinished(rowTimerFinishListener: RowTimerFinishListener) {
    mRowTimerFinishListener = rowTimerFinishListener
  }

  fun setComingSoonTimeInMilli(time: String?) {
    // A null or unparsable time returns early and keeps the previous target.
    val value = DateUtils.convertSimpleFormatToMilli(time ?: return) ?: return
    mCurrentValue = value
    // Starts only for a future target, so a past time leaves the display unchanged.
    if ((mCurrentValue ?: 0) - (System.currentTimeMillis() - timeOffset) > 0) startTimer()
  }

  fun startTimer() {
    // Cancels and drops any previous timer first, so two timers never update the view together.
    mCountDownTimer?.cancel()
    mCountDownTimer = null
    initialTimer()
    mCountDownTimer?.start()
  }

  fun cancelTimer() {
    mCountDownTimer?.cancel()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    startTimer()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
    cancelTimer()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    clearLifecycleOwner()
    cancelTimer()
  }

  fun setTimeOffset(timeOffset: Long?) {
    if (timeOffset == null) {
      return
    }
    this.timeOffset = timeOffset
    val currentValue = mCurrentValue
    if (currentValue != null && currentValue - (System.currentTimeMillis() - this.timeOffset) > 0) {
      // Starts only when no timer object exists, so a running countdown is not restarted.
      if (mCountDownTimer == null) {
        startTimer()
      }
    }
  }

  fun clearLifecycleOwner() {
    mLifecycle?.removeObserver(this)
    mLifecycle = null
  }

  private fun setValueToUi(remainingTime: String) {
    // The same formatted string goes to all four helpers, and each fills its own field.
    _binding?.let { setCountDownTimerDay(it.textTimerDay, remainingTime) }
    _binding?.let { setCountDownTimerHour(it.textTimerHour, remainingTime) }
    _binding?.let { setCountDownTimerMinute(it.textTimerMinute, remainingTime) }
    _binding?.let { setCountDownTimerSecond(it.textTimerSecond, remainingTime) }
  }
}
