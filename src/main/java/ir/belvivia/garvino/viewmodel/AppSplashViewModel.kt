/*
 * Splash view model base that wires a message view into the splash flow. Both a button click and
 * runnableFun request UiActions.Splash.StartAnimation. The end of the animation calls
 * onExtraTaskDone, and handlerDelay hands 1_000 to the base class.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.viewmodel.BaseSplashViewModel

abstract class AppSplashViewModel(
    applicationContext: Application,
) : BaseSplashViewModel(applicationContext) {

    override val messageViewCallback: MessageView.SimpleCallbacks = object : MessageView.SimpleCallbacks() {

        // Progress updates are ignored.
        override fun onAnimationProgress(progress: Float?) {}

        override fun onAnimationEnd() {
            onExtraTaskDone()
        }

        override fun onButtonClicked(model: MessageModel) {
            setUiAction(UiActions.Splash.StartAnimation)
        }
    }

    /**
     * The getter builds a new lambda on each read.
     */
    override val runnableFun: () -> Unit
        get() = { setUiAction(UiActions.Splash.StartAnimation) }
    override val handlerDelay: Long
        get() = 1_000
}
