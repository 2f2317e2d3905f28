/*
 * Both response and error hooks are no-ops, so requests sent through this view model change no
 * state.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import dev.elsazo.android.data.ErrorModel

class InstallPermissionViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    override suspend fun onResponseGot(response: Any?, requestCode: Int, extra: Int) = Unit

    override fun handleErrorInChild(errorModel: ErrorModel) = Unit
}
