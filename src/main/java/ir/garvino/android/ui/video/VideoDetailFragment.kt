/*
 * Shows a video's detail screen on TV: a top card chosen by the video's type, with a child
 * fragment of rows below it. LiveData from the ViewModel decides which card is built. Selecting a
 * row item swaps the top area to a secondary card through UpdateTopView. Key callbacks move focus
 * between the card and the rows. mainTopView exists only after an observer has built it, so every
 * later use checks isInitialized. generateViewModel reads videoId, so gatherDataFromArgument must
 * have set it first, or the lateinit access throws.
 */
package ir.garvino.android.ui.video

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.interfaces.DetailViewKeyListenerCallback
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentVideoDetailBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.utils.RowTimerFinishListener
import ir.garvino.android.viewmodel.VideoDetailViewModel
import ir.garvino.android.viewmodel.factory.ViewModelWithIdFactory
import ir.garvino.android.widgets.EpisodeDetailViewCardView
import ir.garvino.android.widgets.SeasonDetailViewCardView
import ir.garvino.android.widgets.VideoBundleDetailViewCardView
import ir.garvino.android.widgets.VideoDetailViewCardView
import ir.garvino.android.widgets.VideoSeasonDetailViewCardView
import ir.garvino.android.widgets.VideoSeriesDetailViewCardView
import ir.garvino.android.widgets.VideoSingleMovieDetailViewCardView

/**
 * Acts as the DetailViewKeyListenerCallback and is passed as `this` into the top cards, which is
 * how onKeyDown and onKeyRight reach it.
 */
