/*
 * Shows the continue-watching list as a six-column leanback grid, fed by the view model that its
 * parent fragment owns. Each resume clears the grid and calls getData, and videoListLiveData then
 * appends or replaces items. Selecting a card sets its D-pad handling and can request the next
 * page. Clicking a card leads, by isOnlineCinema and access, to the player, the package purchase
 * screen or the online cinema ticket screen.
 */
package ir.garvino.android.ui.user.continuewatching

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.ui.user.watchhistory.CustomVerticalGridPresenter
import ir.garvino.android.viewmodel.ContinueWatchingViewModel

class ContinueWatchingListFragment : VerticalGridSupportFragment() {

    private val TAG = ContinueWatchingListFragment::class.java.name
    private var zoomFactor: Int = 0
    /**
     * True until the first selection event, which moves focus onto the selected card once.
     */
    private var isFirstTimeFocus = true

    private val itemAdapter: ArrayObjectAdapter by lazy {
        ArrayObjectAdapter(ContinueWatchingListCardPresenter(requireContext()))
    }

    /**
     * Keyed on the parent fragment without a factory, so it returns the ContinueWatchingViewModel
     * the parent already created, and both share its live data; requireParentFragment fails if
     * this fragment is not nested in another.
     */
    private val viewModel: ContinueWatchingViewModel by lazy {
        ViewModelProvider(requireParentFragment())[ContinueWatchingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val gridPresenter = CustomVerticalGridPresenter(zoomFactor)
        setGridPresenter(gridPresenter)

        gridPresenter.setShadowEnabled(false)
        // Six columns; the key listener below reads the same count to find first-column cards.
        gridPresenter.numberOfColumns = 6
        setGridPresenter(gridPresenter)

        adapter = itemAdapter

        setOnItemViewSelectedListener { itemViewHolder, item, _, _ ->
            try {
                if (isFirstTimeFocus) {
                    itemViewHolder.view.requestFocus()
                    isFirstTimeFocus = false
                }

                val index = itemAdapter.indexOf(item)
                itemViewHolder?.let { viewHolder ->
                    viewHolder.view.setOnKeyListener { _, keyCode, keyEvent ->
                        // Moving right from the first column opens the navigation menu
                        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                                // With six columns, indexes 0, 6 and 12 match, while index 7 gives
                                // 7 % 6 = 1 and does nothing.
                                if (index % gridPresenter.numberOfColumns == 0) {
                                    (requireActivity() as MainActivity).navMenuToggle(true)
                                }
                            }
                        }
                        // Returning false leaves the key unconsumed, so the grid still handles the
                        // D-pad move.
                        false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val index = itemAdapter.indexOf(item)
            // Integer division gives 1 once the selection is past the middle. With 20 items, index
            // 9 gives 20 / 10 = 2, while indexes 10 to 19 give 1, and each such selection calls
            // getNextPage; index 0 never does.
            if (index > 0 && itemAdapter.size() / (index + 1) == 1) {
                viewModel.getNextPage()
            }
        }

        setOnItemViewClickedListener { _, item, _, _ ->
            (item as Video.ListModel).apply {
                // Items that are not online cinema open the player with the formatted title and
                // description when they are accessible and playable; without access they open the
                // package purchase screen.
                if (!item.isOnlineCinema) {
                    if (hasAccess()) {
                        // When the item is not playable or has no primary file, the click does
                        // nothing.
                        if (isPlayable) {
                            videoFiles?.primaryFiles?.firstOrNull()?.let { primaryFile ->
                                findNavController()
                                    .navigate(
                                        ContinueWatchingFragmentDirections.actionGlobalPlayerFragment(
                                            PlayerFileModel.Video.Movie(
                                                primaryFile.id,
                                                id,
                                                posterImage = posterImage,
                                                coverImage = coverImage,
                                                name = formattedVideoTitle(),
                                                description = formattedVideoDescription()
                                            )
                                        )
                                    )
                            }
                        }
                    } else {
                        findNavController().navigate(NavGraphMainDirections.actionGlobalPurchasePackageFragment2())
                    }
                } else {
                    if (hasAccess()) {
                        if (isPlayable) {
                            videoFiles?.primaryFiles?.firstOrNull()?.let { primaryFile ->
                                findNavController()
                                    .navigate(
                                        ContinueWatchingFragmentDirections.actionGlobalPlayerFragment(
                                            PlayerFileModel.Video.Movie(
                                                primaryFile.id,
                                                id,
                                                posterImage = posterImage,
                                                coverImage = coverImage,
                                                name = title
                                            )
                                        )
                                    )
                            }
                        }
                    } else {
                        // Online cinema items without access open the ticket screen by shortId;
                        // when shortId is null, the click has no effect.
                        shortId?.let {
                            findNavController().navigate(
                                NavGraphMainDirections.actionGlobalCinemaOnlineTicketFragment(it)
                            )
                        }
                    }
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
    }

    private fun observe() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and a new one is
        // added each time the view is recreated.
        viewModel.videoListLiveData.observe(viewLifecycleOwner) { dataPair ->
            dataPair?.let {
                // The pair's first value selects append (true) or replace (false); the second
                // value holds the items.
                if (dataPair.first) {
                    itemAdapter.addAll(itemAdapter.size(), dataPair.second)
                    itemAdapter.notifyArrayItemRangeChanged(
                        itemAdapter.size() + 1,
                        itemAdapter.size() - 1 + dataPair.second.size - 1
                    )
                } else {
                    // Replacing clears the adapter first, so an empty list leaves the grid empty.
                    itemAdapter.clear()
                    if (dataPair.second.isNotEmpty()) {
                        itemAdapter.addAll(0, dataPair.second)
                        itemAdapter.notifyArrayItemRangeChanged(
                            0,
                            dataPair.second.size - 1
                        )
                    }
                }
            }
        }
    }

    fun restoreLastPosition() {
        // Focuses the fragment's root view; requireView fails if this is called before the view
        // exists or after it is destroyed.
        requireView().requestFocus()
    }

    override fun onResume() {
        super.onResume()
        // Every resume drops the shown items and reloads them through getData, so returning to
        // this screen shows current data instead of the earlier list.
        itemAdapter.clear()
        itemAdapter.notifyArrayItemRangeChanged(0, itemAdapter.size())
        viewModel.getData()
    }
}
