/*
 * Passes a PlayerFileModel into PlayerViewModel through ViewModelProvider; create ignores
 * modelClass, so this factory only ever yields a PlayerViewModel.
 */
package ir.garvino.android.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.viewmodel.PlayerViewModel

class PlayerViewModelFactory(
    val application: Application, val playerFileModel: PlayerFileModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PlayerViewModel(application, playerFileModel) as T
    }
}
