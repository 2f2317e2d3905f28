/*
 * Shows an artist's details above a child list fragment of content and switches the top area
 * between the artist info and the info of the selected list item. The artist id from the
 * navigation arguments keys the view model, whose artist and selectedItem LiveData feed the two
 * info views, and updateTop pushes a selected video-list row into it. D-pad keys on the artist
 * info hand focus to the child list after a short delay. restoreCorrectSelection rebinds both
 * views and picks the one to show from whether the list has rows.
 */
package ir.garvino.android.ui.artists

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentArtistDetailBinding
import ir.garvino.android.ui.base.BaseListFragment
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.viewmodel.ArtistDetailViewModel
import ir.garvino.android.viewmodel.factory.ViewModelWithIdFactory

class ArtistDetailFragment : BaseListFragment<FragmentArtistDetailBinding, ArtistDetailViewModel>() {
    /**
     * Must be assigned by gatherDataFromArgument before generateViewModel or the restart action
     * read it, or access throws UninitializedPropertyAccessException.
     */
    lateinit var artistId: String

    /**
     * Reuses the child already in container_list, for example after a state restore, and creates a
     * new one only when none is found.
     */
    val artistListFragment: ArtistDetailInnerFragment by lazy {
        childFragmentManager.findFragmentById(R.id.container_list) as? ArtistDetailInnerFragment
            ?: ArtistDetailInnerFragment()
    }

    override fun doOtherTasks() {
        // Percent is (H - (W - 110dp in px) * 0.3) / H; for H=1080, W=1920 and 110dp=165px it
        // gives (1080 - 1755 * 0.3) / 1080, about 0.51.
        viewDataBinding.guidelineSecond.setGuidelinePercent(
            ((UiUtils.getDeviceHeight()
                .toDouble()) - ((UiUtils.getDeviceWidth()) - UiUtils.convertDpToPixel(
                requireContext(),
                110
            )) * 0.3).toFloat() / UiUtils.getDeviceHeight()
        )

        viewDataBinding.artistDetailInfoView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (artistListFragment.adapter.size() > 0) {
                            // The delayed post runs after this key event is dispatched; the
                            // isAdded and view check skips the work if the fragment was detached
                            // or its view destroyed in the meantime.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (isAdded && view != null) {
                                    viewDataBinding.artistDetailInfoView.clearFocus()
                                    restoreCorrectSelection()
                                }
                            }, 10)
                            return@setOnKeyListener false
                        }
                        return@setOnKeyListener false
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        navigationMenuCallback.navMenuToggle(true)
                        return@setOnKeyListener false
                    }
                    else -> return@setOnKeyListener false
                }
            }
            return@setOnKeyListener false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once here on first creation; after a restore the lazy property finds the restored
        // one. The lazy property gives the key listener and restoreCorrectSelection
        // the same instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.container_list, artistListFragment)
                .commit()
        }
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.let {
            val args = ArtistDetailFragmentArgs.fromBundle(it)
            artistId = args.artistId
        }
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.selectedItem.observe(
            viewLifecycleOwner, { selectedItem ->
                selectedItem?.let {
                    viewDataBinding.videoDetailInfoView.bind(it)
                }
            }
        )

        viewModel.artist.observe(
            viewLifecycleOwner, { artist ->
                artist?.let {
                    viewDataBinding.artistDetailInfoView.visibility = View.VISIBLE
                    viewDataBinding.artistDetailInfoView.bind(it)
                    viewDataBinding.artistDetailInfoView.requestFocus()
                }
            }
        )
    }

    override fun handleUiAction(actions: UiActions) {
        // Navigates to this same destination again with the same artistId; other actions are
        // dropped without calling super.
        if (actions is UiActions.Tv.ArtistDetail.RestartArtistDetail) {
            findNavController().navigate(
                NavGraphMainDirections
                    .actionGlobalArtistDetailFragment(artistId)
            )
        }

    }

    fun updateTop(appListRowModel: AppListRowModel) {
        // Other row types leave the selected item unchanged.
        if (appListRowModel is AppListRowModel.VideoContent.List) {
            viewModel.updateSelectedItem(appListRowModel)
        }
    }

    override fun generateViewModel(): ArtistDetailViewModel {
        // The factory gets artistId, and the provider uses this fragment's viewModelStore.
        val viewModelWithIdFactory =
            ViewModelWithIdFactory(requireActivity().application, artistId)
        return ViewModelProvider(viewModelStore, viewModelWithIdFactory).get(ArtistDetailViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_artist_detail

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    fun showContentDetailView() {
        // INVISIBLE rather than GONE keeps both views' layout space, so switching does not move
        // the list.
        viewDataBinding.artistDetailInfoView.visibility = View.INVISIBLE
        viewDataBinding.videoDetailInfoView.visibility = View.VISIBLE
    }

    fun showArtistDetailView() {
        viewDataBinding.artistDetailInfoView.visibility = View.VISIBLE
        viewDataBinding.videoDetailInfoView.visibility = View.INVISIBLE
        viewDataBinding.artistDetailInfoView.requestFocus()
    }

    fun restoreCorrectSelection() {
        // Both views are rebound from the LiveData values already held, and null values skip their
        // bind.
        val artist = viewModel.artist.value
        artist?.let {
            viewDataBinding.artistDetailInfoView.bind(it)
        }


        val selectedItem =
            viewModel.selectedItem.value
        selectedItem?.let {
            viewDataBinding.videoDetailInfoView.bind(it)
        }

        // With rows, the content view is shown and focus goes to the child list's view and its
        // restored selection; with none, the artist view is shown and focused.
        if (artistListFragment.adapter.size() > 0) {

            viewDataBinding.artistDetailInfoView.visibility = View.INVISIBLE
            viewDataBinding.videoDetailInfoView.visibility = View.VISIBLE
            // Guards against the parent or child being detached when this runs from the delayed
            // key handler.
            if (isAdded && view != null && artistListFragment.isAdded) {
                artistListFragment.view?.requestFocus()
                artistListFragment.restoreSelection()
            }
        } else {
            showArtistDetailView()
        }

        //if viewMessage visible then focus on it
        if (viewDataBinding.viewMessage.visibility == View.VISIBLE) {
            viewDataBinding.viewMessage.setFocus()
        }

    }
}
