/*
 * Holds season header rows and exposes them read-only as LiveData. The list is not loaded here:
 * callers push it in through setupData, and observers of seasonLiveData receive each new list.
 */
package ir.garvino.android.ui.player.otherepisodes

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.viewmodel.BaseViewModel

class OtherEpisodesViewModel(applicationContext: Application,  val id:String)
    :BaseViewModel(applicationContext) {

    /**
     * Starts at null, so observers can tell "nothing set yet" apart from an empty list.
     */
    private val _seasonListLiveData =  MutableLiveData<List<AppListRowModel.SeasonListHeader>?>(null)
    val seasonLiveData:LiveData<List<AppListRowModel.SeasonListHeader>?> get() = _seasonListLiveData

    override suspend fun onResponseGot(response: Any?, statusCode: Int, retryCount: Int) {
        TODO("Not yet implemented")
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        TODO("Not yet implemented")
    }

    /**
     * Assigns through value, so it must be called on the main thread; the observers are then
     * notified.
     */
    fun setupData(data:List<AppListRowModel.SeasonListHeader>){
        _seasonListLiveData.value = data
    }
}
