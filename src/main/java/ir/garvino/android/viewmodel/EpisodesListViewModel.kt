/*
 * Holds the season and episode rows for a player's episode picker and reports the picked episode
 * to the UI. The init block builds the rows once from the given seasons model. A click on an
 * episode row rebuilds the rows through DataProviderUtils, marks that episode as selected on the
 * model, and then emits a SelectEpisode action. It sends no network requests, so its response and
 * error hooks do nothing.
 */
package ir.garvino.android.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elsazo.core.R

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.adapter.AppBaseStaticAdapter
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerSeasonsModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.DataProviderUtils
import ir.belvivia.garvino.MyApplication

import kotlinx.coroutines.launch

class EpisodesListViewModel(application: Application, playerSeasonsModel: PlayerSeasonsModel) :
    BaseViewModel(application) {


    /**
     * This starts with the constructor's model, so its value is non-null unless it is replaced.
     */
    private val _playerSeason = MutableLiveData(playerSeasonsModel)
    private val _seasonsRows = MutableLiveData<List<AppListRowModel.SeasonListHeader>?>()
    val seasonsRows: LiveData<List<AppListRowModel.SeasonListHeader>?> get() = _seasonsRows


    override suspend fun onResponseGot(response: Any?, requestCode: Int, code: Int) {
    }


    val episodeRowClickListener by lazy {
        // Null rows are dropped before they reach onRowSelected.
        AppBaseStaticAdapter.RowClickListener {
            if (it != null) {
                onRowSelected(it)
            }
        }
    }

    fun onRowSelected(row: AppListRowModel) {
        coroutineScope.launch {
            when (row) {
                is AppListRowModel.SeasonEpisode -> {
                    // The current rows may still be null if the init coroutine has not set them
                    // yet.
                    _seasonsRows.value = DataProviderUtils.updatePlayerSeasons(
                        _seasonsRows.value,
                        row
                    )
                    // The model is updated before onEpisodeClicked reads it, so the action carries
                    // the new selection.
                    _playerSeason.value?.updateSelectedEpisode(row.episodeModel.id)
                    onEpisodeClicked()
                }
                else -> {
                    //No op
                }
            }
        }
    }


    /**
     * Sends the selected season info to the UI
     */
    fun onEpisodeClicked() {
        _playerSeason.value?.let {
            setUiAction(UiActions.Tv.Player.SelectEpisode(it))
        }

    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        // No Op
    }


    init {

        coroutineScope.launch {
            // The span size is read from a resource integer and passed to the row builder along
            // with the seasons model.
            var spanSize =
                MyApplication.application.resources.getInteger(R.integer.grid_header_span_size)
            _seasonsRows.value = DataProviderUtils.makeSeasonsReady(playerSeasonsModel, spanSize)
        }


    }




}
