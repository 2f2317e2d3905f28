/*
 * Builds a NewTagDetailViewModel from a tag id and an API URL, either of which may be null; the
 * view model takes them before the application.
 */
package ir.garvino.android.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.viewmodel.NewTagDetailViewModel

class TagDetailViewModelFactory(val application: Application, val tagId: String?, val apiUrl: String?) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NewTagDetailViewModel(tagId, apiUrl, application) as T
    }
}
