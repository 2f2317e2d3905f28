package ir.garvino.android.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.UiActions

import okhttp3.ResponseBody

/**
 * base view model of the app which forwards the error handling
 * to [AppViewModelGeneralFunctionsImplementation]
 */
abstract class BaseViewModel(applicationContext: Application) :
    CoreViewModel(applicationContext) {

    /**
     * The shared AppViewModelGeneralFunctionsImplementation object decodes error bodies, so this
     * class and others map them the same way.
     */
    private val generalFunctions = AppViewModelGeneralFunctionsImplementation

    /**
     * An unauthorized code is not handled here; it goes to the UI as a User.UnAuthorized action
     * carrying the same code.
     */
    override fun handelUnAuthorizeError(code: Int) {
        setUiAction(UiActions.User.UnAuthorized(code))
    }

    /**
     * finds the authorization error code of the [errorBody]
     */
    override fun getAuthorizationErrorModel(errorBody: ResponseBody?): Int {
        return generalFunctions.getAuthorizationErrorModel(errorBody)
    }

    /**
     * builds the [ErrorModel] of a failed response
     */
    override fun getResponseErrorModel(
        errorCode: Int,
        errorBody: ResponseBody,
        requestCode: Int
    ): ErrorModel {
        return generalFunctions.getResponseErrorModel(errorCode, errorBody, requestCode)
    }
}
