/*
 * Lists a show's seasons inside the player as Leanback rows of episode cards, with one row per
 * season. onCreate creates the row adapter and an OtherEpisodesViewModel. setData passes the
 * seasons to that view model, and onViewCreated observes seasonLiveData to build the rows and
 * select the row that holds the selected episode. A click on a playable episode updates the
 * PlayerSeasonsModel, calls the dialog callback if the episode changed, and then runs dismiss.
 * These three come from setAdditionalData, and until it is called a click only logs.
 */
package ir.garvino.android.ui.player.otherepisodes

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModelProvider
import com.github.yamin8000.ppn.Digits
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerSeasonsModel
import ir.garvino.android.tv.R
import ir.garvino.android.utils.DialogCallbacks
import ir.garvino.android.viewmodel.factory.ViewModelWithIdFactory
import ir.belvivia.garvino.utils.AppUtils

class OtherEpisodeRowSupportFragment : RowsSupportFragment(),
    OnItemViewClickedListener {

    /**
     * Assigned in onCreate, so calling setData earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OtherEpisodesViewModel

    private var rowsAdapter: ArrayObjectAdapter? = null

    private var dialogCallbacks: DialogCallbacks? = null
    private var playerSeasonsModel: PlayerSeasonsModel? = null
    private var dismiss: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view is a VerticalGridView, which lays rows out right to left and shifts item
        // alignment by -50, and whose children may draw outside its bounds and padding.
        return (super.onCreateView(
            inflater,
            container,
            savedInstanceState
        ) as VerticalGridView).also {
            it.layoutDirection = View.LAYOUT_DIRECTION_RTL
            it.setItemAlignmentOffset(-50)
            it.clipToPadding = false
            it.clipChildren = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empties rows left from an earlier view before the observer adds rows again.
        rowsAdapter?.clear()
        viewModel.seasonLiveData.observe(viewLifecycleOwner) { seasonModels ->
            var selectedSeasonIndex = 0
            seasonModels?.forEach { season ->
                val header = HeaderItem(
                    "${getString(R.string.season)} ${AppUtils.convertNumberToOrdinalNumber(
                        Digits().spellToFarsi(season.seasonModel.seasonNumber!!)
                    )}"
                )
                val listRowAdapter = ArrayObjectAdapter(OtherEpisodeItemPresenter())
                season.episodes.forEach { episode ->
                    listRowAdapter.add(episode)
                    if (episode.isSelected) {
                        // Row index is seasonNumber minus 1, so a selected episode in season 3
                        // selects row 2, and this assumes the seasons arrive numbered from 1 in
                        // order. If several episodes are selected, the last one wins.
                        selectedSeasonIndex = season.seasonModel.seasonNumber!! - 1
                        episode.episodeModel.episodeNumber!!.toInt()
                    }
                }
                val listRow = ListRow(header, listRowAdapter)
                rowsAdapter?.add(listRow)
            }
            // false moves the selection without a smooth scroll.
            setSelectedPosition(selectedSeasonIndex, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A focus zoom factor of 0 means the cards do not zoom when focused.
        rowsAdapter = ArrayObjectAdapter(ListRowPresenter(0))
        adapter = rowsAdapter

        // Stored in this fragment's own store, so each instance of this fragment gets its own view
        // model.
        viewModel = ViewModelProvider(
            this.viewModelStore, ViewModelWithIdFactory(
                requireActivity().application,
                "1232123",
            )
        ).get(OtherEpisodesViewModel::class.java)
    }

    fun setData(data: List<AppListRowModel.SeasonListHeader>) {
        viewModel.setupData(data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set at attach time so the listener is in place before any row can be clicked.
        onItemViewClickedListener = this
    }

    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        Log.d(OtherEpisodeRowSupportFragment::class.java.name, "onItemClicked: $item")
        if (item is AppListRowModel.SeasonEpisode) {
            if (item.episodeModel.isPlayable) {
                // The selection is updated before the callback, so the callback receives the model
                // that already points at the clicked episode.
                playerSeasonsModel?.updateSelectedEpisode(item.episodeModel.id)
                playerSeasonsModel?.also {
                    // Clicking the episode that is already selected skips the callback, but the
                    // dialog is still dismissed.
                    if (!item.isSelected)
                        dialogCallbacks?.onEpisodeSelected(it)
                    dismiss?.also { function ->
                        function()
                    }
                }
            }
        }

    }

    /**
     * Supplies the click targets, and it must be called before a click so the update, callback and
     * dismiss can run.
     */
    fun setAdditionalData(
        callbacks: DialogCallbacks,
        playerSeasonsModel: PlayerSeasonsModel,
        dismiss: () -> Unit,
    ) {
        this.dialogCallbacks = callbacks
        this.playerSeasonsModel = playerSeasonsModel
        this.dismiss = dismiss
    }

}
