/*
 * Lets ViewModelProvider build an EpisodesListViewModel that needs a PlayerSeasonsModel; create
 * ignores modelClass and returns that type whatever class is requested.
 */
package ir.garvino.android.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.local.PlayerSeasonsModel
import ir.garvino.android.viewmodel.EpisodesListViewModel

class EpisodesListViewModelFactory(val application: Application, val playerSeasonsModel: PlayerSeasonsModel) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EpisodesListViewModel(application, playerSeasonsModel) as T
    }
}
