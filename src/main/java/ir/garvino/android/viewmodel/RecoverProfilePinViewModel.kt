/*
 * Drives profile PIN recovery in three steps: request an OTP, confirm it, then set a new PIN, with
 * a countdown until a resend is allowed. Each request needs selectedProfileId; when it is null,
 * the method returns before sendRequest is called. The request codes 102, 109 and 113 match the
 * branches in onResponseGot. 102 starts the countdown from the server's remaining time, 109
 * navigates to PIN entry and 113 reports success. resetPin sends the enteredOtp stored by
 * verifyOtp together with enteredPin, so verifyOtp must run first.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.send.ConfirmOtpBody
import ir.garvino.android.data.send.RecoverProfilePinBody
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.ConfigUtils
import ir.garvino.android.utils.TimeUtils

class RecoverProfilePinViewModel(applicationContext: Application) :
    NumberPadBaseViewModel(applicationContext) {

    private val _otpLength = MutableLiveData(ConfigUtils.otpCodeLength)
    val otpLength: LiveData<Int> get() = _otpLength
    /**
     * -1 means no known duration; a 102 answer or startTimer sets it, and a 102 error resets it.
     */
    private var otpDuration : Long = -1L
    /**
     * Milliseconds left before a new OTP may be requested; it becomes 0 when the countdown ends.
     */
    private val _remainToRequestResendOtp = MutableLiveData<Long>()
    val remainToRequestResendOtp: LiveData<Long> get() = _remainToRequestResendOtp
    /**
     * An empty string means no error pop-up; hideError restores it.
     */
    private val _popUpErrorText = MutableLiveData("")
    val popUpErrorText: LiveData<String> get() = _popUpErrorText
    var selectedProfileId: String? = null
    var enteredOtp: String = ""
    var enteredPin: String = ""

    init {
        emptyMessageModel.titleText = "موردی یافت نشد"
        loadingMessageModel.descriptionText = "در حال دریافت اطلاعات"
    }

    /**
     * Each startTimer call replaces this timer with a new one built from the duration it is given;
     * null until the first call.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Ticks every second and uses postValue. For example, a 60000 ms duration posts values
     * counting down toward 0, then exactly 0 in onFinish.
     */
    private fun createCountDownTimer(duration: Long): CountDownTimer {
        return object : CountDownTimer(duration, COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                _remainToRequestResendOtp.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                _remainToRequestResendOtp.postValue(0)
            }
        }
    }

    /**
     * Both branches show the error text; only a failed OTP request (102) also clears otpDuration.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        if (errorModel.requestCode == 102) {
            otpDuration = -1L
            _popUpErrorText.value = errorModel.messageModel.descriptionText
        }else
            _popUpErrorText.value = errorModel.messageModel.descriptionText
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, retryCount: Int) {
        when (requestCode) {
            102 -> {
                // If remainTime is null, the method returns and no countdown starts.
                otpDuration = TimeUtils.convertTTLTimeStringToMiliSeconds(
                    (response as CoreResponse.ProfileStaffRequestForOtp).data.remainTime ?: return
                )
                startTimer(otpDuration)
            }

            109 -> setUiAction(UiActions.RecoverProfile.NavigateToPin)
            113 -> setUiAction(UiActions.RecoverPin.PinSuccess)
        }
    }

    fun setPinLimitLength(length: Int) {
        setTextLengthLimit(length)
    }

    fun hideError() {
        _popUpErrorText.value = ""
    }

    fun requestForOtp() {
        sendRequest(
            AppApi.retrofitService
                .getResetProfilePinOTPAsync(
                    selectedProfileId ?: return
                ) , 102
        )
    }

    fun verifyOtp(otp: String) {
        // The otp is stored even when selectedProfileId is null and no request is sent.
        enteredOtp = otp
        sendRequest(
            AppApi.retrofitService
                .sendOTPConfirmationAsync(
                    selectedProfileId ?: return,
                    ConfirmOtpBody(otp)
                ) , 109
        )
    }

    fun resetPin() {
        sendRequest(
            AppApi.retrofitService
                .sendOTPAndResetProfilePinAsync(
                    selectedProfileId ?: return,
                    RecoverProfilePinBody(
                        enteredOtp,
                        enteredPin
                    )
                ) , 113
        )
    }

     /**
      * The old timer is cancelled first so that only one timer posts to remainToRequestResendOtp.
      */
     fun startTimer(timeToFinish: Long) {
        otpDuration = timeToFinish
        countDownTimer?.cancel()
        countDownTimer = createCountDownTimer(timeToFinish).also { it.start() }
    }

    /**
     * Cancelling here stops ticks from posting after the ViewModel is cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    companion object {
        private const val COUNT_DOWN_INTERVAL = 1000L
    }
}
