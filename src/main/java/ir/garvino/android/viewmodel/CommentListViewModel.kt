/*
 * Holds a video id for a comment list screen, while ignoring every server response and error it
 * receives.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import dev.elsazo.android.data.ErrorModel

class CommentListViewModel(application: Application, val videoId: String) :
    BaseViewModel(application) {
    override suspend fun onResponseGot(data: Any?, requestCode: Int, method: Int) {
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
    }
}
