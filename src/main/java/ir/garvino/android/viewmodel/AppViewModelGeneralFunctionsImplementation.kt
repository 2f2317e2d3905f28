/*
 * Turns an HTTP error body into app error data: each method parses the body's JSON into an
 * ErrorResponseModel, then maps its meta either to an ErrorModel or to an authorization error type
 * code.
 */
package ir.garvino.android.viewmodel

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.viewmodel.ViewModelGeneralFunctions
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.response.AuthorizationErrorType
import ir.garvino.android.data.response.ErrorResponseModel
import ir.garvino.android.utils.GsonUtils
import okhttp3.ResponseBody

object AppViewModelGeneralFunctionsImplementation : ViewModelGeneralFunctions {
    override fun getResponseErrorModel(
        httpCode: Int,
        errorBody: ResponseBody,
        requestCode: Int
    ): ErrorModel {
        // string() consumes the body, so it can be read only once.
        val response: ErrorResponseModel = GsonUtils.getGsonModel()
            .fromJson(errorBody.string(), ErrorResponseModel::class.java)
        // The result code falls back to 601 when the server's value is zero or negative: 0 gives
        // 601, and 12 stays 12.
        return ErrorModel(
            MessageModel(
                2,
                descriptionText = response.meta.displayMessage,
                titleText = response.meta.displayTitle
            ),
            httpCode,
            if (response.meta.resultCode > 0) response.meta
                .resultCode else 601,
            requestCode,
            response.meta.message
        )
    }

    override fun getAuthorizationErrorModel(responseBody: ResponseBody?): Int {
        val response: ErrorResponseModel? =
            responseBody?.let {
                GsonUtils.getGsonModel()
                    .fromJson(it.string(), ErrorResponseModel::class.java)
            }
        // A null body or an unmatched operation result yields the ACCOUNT type code.
        return response?.let {
            AuthorizationErrorType.getType(it.meta.operationResult)
        }?.type ?: AuthorizationErrorType.ACCOUNT.type
    }
}
