/*
 * Drives a TV sign-in screen with two routes: scanning a QR code, or typing a phone number and a
 * one-time code. For the QR route, requestGenerateQrCode sends request 108. Its response stores
 * the token, display URL and code and renders a bitmap, which is shown only once the screen's
 * animation has also ended. For the phone route, text watchers and numpad keys fill the phone and
 * OTP LiveData. Done asks the server for sign-in approaches, which leads to an OTP request, a
 * 60-second resend countdown and finally submission of the code. onResponseGot routes each reply
 * by response type and request code, and every screen change goes out through setUiAction as a
 * UiActions value.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.AppListRowModel.ActiveSessions
import ir.garvino.android.data.local.EventInfoModel
import ir.garvino.android.data.local.NeedSetPassword
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.Response
import ir.garvino.android.data.send.SessionsListToKillModel
import ir.garvino.android.data.send.SignInBaseBodyModel
import ir.garvino.android.network.AppApi
import ir.garvino.android.signalR.HubConnectionTask
import ir.garvino.android.tv.R
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.ConfigUtils
import ir.garvino.android.utils.DataProviderUtils
import ir.garvino.android.utils.DeviceUtils
import ir.garvino.android.utils.FormUtils
import ir.garvino.android.utils.LogUtils
import ir.garvino.android.utils.TextUtils
import ir.belvivia.garvino.MyApplication

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope

class SignInViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {


    /**
     * Submit button state as an int: enableSubmitButton sets 1 and disableSubmitButton sets 0, so
     * the button starts disabled.
     */
    private val _appButtonSignInState = MutableLiveData(0)
    val appButtonSignInState : LiveData<Int>
        get() = _appButtonSignInState
    /**
     * Set only on a 202 sign-in reply, after the session list is trimmed, so it never exceeds
     * four.
     */
    private val _sessionCount = MutableLiveData<Int>()
    val sessionCount : LiveData<Int>
        get() = _sessionCount

    /**
     * Sessions ticked for termination; null until the first tick, and reset to null on every
     * sendActivationCode call, so killOtherSessions sends nothing until the user picks again.
     */
    private val _selectedSession = MutableLiveData<MutableList<ActiveSessions>?>()

    /**
     * Holds the number as typed, without the leading zero; generatePhoneNumber adds it before each
     * request.
     */
    private val _phoneNumber = MutableLiveData<String>()
    val phoneNumber: LiveData<String>
        get() = _phoneNumber
    private val _enteredOtpCode = MutableLiveData<String>()
    /**
     * Read once at construction; it decides both when the OTP watcher enables submit and whether
     * the Done key submits the code.
     */
    val otpCodeLength = ConfigUtils.otpCodeLength
    val enteredOtpCode: LiveData<String>
        get() = _enteredOtpCode
    /**
     * Starts as an empty list, so observers see a non-null value before any 202 reply arrives.
     */
    private val _activeSessions = MutableLiveData<List<ActiveSessions>?>(ArrayList())
    val activeSessions: LiveData<List<ActiveSessions>?>
        get() = _activeSessions
    /**
     * Milliseconds left before a resend is allowed: 60000 right after resetResendTime, falling by
     * about 1000 per tick, and 0 once the timer finishes.
     */
    private var _remainToRequestResendOtp = MutableLiveData<Long>()
    val remainToRequestResendOtp: LiveData<Long>
        get() = _remainToRequestResendOtp
    /**
     * True from resendOtpCode until the countdown's onFinish sets it back to false.
     */
    private var _startCountDown = MutableLiveData<Boolean>()

    val startCountDown : LiveData<Boolean>
        get() = _startCountDown

    /**
     * Selects which logging branch handleAuthorizationResponse takes; only "otp" and "password"
     * log an event.
     */
    private var signInApproach = "otp"
    /**
     * Incremented on every sendActivationCode call, so the logged count includes failed tries made
     * during this ViewModel's life.
     */
    private var numberOfAttemptToSignIn = 0
    private var hasPassword = false

    /**
     * True while at least one session is ticked; recomputed on each updateSelectedItem call.
     */
    private val _checkboxesState =
        MutableLiveData(false)
    val checkboxesState : LiveData<Boolean>
        get() = _checkboxesState

    /**
     * Null means no error; it is cleared when a field becomes empty, before the approach lookup
     * and before an OTP is submitted.
     */
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?>
        get() = _errorMessage

    /**
     * Assigned only from the QR-code reply; being lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var token: String
        private set

    /**
     * A socket that failed to start produces no action, so listening to the hub begins only after
     * a successful start.
     */
    val hubConnectionTaskCallback: HubConnectionTask.Callbacks = object : HubConnectionTask.Callbacks{

        /**
         * Once the socket has started, start listening to
         * the hub for retrieving data
         * @param started
         */
        override fun onStartingSocketDone(started: Boolean) {
            if (started)
                setUiAction(UiActions.Tv.SignIn.StartListeningToHub)
        }
    }


    /**
     * Built on first access, then reused: one 60 s run with 1 s ticks, each posting the time left,
     * for example about 59000, then 58000, and so on.
     */
    val countDownTimer: CountDownTimer by lazy {

        return@lazy object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _remainToRequestResendOtp.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                // The 0 is posted asynchronously while startCountDown is set directly, so
                // observers can see startCountDown turn false slightly before the remaining time
                // reaches 0.
                _remainToRequestResendOtp.postValue(0)
                _startCountDown.value = false
            }
        }
    }

    // This is read from the latest countdown value on every access.
    val enableResendOtpCodeButton : Boolean
        get() = _remainToRequestResendOtp.value == 0L
    init {
        setCustomizeBackButton(true)
        setCustomizeNavigateUpButton(true)
    }

    /**
     * Empty until a QR-code reply arrives; the QR display URL below follows the same rule.
     */
    private var _code = MutableLiveData<String>("")
    val code: LiveData<String>
        get() = _code

    private var _displayUrl = MutableLiveData("")
    val displayUrl: LiveData<String>
        get() = _displayUrl

    /**
     * The animation flag and the bitmap meet here: whichever of onAnimationEnded or the QR reply
     * comes second calls showQrCode.
     */
    private var animationDone = false
    private lateinit var qrCode: Bitmap

    /**
     * Set through setVideoContentId and sent with the next OTP submission; it may stay null.
     */
    private var videoContentId: String? = null

    /**
     * Every edit saves the full text. An edit starting at index otpCodeLength - 1 enables submit;
     * with a length of 5, typing the fifth digit has start 4. Any deletion (count 0) disables it.
     */
    fun textWatcherOtp(input: EditText) {
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    clearErrorMessage()
                }
                saveCurrentOtp(s.toString())
                // This tests the edit position, not the text length, so pasting a whole code at
                // index 0 does not enable submit here.
                if (start == otpCodeLength - 1) {
                    enableSubmitButton()
                }
                if (count == 0) {
                    disableSubmitButton()
                }
            }
        })
    }

    fun textWatcherPhone(input: EditText) {
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Enabling happens only when the edit starts at index 9, that is the tenth typed
            // character, and the number also passes the format check.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    clearErrorMessage()
                }
                saveCurrentNumber(s.toString())
                // Ten digits without the leading zero, starting with 9
                if (start == 9 && FormUtils.isCellPhoneValid(
                        s,
                        10,
                        "9"
                    )
                ) {
                    enableSubmitButton()
                }
                if (count == 0) {
                    disableSubmitButton()
                }
            }

        })
    }

    /**
     * Resetting first makes enableResendOtpCodeButton false at once; cancelling before starting
     * restarts the countdown from 60 s instead of continuing an earlier run.
     */
    fun startTimer() {
        resetResendTime()
        countDownTimer?.cancel()
        countDownTimer?.start()
    }

    fun resetResendTime() {
        _remainToRequestResendOtp.value = 60000
    }

    /**
     * Only these response codes fill errorMessage; any other code is ignored here.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        when (errorModel.responseCode) {
            102,
            103,
            106,
            400,
            403,
            429-> {
                _errorMessage.value = getProperErrorMessage(errorModel)
            }
            else -> {
            }

        }
    }

    /**
     * Uses the server's description text when present, otherwise the string resource named in the
     * message model.
     */
    fun getProperErrorMessage(model: ErrorModel): String = model.messageModel.descriptionText
        ?: TextUtils.getString(model.messageModel.descriptionTextRes)


    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        when (response) {
            is CoreResponse.SignIn -> {
                // The entered code is cleared before the reply is handled, so a retry starts with
                // an empty OTP.
                clearEnteredOtp()
                handleAuthorizationResponse(
                    responseCode,
                    response,
                    requestCode
                )
                // Sent after every SignIn reply, whatever the response code was.
                setUiAction(UiActions.Tv.SignIn.RegisterToSocket)
            }
            is CoreResponse.SignInApproaches -> {
                // Only the first approach counts: both known values request an OTP with code 102,
                // and a null or unknown value does nothing.
                when (response.data.approaches?.firstOrNull()) {
                    "password" -> {
                        onFirstApproachIsOtp()
                    }
                    "otp" -> {
                        onFirstApproachIsOtp()
                    }
                    else -> {
                    }
                }
            }
            is CoreResponse.RequestForOtp -> {
                // The request code that was sent picks the navigation. Each of the four handled
                // codes restarts the 60 s timer, and 105 only restarts the timer.
                when (requestCode) {
                    106 -> {
                        setUiAction(
                            UiActions.App.Authentication.NavigateToEnterOtpFromEnterPassword(
                                NeedSetPassword.NO_NEED
                            )
                        )
                        startTimer()
                    }
                    107 -> {
                        setUiAction(
                            UiActions.App.Authentication.NavigateToEnterOtpFromEnterPassword(
                                NeedSetPassword.FORCE
                            )
                        )
                        startTimer()
                    }
                    // Resend requested
                    105 -> {
                        startTimer()
                    }
                    // Requested from the sign-in screen
                    102 -> {
                        setUiAction(
                            UiActions.Tv.Authentication.NavigateToEnterOtpFromSignIn(
                                NeedSetPassword.OPTIONALLY
                            )
                        )
                        startTimer()
                    }
                    else -> {
                    }

                }
            }
            is Response.GenerateQrCodeResponseModel -> {
                // The token is assigned before RegisterToSocket goes out, so anything that reads
                // it when handling that action finds it set.
                token = response.generateQrCodeResponse.token
                setUiAction(UiActions.Tv.SignIn.RegisterToSocket)
                _displayUrl.value = response.generateQrCodeResponse.displayUrl
                _code.value = response.generateQrCodeResponse.code
                // Suspends while the bitmap is drawn; checkAnimation then shows it at once if the
                // animation has already ended.
                qrCode = generateQRCode(response.generateQrCodeResponse.url)
                checkAnimation()
            }
            else -> {
            }
        }
    }


    /**
     * Sends the device model; the reply returns through onResponseGot as a
     * GenerateQrCodeResponseModel.
     */
    fun requestGenerateQrCode() {
        sendRequest(
            AppApi.retrofitService.requestQrCodeAsync(
                DeviceUtils.getDeviceModel(applicationContext)
            ), 108
        )
    }


    /**
     * coroutineScope does not change threads, so the square bitmap, sized by barcode_size, is
     * filled pixel by pixel on the caller's dispatcher; a 300-pixel size means 90000 setPixel
     * calls.
     */
    suspend fun generateQRCode(text: String): Bitmap {

        return coroutineScope {
            val size = applicationContext.resources.getDimensionPixelSize(R.dimen.barcode_size)
            val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val qrWriter = MultiFormatWriter()
            try {
                val bitMatrix: BitMatrix =
                    qrWriter.encode(text, BarcodeFormat.QR_CODE, size, size)
                for (x in 0 until size) {
                    for (y in 0 until size) {
                        bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                    }
                }
            } catch (e: WriterException) {
                // The bitmap is returned blank when encoding fails
            }
            return@coroutineScope bmp

        }

    }

    /**
     * The isInitialized check avoids touching qrCode before the QR reply arrives; in that case the
     * reply's checkAnimation shows it later.
     */
    fun onAnimationEnded() {
        animationDone = true
        if (::qrCode.isInitialized) {
            showQrCode()
        }
    }

    /**
     * Pops back and logs a "qr-code" sign-in with no password flag and zero attempts; the source
     * argument does not change anything here.
     */
    fun onUserSignedIn(source : String) {
        setUiAction(UiActions.Tv.SignIn.PopBack)

        LogUtils.event(
            EventInfoModel.SignIn(
                "qr-code",
                false,
                0
            )
        )

    }
    /**
     * Only "Home" and "VideoDetail" lead to an action; any other source does nothing.
     */
    fun onUserSignInCanceled(source: String){
        when(source){
            "Home" -> setUiAction(UiActions.Tv.SignIn.RestartHome)
            "VideoDetail" -> setUiAction(UiActions.Tv.SignIn.PopBack)
        }
    }

    fun checkAnimation() {
        if (animationDone) {
            showQrCode()
        }
    }

    /**
     * Needs qrCode to be set; both callers reach it only after the bitmap exists.
     */
    fun showQrCode() {
        setUiAction(UiActions.Tv.SignIn.SetQrImage(qrCode))
    }


    fun signInWithMobile() {
        setUiAction(UiActions.Tv.SignIn.NavigateToSignInWithMobile)
    }


    /**
     * Key 10 is Done, -1 is Delete, and any other value is typed as a digit. With a code length of
     * 5, Done on "12345" submits the code; a shorter entry starts the approach lookup.
     */
    fun onClickNumPad(keyCode: Int) {
        when (keyCode) {
            // Done key
            10 -> {
                if (enteredOtpCode.value?.length == otpCodeLength) {
                    sendActivationCode()
                } else {
                    onDoneKeyClicked()
                }
            }
            // Delete key
            -1 -> {
                onDeleteKeyClicked()
            }
            else -> {
                onNumKeyClicked(keyCode)
            }
        }
    }

    fun onNumKeyClicked(input: Int) {
        setUiAction(UiActions.Tv.SignIn.Type(input.toString()))
    }

    fun onDeleteKeyClicked() {
        setUiAction(UiActions.Tv.SignIn.Delete)
    }

    /**
     * Request code 100; the reply arrives as SignInApproaches, which in turn triggers the OTP
     * request.
     */
    fun onDoneKeyClicked() {
        clearErrorMessage()
        sendRequestToServer(
            AppApi.retrofitService.getSignInApproachesAsync(generatePhoneNumber(phoneNumber.value.toString())),
            100
        )
    }

    fun <T> sendRequestToServer(deferred: Deferred<retrofit2.Response<T>>, requestCode: Int) {
        sendRequest(deferred, requestCode)
    }


    fun onFirstApproachIsOtp() {
        requestForOtp(102)
    }

    /**
     * The request code is passed through unchanged so onResponseGot can choose the matching
     * navigation for the OTP reply.
     */
    fun requestForOtp(requestCode: Int) {
        sendRequestToServer(
            AppApi.retrofitService.requestForOtpAsync(
                generatePhoneNumber(
                    phoneNumber.value.toString()
                )
            ),
            requestCode
        )
    }


    fun enableSubmitButton() {
        _appButtonSignInState.value = 1
    }

    fun disableSubmitButton() {
        _appButtonSignInState.value = 0
    }

    fun saveCurrentNumber(number: String) {
        _phoneNumber.value = number
    }

    fun saveCurrentOtp(number: String) {
        _enteredOtpCode.value = number
    }

    fun popBackAFragment() {
        setUiAction(UiActions.Tv.SignIn.PopBack)
    }

    /**
     * Each submission drops any earlier session selection and counts one more attempt; the reply
     * comes back as a SignIn response under request code 103.
     */
    fun sendActivationCode() {
        clearErrorMessage()
        numberOfAttemptToSignIn++
        _selectedSession.value = null
            sendRequestToServer(
                AppApi.retrofitService.sendOtpCodeAsync(
                    generatePhoneNumber(phoneNumber.value.toString()),
                    SignInBaseBodyModel.SignInOtpBodyModel(
                        enteredOtpCode.value.toString(),
                        DeviceUtils.getDeviceModel(MyApplication.application),
                        videoContentId
                    )
                ),
                103
            )
    }

    /**
     * A 200 reply stores the token and user model, logs either a sign-up or a sign-in, and
     * finishes. A 202 reply stores only the token and shows the other sessions. Any other code
     * does nothing here.
     */
    fun handleAuthorizationResponse(
        responseCode: Int,
        response: CoreResponse.SignIn,
        requestCode: Int
    ) {
        when (responseCode) {
            200 -> {
                AccountUtils.sToken = response.signInResponseData.accessToken
                AccountUtils.userModel = response.signInResponseData.userModel

                when (signInApproach) {
                    "otp" -> {
                        if (response.signInResponseData.isSignUp) {
                            LogUtils.event(EventInfoModel.SignUp())
                        } else {
                            LogUtils.event(
                                EventInfoModel.SignIn(
                                    signInApproach,
                                    hasPassword,
                                    numberOfAttemptToSignIn
                                )
                            )
                        }
                    }
                    "password" ->{
                        LogUtils.event(
                            EventInfoModel.SignIn(
                                signInApproach,
                                hasPassword,
                                numberOfAttemptToSignIn
                            )
                        )
                    }
                }

                setUiAction(
                    UiActions.Tv.Authentication.Finish
                )

            }
            // Other sessions are active; at most four of them are shown
            202 -> {
                AccountUtils.sToken = response.signInResponseData.accessToken
                val list: List<ActiveSessions>? =
                    DataProviderUtils.makeSessionsReady(
                        response.signInResponseData.otherSessions
                    )
                // For example, six sessions are cut to the first four, three are kept as they are,
                // and null stays null, which skips the block below.
                _activeSessions.value = list?.let { if (it.size >= 4) it.subList(0, 4) else it }
                // Reads back the value just set, so sessionCount matches the trimmed list shown.
                activeSessions.value?.let {
                    _sessionCount.value = it.size
                    if (requestCode == 101) {

                        setUiAction(
                            UiActions.Tv.Authentication.NavigateToActiveSessionsFromActivationCode
                        )

                    } else {

                        setUiAction(
                            UiActions.Tv.Authentication.NavigateToActiveSessionsFromActivationCode
                        )

                    }
                }
            }
        }
    }

    /**
     * Collects each selected session's key; with no selection, no request is sent.
     */
    fun killOtherSessions() {
        val sessionsToKill = mutableListOf<String>()
        _selectedSession.value?.let { session ->
            for (i in 0 until session.size) {
                sessionsToKill.add(session[i].sessionModel.key)
            }
            sendRequestToServer(
                AppApi.retrofitService.killOtherSessionsAsync(
                    generatePhoneNumber(phoneNumber.value.toString()),
                    SessionsListToKillModel(sessionsToKill)
                ),
                104
            )
        }
    }

    /**
     * Toggles the session by changing the list in place, which does not notify _selectedSession
     * observers; only checkboxesState is republished. Removing the last item leaves an empty list
     * and false.
     */
    fun updateSelectedItem(activeSession: ActiveSessions) {
        _selectedSession.value?.let { s ->
            if (s.contains(activeSession)) {
                s.remove(activeSession)
            } else {
                s.add(activeSession)
            }
        } ?: run {
            _selectedSession.value = mutableListOf(activeSession)
        }
        _selectedSession.value?.let {
            _checkboxesState.value = it.size > 0
        }
    }

    /**
     * The timer starts at once, and the 105 reply calls startTimer again, so the 60 s count
     * restarts when the server answers.
     */
    fun resendOtpCode() {
        requestForOtp(105)
        startTimer()
        _startCountDown.value = true
    }

    /**
     * For example, "9000000000" becomes "09000000000".
     */
    fun generatePhoneNumber(phoneNumber: String): String {
        return "0$phoneNumber"
    }

    fun clearPhoneNumber() {
        _phoneNumber.value = ""
    }

    fun clearEnteredOtp() {
        _enteredOtpCode.value = ""
    }

    fun clearErrorMessage() {
        _errorMessage.value = null
    }

    fun setVideoContentId(videoContentId: String?) {
        this.videoContentId = videoContentId
    }


}
