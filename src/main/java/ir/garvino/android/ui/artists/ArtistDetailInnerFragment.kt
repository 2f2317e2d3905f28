/*
 * Shows an artist's content as a vertical grid whose rows come from a view model held in the
 * parent ArtistDetailFragment's view model store. The artist id is read from the parent on attach
 * and replaced by navigation arguments when present, while paging goes to the view model and
 * detail or top updates go to the parent.
 */
package ir.garvino.android.ui.artists

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.ui.base.BaseVerticalGridSupportFragment
import ir.garvino.android.viewmodel.ArtistDetailViewModel
import ir.garvino.android.viewmodel.factory.ViewModelWithIdFactory
import ir.belvivia.garvino.MyApplication

class ArtistDetailInnerFragment : BaseVerticalGridSupportFragment() {
    lateinit var artistId: String

    /**
     * Because this is lazy, artistId must be set before first access or the lateinit read throws.
     * If the parent's store already holds an ArtistDetailViewModel, that instance is returned and
     * the id given to the factory is not used.
     */
    val viewModel by lazy {
        ViewModelProvider(requireParentFragment().viewModelStore,
            ViewModelWithIdFactory(requireActivity().application, artistId)
        ).get(ArtistDetailViewModel::class.java)
    }


    private val columnCount =
        MyApplication.getApplication().resources.getInteger(R.integer.grid_span_count)

    override fun getColumnCount(): Int {
        return columnCount
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, getRowsObserver())
    }

    override fun gatherDataFromArgument(arguments: Bundle?) {
        if (arguments != null) {
            val args = ArtistDetailInnerFragmentArgs.fromBundle(arguments)
            artistId = args.artistId
        }
    }

    override fun showContentDetail() {
        (parentFragment as ArtistDetailFragment).showContentDetailView()
    }

    override fun showDetail() {
        (parentFragment as ArtistDetailFragment).showArtistDetailView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent must be an ArtistDetailFragment or this cast throws.
        artistId = (parentFragment as ArtistDetailFragment).artistId
    }

    override fun updateTop(item: AppListRowModel) {
        (parentFragment as ArtistDetailFragment).updateTop(item)
    }


    override fun fetchMore() {
        viewModel.fetchMore()
    }

}