class VideoDetailFragment : BaseFragment<FragmentVideoDetailBinding, VideoDetailViewModel>(),
    DetailViewKeyListenerCallback {
    /**
     * Read by generateViewModel, by the sign-in navigation and by refreshPage; it stays unset if
     * gatherDataFromArgument gets a null bundle.
     */
    lateinit var videoId: String

    /**
     * The card shown in mainDetailInfoView; it is reassigned whenever a video or series view is
     * built and is unset until the first of these.
     */
    private lateinit var mainTopView: View
    /**
     * The card for the currently selected row item, shown in otherDetailInfoView while
     * mainDetailInfoView is hidden.
     */
    private lateinit var otherView: View


    /**
     * Reuses the child that the FragmentManager restored into container_list after recreation, and
     * otherwise creates a new one.
     */
    val videoDetailInnerFragment: VideoDetailInnerFragment by lazy {
        childFragmentManager.findFragmentById(R.id.container_list) as? VideoDetailInnerFragment
            ?: VideoDetailInnerFragment()
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.let { videoId = VideoDetailFragmentArgs.fromBundle(it).videoId }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored child is already added, so the transaction is skipped and no second copy is
        // put in the container.
        if (!videoDetailInnerFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.container_list, videoDetailInnerFragment)
                .commit()
        }
    }

    override fun startObserving() {
        viewModel.uiAction.observe(viewLifecycleOwner, Observer { handleUiAction(it) })

        // "video_content_list" builds the bundle card, and "single_video" or "unspecified" builds
        // the single-movie card; any other type adds nothing here, and series or season cards come
        // from updateSeriesDetailView instead.
        viewModel.video.observe(viewLifecycleOwner, Observer { video ->
            when (video.type) {
                "video_content_list" -> {
                    mainTopView = VideoBundleDetailViewCardView(requireContext(), this)
                    (mainTopView as VideoBundleDetailViewCardView).bind(video)
                    viewDataBinding.mainDetailInfoView.addView(mainTopView)
                }

                "single_video", "unspecified" -> {
                    mainTopView = VideoSingleMovieDetailViewCardView(
                        requireContext(),
                        viewModel,
                        this,
                        lifecycle,
                        rowTimerIsFinished
                    )
                    (mainTopView as VideoSingleMovieDetailViewCardView).bind(video)
                    viewDataBinding.mainDetailInfoView.addView(mainTopView)
                }
            }
        })

        // Only the single-movie, series and season cards get the text; a bundle card, or no card
        // yet, ignores it.
        viewModel.playButtonText.observe(viewLifecycleOwner, Observer {
            if (this::mainTopView.isInitialized) {
                when (mainTopView) {
                    is VideoSingleMovieDetailViewCardView -> (mainTopView as VideoSingleMovieDetailViewCardView).setPlayButtonText(
                        it
                    )
                    is VideoSeriesDetailViewCardView -> (mainTopView as VideoSeriesDetailViewCardView).setPlayButtonText(
                        it
                    )
                    is VideoSeasonDetailViewCardView -> (mainTopView as VideoSeasonDetailViewCardView).setPlayButtonText(
                        it
                    )
                }
            }
        })


        viewModel.bookmarked.observe(viewLifecycleOwner, Observer { updateBookmark(it) })

        // A null episode is ignored; a non-null one asks the ViewModel to rebuild the main card.
        viewModel.selectedEpisode.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                viewModel.updateMainView(it)
            }
        })
    }

    /**
     * Runs 500 ms later on the main looper, so it rechecks isAdded and view because the fragment
     * may be detached by then. A null value leaves the icon unchanged, true selects
     * ic_tv_bookmarked and false selects ic_tv_bookmark. The bundle card has no branch and is left
     * alone.
     */
    fun updateBookmark(bookmarked: Boolean?) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            if (view == null) return@postDelayed
            if (bookmarked != null && this::mainTopView.isInitialized) {
                context?.let {
                    when (mainTopView) {
                        is VideoSingleMovieDetailViewCardView -> {
                            (mainTopView as VideoSingleMovieDetailViewCardView).setBookmarkButtonIcon(
                                ContextCompat.getDrawable(
                                    it,
                                    if (bookmarked) R.drawable.ic_tv_bookmarked else R.drawable.ic_tv_bookmark
                                )
                            )
                        }
                        is VideoSeasonDetailViewCardView -> {
                            (mainTopView as VideoSeasonDetailViewCardView).setBookmarkButtonIcon(
                                ContextCompat.getDrawable(
                                    it,
                                    if (bookmarked) R.drawable.ic_tv_bookmarked else R.drawable.ic_tv_bookmark
                                )
                            )
                        }
                        is VideoSeriesDetailViewCardView -> {
                            (mainTopView as VideoSeriesDetailViewCardView).setBookmarkButtonIcon(
                                ContextCompat.getDrawable(
                                    it,
                                    if (bookmarked) R.drawable.ic_tv_bookmarked else R.drawable.ic_tv_bookmark
                                )
                            )
                        }
                    }
                }
            }
        }, 500)
    }

    override fun handleUiAction(it: UiActions) {
        // findNavController and requireContext need an attached fragment, so actions that arrive
        // after detach are dropped.
        if (!isAdded) return
        when (it) {
            is UiActions.VideoDetail.NavigateToSignIn -> {
                // The sign-in destination receives the "VideoDetail" label and the current videoId
                // as arguments.
                val navigateTo = NavGraphMainDirections.actionGlobalSignInFragment("VideoDetail")
                navigateTo.videoContentId = videoId
                findNavController().navigate(navigateTo)
            }

            is UiActions.VideoDetail.NavigateToPlayer -> {
                val navigateTo =
                    VideoDetailFragmentDirections.actionGlobalPlayerFragment(it.playerFileModel)
                findNavController().navigate(navigateTo)
            }

            is UiActions.VideoDetail.NavigateToPackagesList -> {
                val navigateTo = NavGraphMainDirections.actionGlobalPurchasePackageFragment2()
                findNavController().navigate(navigateTo)
            }

            is UiActions.VideoDetail.NavigateToPurchaseTicket -> {
                val navigateTo =
                    NavGraphMainDirections.actionGlobalCinemaOnlineTicketFragment(it.videoId ?: return)
                findNavController().navigate(navigateTo)
            }

            is UiActions.Tv.VideoDetail.NavigateToPlayback -> {
                // Playback is handed to the shared mainViewModel as a list-row selection rather
                // than navigated here.
                mainViewModel.onListRowSelected(it.episode)
            }

            is UiActions.Tv.VideoDetail.UpdateTopView -> {
                // Each branch clears otherDetailInfoView so only one secondary card remains, then
                // hides the main card. showDetailCardView reverses this visibility. Item types
                // without a branch leave the views unchanged.
                when (it.item) {
                    is AppListRowModel.VideoContent.List -> {
                        otherView = VideoDetailViewCardView(requireContext(), it.video)
                        (otherView as VideoDetailViewCardView).bind(it.item as AppListRowModel.VideoContent.List)
                        viewDataBinding.otherDetailInfoView.removeAllViews()
                        viewDataBinding.otherDetailInfoView.addView(otherView)
                        viewDataBinding.mainDetailInfoView.visibility = GONE
                        viewDataBinding.otherDetailInfoView.visibility = VISIBLE
                    }
                    is AppListRowModel.VideoDetailEpisode -> {
                        otherView = EpisodeDetailViewCardView(requireContext(), it.item as AppListRowModel.VideoDetailEpisode)
                        (otherView as EpisodeDetailViewCardView).bind(it.video)
                        viewDataBinding.otherDetailInfoView.removeAllViews()
                        viewDataBinding.otherDetailInfoView.addView(otherView)
                        viewDataBinding.mainDetailInfoView.visibility = GONE
                        viewDataBinding.otherDetailInfoView.visibility = VISIBLE
                    }
                    is AppListRowModel.Season -> {
                        otherView = SeasonDetailViewCardView(requireContext())
                        (otherView as SeasonDetailViewCardView).bind(it.video, it.item as AppListRowModel.Season)
                        viewDataBinding.otherDetailInfoView.removeAllViews()
                        viewDataBinding.otherDetailInfoView.addView(otherView)
                        viewDataBinding.mainDetailInfoView.visibility = GONE
                        viewDataBinding.otherDetailInfoView.visibility = VISIBLE
                    }
                }
            }

            is UiActions.Tv.VideoDetail.UpdateMainView -> {
                updateSeriesDetailView(it.item, it.video)
            }

            is UiActions.Tv.VideoDetail.RestartVideoDetail -> {
                refreshPage()
            }

            is UiActions.Tv.VideoDetail.UpdateEpisodes -> {
                // Episodes are dropped if the child fragment is not yet added.
                if (videoDetailInnerFragment.isAdded) videoDetailInnerFragment.updateEpisodes(
                    it.episodes
                )
            }

            else -> {
                // Actions not specific to this screen fall through to BaseFragment.
                super.handleUiAction(it)
            }
        }
    }

    override fun generateViewModel(): VideoDetailViewModel {
        // The factory carries the application and videoId, and the provider uses this fragment's
        // ViewModelStore, so the same ViewModel is returned while that store lives.
        val factory = ViewModelWithIdFactory(requireActivity().application, videoId)
        return ViewModelProvider(this.viewModelStore, factory).get(VideoDetailViewModel::class.java)
    }

    override fun getLayoutResource() = R.layout.fragment_video_detail

    override fun setViewNeededData() {
        // Exposes the ViewModel to the layout's data-binding variable.
        viewDataBinding.viewModel = viewModel
    }

    override fun doOtherTasks() {

    }

    /**
     * Posted 10 ms later and guarded against detach, like updateBookmark. With no card yet it does
     * nothing. Otherwise it shows the main card, focuses it, and sets mainDetailViewShown so
     * restoreSelection later returns focus to the card instead of the rows.
     */
    fun showDetailCardView() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            if (view == null) return@postDelayed
            if (this::mainTopView.isInitialized) {
                viewDataBinding.otherDetailInfoView.visibility = GONE
                viewDataBinding.mainDetailInfoView.visibility = VISIBLE
                when (mainTopView) {
                    is VideoSingleMovieDetailViewCardView -> {
                        (mainTopView as VideoSingleMovieDetailViewCardView).setFocus()
                    }
                    is VideoSeasonDetailViewCardView -> {
                        (mainTopView as VideoSeasonDetailViewCardView).setFocus()
                    }
                    is VideoSeriesDetailViewCardView -> {
                        (mainTopView as VideoSeriesDetailViewCardView).setFocus()
                    }
                    is VideoBundleDetailViewCardView -> {
                        (mainTopView as VideoBundleDetailViewCardView).setFocus()
                    }
                }
                videoDetailInnerFragment.mainDetailViewShown = true
            }
        }, 10)
    }

    fun updateTopView(item: AppListRowModel) {
        // Only hands the item to the ViewModel; this method changes no views itself.
        viewModel.updateSelectedItem(item)
    }

    fun updateSeriesDetailView(
        item: AppListRowModel.VideoDetailEpisode,
        video: Video.DetailModel.Local
    ) {
        // "series" builds the series card, and "season_of_series" or "episode" builds the season
        // card; other types keep the current card. Unlike the video observer, both branches clear
        // mainDetailInfoView first, so only the new card remains.
        when (video.type) {
            "series" -> {
                mainTopView =
                    VideoSeriesDetailViewCardView(
                        requireContext(),
                        item,
                        viewModel,
                        this,
                        lifecycle,
                        rowTimerIsFinished
                    )
                (mainTopView as VideoSeriesDetailViewCardView).bind(video)
                (mainTopView as VideoSeriesDetailViewCardView).setPlayButtonText(viewModel.getCurrentPlayButtonText())
                // The current text is applied at creation because the playButtonText observer only
                // reaches a card that already exists.
                viewDataBinding.mainDetailInfoView.removeAllViews()
                viewDataBinding.mainDetailInfoView.addView(mainTopView)
            }
            "season_of_series", "episode" -> {
                mainTopView =
                    VideoSeasonDetailViewCardView(
                        requireContext(),
                        item,
                        viewModel,
                        this,
                        lifecycle,
                        rowTimerIsFinished
                    )
                (mainTopView as VideoSeasonDetailViewCardView).bind(video)
                (mainTopView as VideoSeasonDetailViewCardView).setPlayButtonText(viewModel.getCurrentPlayButtonText())
                viewDataBinding.mainDetailInfoView.removeAllViews()
                viewDataBinding.mainDetailInfoView.addView(mainTopView)
            }
        }

    }

    fun refreshPage() {
        // Pushes a new detail destination for the same videoId, which reloads the whole page.
        findNavController().navigate(NavGraphMainDirections.actionGlobalToActionVideoDetail(videoId))
    }

    /**
     * Given to the single-movie, series and season cards; when their row timer finishes, the page
     * reloads whatever position is reported.
     */
    private val rowTimerIsFinished = object : RowTimerFinishListener {
        override fun onFinished(position: Int) {
            refreshPage()
        }
    }

    override fun onKeyDown() {
        // With at least one row, focus goes back to the child's remembered row and the card is
        // marked as not shown. With no rows, the card keeps focus.
        if (videoDetailInnerFragment.rowsAdapter.size() != 0) {
            videoDetailInnerFragment.mainDetailViewShown = false
            videoDetailInnerFragment.restoreSelection()
        } else {
            showDetailCardView()
        }
    }

    override fun onKeyRight() {
        // The right key opens the navigation menu.
        navigationMenuCallback.navMenuToggle(true)
    }

    fun restoreSelection() {
        // Returns focus to where it was last: the card if mainDetailViewShown is set, otherwise
        // the item at itemPositionInRow in row rowPosition, selected without smooth scrolling.
        if (videoDetailInnerFragment.mainDetailViewShown) {
            showDetailCardView()
        } else {
            videoDetailInnerFragment.setSelectedPosition(
                videoDetailInnerFragment.rowPosition,
                false,
                object : ListRowPresenter.SelectItemViewHolderTask(
                    videoDetailInnerFragment.itemPositionInRow
                ) {
                    override fun run(itemViewHolder: Presenter.ViewHolder?) {
                        super.run(itemViewHolder)
                        itemViewHolder?.let {
                            // Focus is requested 10 ms after the view holder task runs, on the
                            // item's own view.
                            itemViewHolder.view?.postDelayed({
                                itemViewHolder.view.requestFocus()
                            }, 10)
                        }
                    }
                })
        }
        // A visible message view takes focus last, overriding whatever was just restored.
        if (viewDataBinding.viewMessage.visibility == VISIBLE) {
            viewDataBinding.viewMessage.setFocus()
        }
    }
}
