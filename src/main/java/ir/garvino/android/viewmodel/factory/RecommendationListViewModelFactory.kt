/*
 * Passes a list of Video.ListModel into RecommendationListViewModel as given; create ignores the
 * requested class and returns that view model type on every request.
 */
package ir.garvino.android.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.Video
import ir.garvino.android.viewmodel.RecommendationListViewModel

class RecommendationListViewModelFactory(val application: Application, val similarities: List<Video.ListModel>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RecommendationListViewModel(application, similarities) as T
    }
}
