/*
 * Exposes playback speed options from ElsazoMediaUtils, and overrides the response and error
 * handlers to do nothing.
 */
package ir.garvino.android.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.player.utils.ElsazoMediaUtils

class PlaybackSpeedViewModel(
    application: Application
) : BaseViewModel(application) {

    val options = ElsazoMediaUtils.getSpeedOptions()

    override suspend fun onResponseGot(response: Any?, uniqueId: Int, methodId: Int) {
        return Unit
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
    }
}
