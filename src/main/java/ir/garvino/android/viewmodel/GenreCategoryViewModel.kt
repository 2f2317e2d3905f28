/*
 * Supplies a view model whose error and response callbacks have empty bodies, so any error or
 * response reaching it is ignored.
 */
package ir.garvino.android.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel

class GenreCategoryViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    override fun handleErrorInChild(errorModel: ErrorModel) {}

    override suspend fun onResponseGot(response: Any?, requestCode: Int, messageId: Int) {}
}
