/*
 * Hands the player settings and a config type string to PlayerConfigViewModel; create ignores the
 * requested class and returns that type for every request.
 */
package ir.garvino.android.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.viewmodel.PlayerConfigViewModel

class PlayerConfigViewModelFactory(
    val application: Application,
    val playerSettings: PlayerSettingsModel,
    val configType: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PlayerConfigViewModel(application, playerSettings, configType) as T
    }
}
