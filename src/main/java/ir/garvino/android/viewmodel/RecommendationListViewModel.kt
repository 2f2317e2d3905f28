/*
 * Shows videos similar to the current one inside the player configuration and reports the user's
 * choice. Construction converts the given similarities into rows on the base coroutineScope and
 * publishes them through similarityRows. Clicks become UiActions, and no requests are sent, so
 * both base hooks are empty.
 */
package ir.garvino.android.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.DataProviderUtils

import kotlinx.coroutines.launch

class RecommendationListViewModel(
    application: Application,
    similarities: List<Video.ListModel>
) : BaseViewModel(application) {

    private val _similarityRows = MutableLiveData<List<AppListRowModel>?>()
    val similarityRows: LiveData<List<AppListRowModel>?> get() = _similarityRows

    init {
        coroutineScope.launch {
            _similarityRows.value = DataProviderUtils.makeRecommendationsReady(similarities)
        }
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, retryCount: Int) {}

    /**
     * Only the row's video is forwarded, as the recommendation to play.
     */
    fun onVideoClicked(videoComponentList: AppListRowModel.VideoContent.List) {
        setUiAction(UiActions.App.Player.SelectRecommendation(videoComponentList.video))
    }

    fun onCloseClicked() {
        setUiAction(UiActions.PlayerConfig.CloseConfig)
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {}
}
