/*
 * Six-column leanback grid of watched videos, fed by the parent fragment's WatchHistoryViewModel.
 * Each emission either appends a page or replaces the list. Selecting an item in the back half
 * requests the next page. Clicking an item opens its video detail. A right press on a first-column
 * item calls the activity's navMenuToggle.
 */
package ir.garvino.android.ui.user.watchhistory

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ir.garvino.android.data.Video
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.viewmodel.WatchHistoryViewModel

class WatchHistoryListFragment : VerticalGridSupportFragment() {
    private val TAG = WatchHistoryListFragment::class.java.name
    private val zoomFactor = FocusHighlight.ZOOM_FACTOR_NONE

    private val arrayAdapter by lazy {
        ArrayObjectAdapter(
            WatchHistoryCardPresenter(
                requireContext()
            )
        )
    }

    private val viewModel by lazy { ViewModelProvider(requireParentFragment()).get(WatchHistoryViewModel::class.java) }

    /**
     * Cleared after the first selection, so only the first selected item is given focus
     * explicitly.
     */
    private var isFirstTimeFocus = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The zoom is ZOOM_FACTOR_NONE and shadows are turned off, so focus feedback comes from
        // the card view's own border and mask.
        val gridPresenter = CustomVerticalGridPresenter(zoomFactor)

        setGridPresenter(gridPresenter)
        gridPresenter.setShadowEnabled(false)
        gridPresenter.numberOfColumns = 6
        setGridPresenter(gridPresenter)

        adapter = arrayAdapter
        setOnItemViewSelectedListener(
            OnItemViewSelectedListener { itemViewHolder, item, _, _ ->
                try {
                    if (isFirstTimeFocus) {
                        itemViewHolder.view.requestFocus()
                        isFirstTimeFocus = false
                    }
                    val index = arrayAdapter.indexOf(item)
                    // Indexes 0, 6, 12 and so on are the first column. For those, a right-key down
                    // event calls navMenuToggle(true), and returning false lets the grid still
                    // handle the key.
                    itemViewHolder?.view?.setOnKeyListener { _, keyCode, event ->
                        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && index % gridPresenter.numberOfColumns == 0) {
                            (requireActivity() as MainActivity).navMenuToggle(true)
                        }
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // pagination
                val currentIndex = arrayAdapter.indexOf(item)

                currentIndex.let { position ->
                    if (position > 0) {
                        // Integer division gives 1 once the selection is in the back half. With 20
                        // items, position 10 gives 20 / 11 = 1 and requests a page, while position
                        // 9 gives 2 and does not. Position 0 never triggers a request.
                        val availablePages: Int = arrayAdapter.size() / (position + 1)
                        if (availablePages == 1) viewModel.getNextPage()
                    }
                }
            })
        onItemViewClickedListener =
            OnItemViewClickedListener { _, item, _, _ ->
                findNavController().navigate(
                    WatchHistoryFragmentDirections.actionGlobalToActionVideoDetail(
                        (item as Video.ListModel).id
                    )
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
    }

    private fun observe() {
        // Observing with viewLifecycleOwner ties updates to the view's lifetime. first is true for
        // an appended page and false for a replacement.
        viewModel.videoListLiveData.observe(viewLifecycleOwner, { data ->
            data?.let {
                if (it.first) {
                    arrayAdapter.addAll(arrayAdapter.size(), it.second)
                    // Example: 12 existing items plus 12 new ones give a range that starts at 12
                    // with a count of 12.
                    arrayAdapter.notifyArrayItemRangeChanged(
                        arrayAdapter.size() - it.second.size,
                        it.second.size
                    )
                } else {
                    arrayAdapter.clear()
                    // An empty replacement leaves the adapter cleared.
                    if (it.second.isNotEmpty()) {
                        arrayAdapter.addAll(0, it.second)
                        arrayAdapter.notifyArrayItemRangeChanged(0, it.second.size - 1)
                    }
                }
            }
        })
    }

    fun restoreLastPosition() {
        // requireView throws when this is called before the view exists or after it is destroyed.
        requireView().requestFocus()
    }
}
