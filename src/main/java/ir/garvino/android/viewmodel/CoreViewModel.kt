/*
 * Base view model for the app that supplies a default message-view callback, which only logs, and
 * decides which response codes count as authorization errors.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import android.util.Log

import dev.elsazo.android.viewmodel.ElsazoViewModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

abstract class CoreViewModel(applicationContext: Application) : ElsazoViewModel(applicationContext) {

    override val messageViewCallback = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(model: MessageModel) {
            Log.i("messageViewCallback","messageViewCallback")
            /**
             * Override this if you want to do something...
             */
        }
    }

    /**
     * Both 401 and 4010 count as authorization errors, and any other code does not.
     */
    override fun isAuthorizationError(code: Int): Boolean {
        return code == 401 || code == 4010
    }

}
