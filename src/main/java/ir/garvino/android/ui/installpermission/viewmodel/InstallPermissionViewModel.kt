/*
 * ViewModel for the install-permission screen; it makes no requests, so both hooks BaseViewModel
 * requires for responses and errors are left empty.
 */
package ir.garvino.android.ui.installpermission.viewmodel

import android.app.Application
import dev.elsazo.android.data.ErrorModel
import ir.garvino.android.viewmodel.BaseViewModel

class InstallPermissionViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {
    override suspend fun onResponseGot(response: Any?, requestId: Int, nextRequestId: Int) {

    }

    override fun handleErrorInChild(errorModel: ErrorModel) {

    }


}
