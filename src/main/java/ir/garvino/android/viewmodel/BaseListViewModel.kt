/*
 * Base for the app's list view models: it fills the parent's error hooks by handing body parsing
 * to AppViewModelGeneralFunctionsImplementation. It reports unauthorized errors as a UI action
 * carrying the request code, and it recognizes load-more rows by their type.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import dev.elsazo.android.data.ElsazoListRowModel
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.viewmodel.ElsazoListViewModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import java.net.HttpURLConnection
import okhttp3.ResponseBody

abstract class BaseListViewModel(application: Application)
    : ElsazoListViewModel(application) {

    override fun handelUnAuthorizeError(requestCode: Int) {
        setUiAction(UiActions.User.UnAuthorized(requestCode))
    }

    override fun getAuthorizationErrorModel(body: ResponseBody?): Int {
        return AppViewModelGeneralFunctionsImplementation.getAuthorizationErrorModel(body)
    }

    /**
     * No extra error handling is done at this level.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
    }

    override fun getResponseErrorModel(
        httpCode: Int,
        errorBody: ResponseBody,
        requestCode: Int
    ): ErrorModel {
        return AppViewModelGeneralFunctionsImplementation.getResponseErrorModel(
            httpCode,
            errorBody,
            requestCode
        )
    }

    override fun isAuthorizationError(errorCode: Int): Boolean {
        // Both the standard HTTP 401 and the code 4010 count as authorization errors.
        return errorCode == HttpURLConnection.HTTP_UNAUTHORIZED || errorCode == 4010
    }

    init {
        // When the parent provides a load-more failure message, its title is set to the retry
        // label.
        getLoadMoreFailedMessageModel()?.titleTextRes = dev.elsazo.android.R.string.button_retry
    }

    override fun updateLoadMoreRow(lastRow: ElsazoListRowModel) {
    }

    override fun isLoadMoreRow(lastRow: ElsazoListRowModel): Boolean {
        return lastRow is AppListRowModel.LoadMore
    }
}
