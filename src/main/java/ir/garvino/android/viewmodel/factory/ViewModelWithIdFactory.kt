/*
 * Builds view models that take the Application plus one String id. create tests the requested
 * class against each supported type in turn with isAssignableFrom and returns on the first match,
 * so a supertype shared by two listed classes resolves to whichever comes first. The same id is
 * passed to every one of them, but the argument order differs: some constructors take the id first
 * and others the Application first. Any other class throws IllegalArgumentException.
 */
package ir.garvino.android.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.ui.player.otherepisodes.OtherEpisodesViewModel
import ir.garvino.android.viewmodel.ArtistDetailViewModel
import ir.garvino.android.viewmodel.CategoryDetailViewModel
import ir.garvino.android.viewmodel.CommentListViewModel
import ir.garvino.android.viewmodel.CommentsListInnerViewModel
import ir.garvino.android.viewmodel.PurchaseCinemaOnlineTicketViewModel
import ir.garvino.android.viewmodel.VideoDetailViewModel

class ViewModelWithIdFactory(
    val application: Application,
    val id: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(VideoDetailViewModel::class.java)) {
            return VideoDetailViewModel(id, application) as T
        }

        if (modelClass.isAssignableFrom(ArtistDetailViewModel::class.java)) {
            return ArtistDetailViewModel(id, application) as T
        }

        if (modelClass.isAssignableFrom(CategoryDetailViewModel::class.java)) {
            return CategoryDetailViewModel(id, application) as T
        }

        // Here and in the next two checks' constructors the Application comes before the id, the
        // reverse of the checks above.
        if (modelClass.isAssignableFrom(CommentsListInnerViewModel::class.java)) {
            return CommentsListInnerViewModel(application, id) as T
        }

        if (modelClass.isAssignableFrom(CommentListViewModel::class.java)) {
            return CommentListViewModel(application, id) as T
        }

        if (modelClass.isAssignableFrom(PurchaseCinemaOnlineTicketViewModel::class.java)) {
            return PurchaseCinemaOnlineTicketViewModel(id, application) as T
        }

        if (modelClass.isAssignableFrom(OtherEpisodesViewModel::class.java)) {
            return OtherEpisodesViewModel(application, id) as T
        }

        // Reached for any class not listed, including view models that expect the Application
        // alone, which GeneralViewModelFactory builds.
        throw IllegalArgumentException("View model not found")
    }
}
