/*
 * Shows the rows of a video detail screen as a child of VideoDetailFragment and hands top-view,
 * detail-card and episode-row work to that parent or to a shared VideoDetailViewModel. The video
 * id is copied from the parent in onAttach and keys the view model, whose adapterRows feed the
 * base class's rowsObserver once the view exists. Picking a season goes to the view model, and the
 * episodes it yields replace the first row here.
 */
package ir.garvino.android.ui.video

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.presenters.CardPresenterSelector
import ir.garvino.android.ui.base.BaseVideoDetailRowsSupportFragment
import ir.garvino.android.viewmodel.UserViewModel
import ir.garvino.android.viewmodel.VideoDetailViewModel
import ir.garvino.android.viewmodel.factory.ViewModelWithIdFactory
import ir.garvino.android.widgets.CardListRow

class VideoDetailInnerFragment : BaseVideoDetailRowsSupportFragment() {
    lateinit var videoId: String
    val userViewModel: UserViewModel by activityViewModels()
    /**
     * Built lazily from videoId, so it must not be read before onAttach; it sits in the parent's
     * viewModelStore, so the parent keeps it alive.
     */
    val viewModel: VideoDetailViewModel by lazy {
        ViewModelProvider(
            requireParentFragment().viewModelStore,
            ViewModelWithIdFactory(requireActivity().application, videoId)
        ).get(VideoDetailViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is hosted by any other parent.
        videoId = (parentFragment as VideoDetailFragment).videoId
    }

    override fun updateTopView(item: AppListRowModel) {
        (parentFragment as VideoDetailFragment).updateTopView(item)
    }

    override fun updateEpisodes(item: AppListRowModel.Season) {
        viewModel.onSeasonSelected(item)
    }

    override fun scrollToEpisodes() {
        // Position 0 is where updateEpisodes puts the episodes row.
        verticalGridView.smoothScrollToPosition(0)
    }

    override fun showDetailCardView() {
        (parentFragment as VideoDetailFragment).showDetailCardView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so the observer is dropped when the view is destroyed.
        viewModel.adapterRows.observe(viewLifecycleOwner, rowsObserver)
    }

    fun updateEpisodes(episodes: AppListRowModel.WidgetCarousel.Episodes) {
        if (!isAdded) return
        // Posted so the swap runs on the view's queue; isAdded and context are checked again
        // because the fragment may detach before it runs.
        verticalGridView?.post {
            if (!isAdded) return@post
            val context = context ?: return@post
            // Replaces whatever row is at index 0 with a new row built from these episodes.
            rowsAdapter.removeItems(0, 1)
            val adapter = ArrayObjectAdapter(CardPresenterSelector(context))
            for (item in episodes.items) {
                adapter.add(item)
            }
            rowsAdapter.add(
                0, CardListRow(
                    HeaderItem(
                        0,
                        episodes.appWidgetModel.displayTitle
                    ), adapter, null
                )
            )
        }
  }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so a user state changed while paused reaches the view model.
        viewModel.checkUserState(userViewModel.userState)
    }
}
