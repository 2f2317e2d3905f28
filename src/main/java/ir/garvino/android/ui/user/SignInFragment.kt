/*
 * Runs the TV sign-in screen: it shows a QR code produced by the activity-scoped SignInViewModel,
 * keeps a SignalR hub connection open and completes sign-in when the hub pushes an access token.
 * The view model drives the flow through UI actions. RegisterToSocket connects the hub,
 * StartListeningToHub registers the token handler, and SetQrImage swaps the loading animation for
 * the QR bitmap. A repeating 30-second timer reconnects the hub whenever it is not connected.
 * onStop disposes that timer and stops the hub, and onStart restarts the timer. Back and
 * navigate-up both report a cancelled sign-in with the same source.
 */
package ir.garvino.android.ui.user

import android.animation.Animator
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import io.reactivex.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.SocketMessage
import ir.garvino.android.signalR.HubConnectionTask
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentSignInBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.viewmodel.SignInViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory
import java.util.concurrent.TimeUnit

class SignInFragment : BaseFragment<FragmentSignInBinding, SignInViewModel>(),
    SignInSelectionRestorer {

    /**
     * Optional content id read from the arguments and handed to the view model at the end of
     * doOtherTasks. It stays null when the argument is absent.
     */
    var videoContentId: String? = null
    /**
     * Sign-in origin read from the arguments, becoming an empty string when the "source" key is
     * missing. It is read on back, on navigate-up and when a token arrives.
     */
    lateinit var source: String

    /**
     * Handle of the reconnect timer. Because it is lateinit, the lifecycle methods check
     * isInitialized before touching it.
     */
    lateinit var disposable: Disposable
    /**
     * Built on first use. Single.defer makes the token read run on each connection attempt rather than
     * once at build time. This is the RxJava 2 Single that the SignalR Java client expects.
     */
    val generalHubConnection: HubConnection by lazy {
        HubConnectionBuilder.create(System.getProperty("garvino.hub.url", "https://ws.service.example/remote-authentication")).withAccessTokenProvider(
            Single.defer {
                Single.just((viewModel as SignInViewModel).token)
            }).build()
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.let {
            videoContentId = it.getString("videoContentId")
            source = it.getString("source") ?: ""
        }
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.Tv.SignIn.SetQrImage -> {
                // Cancelling before hiding stops the loop, so onAnimationRepeat no longer calls
                // onAnimationEnded once the QR image is shown.
                viewDataBinding.animationView.let {
                    it.cancelAnimation()
                    it.visibility = View.GONE
                }
                viewDataBinding.imageBarcode.setImageBitmap(actions.bitmap)
            }
            is UiActions.Tv.SignIn.RegisterToSocket -> connectSocket()
            is UiActions.Tv.SignIn.StartListeningToHub -> startListeningForSocketEvents()
            is UiActions.Tv.SignIn.ReconnectToHub -> {
            }
            is UiActions.Tv.SignIn.PopBack -> {
                // PopBack navigates to the profile picker destination by id instead of popping the
                // back stack.
                findNavController().navigate(R.id.profilePickerFragment)
            }
            is UiActions.Tv.SignIn.RestartHome -> {
                userViewModel.onRestartHomeNeeded()
            }
            is UiActions.Tv.SignIn.NavigateToSignInWithMobile -> {
                // The navigation menu is closed before leaving for mobile sign-in.
                navigationMenuCallback.closeNavMenu()
                val action =
                    NavGraphMainDirections.actionSignInWithMobile()
                findNavController().navigate(action)
            }
            UiActions.User.NavigateToProfilePicker -> {
                findNavController().navigate(R.id.action_global_to_profile_picker)
            }
            else -> super.handleUiAction(actions)
        }
    }

    override fun doOtherTasks() {
        viewDataBinding.animationView.let {
            it.playAnimation()
            // The view model is notified on every loop of the animation through onAnimationRepeat,
            // not at its end. The other three callbacks do nothing.
            it.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    viewModel.onAnimationEnded()
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }

        viewDataBinding.imageBarcode.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> navigationMenuCallback.navMenuToggle(true)
                }
            }
            false
        }
        viewDataBinding.buttonSignInMobile.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    // On this button, up as well as right opens the navigation menu. Returning
                    // false still lets the default focus movement happen.
                    KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP -> navigationMenuCallback.navMenuToggle(
                        true
                    )
                }
            }
            false
        }

        // The reconnect timer first starts here, and onStart only restarts it after onStop has
        // disposed it.
        startReconnectTimer()
        (viewModel as SignInViewModel).setVideoContentId(videoContentId)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_sign_in
    }

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel as SignInViewModel
    }

    /**
     * Using the activity's ViewModelStore shares this SignInViewModel with other fragments of the
     * activity and lets it outlive this fragment.
     */
    override fun generateViewModel(): SignInViewModel {
        return ViewModelProvider(
            requireActivity().viewModelStore,
            GeneralViewModelFactory(requireActivity().application)
        )
            .get(SignInViewModel::class.java)
    }

    fun startListeningForSocketEvents(
    ) {
        // Registers the handler for "ReceiveAccessToken" messages, deserialized as
        // SocketMessage.SignIn. A null payload is ignored.
        generalHubConnection.on(
            "ReceiveAccessToken", {
                if (it != null) {
                    val signIn = it
                    // The work runs on the UI thread. The token and user model are stored in
                    // AccountUtils before userViewModel and the sign-in view model are told, so
                    // anything those calls read from AccountUtils is already updated.
                    requireActivity().runOnUiThread {
                        AccountUtils.sToken = signIn.token
                        AccountUtils.userModel = signIn.userModel.toUserModel()
                        userViewModel.onUserSignedIn()
                        (viewModel as SignInViewModel).onUserSignedIn(source)
                    }
                }
            }, SocketMessage.SignIn::class.java
        )
    }

    fun connectSocket() {
        // Starts a connection attempt by passing the hub connection to HubConnectionTask, built
        // with the view model's hubConnectionTaskCallback.
        HubConnectionTask((viewModel as SignInViewModel).hubConnectionTaskCallback).execute(
            generalHubConnection
        )
    }

    fun reconnectSocket() {
        // A connected hub is left alone, and any other connection state triggers a new attempt.
        if (generalHubConnection.connectionState != HubConnectionState.CONNECTED) {
            connectSocket()
        }
    }


    private fun startReconnectTimer() {
        // timer emits once after 30 seconds and completes, and repeat resubscribes, giving a check
        // about every 30 seconds. The wait runs on the io scheduler, while reconnectSocket runs on
        // the main thread.
        disposable = Observable.timer(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).repeat()
            .observeOn(AndroidSchedulers.mainThread()).subscribe { reconnectSocket() }
    }

    override fun onStart() {
        super.onStart()
        // Only a timer that onStop disposed is restarted here. An uninitialized timer is left for
        // doOtherTasks to start.
        if (::disposable.isInitialized && disposable.isDisposed) startReconnectTimer()
    }

    override fun onStop() {
        super.onStop()
        if (::disposable.isInitialized) disposable.dispose()
        try {
            // The hub is stopped on every onStop, so after the screen returns it is reconnected by
            // the timer or by a later RegisterToSocket action.
            generalHubConnection.stop()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            generalHubConnection.stop()
        } catch (e: NullPointerException) {
        }
        if (::disposable.isInitialized) disposable.dispose()

    }

    override fun onBackButtonPressed() {
        (viewModel as SignInViewModel).onUserSignInCanceled(source)
    }

    override fun onNavigateUpPressed() {
        (viewModel as SignInViewModel).onUserSignInCanceled(source)
    }

    /**
     * Implements SignInSelectionRestorer by putting focus on the mobile sign-in button.
     */
    override fun restoreSelection() {
        viewDataBinding.buttonSignInMobile.requestFocus()
    }


    /**
     * A new QR code is requested on every resume, not only when the screen is first shown.
     */
    override fun onResume() {
        super.onResume()
        (viewModel as SignInViewModel).requestGenerateQrCode()
    }


}
