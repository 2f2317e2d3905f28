/*
 * Lets a ViewModelProvider build PlaybackSpeedViewModel from the Application held by this factory;
 * the provider calls create only when its owner has no instance of that class yet.
 */
package ir.garvino.android.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.viewmodel.PlaybackSpeedViewModel

class PlaybackSpeedViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored; every call builds a PlaybackSpeedViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PlaybackSpeedViewModel(application) as T
    }
}
