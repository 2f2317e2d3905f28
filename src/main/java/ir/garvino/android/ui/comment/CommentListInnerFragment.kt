/*
 * Shows one video's comments as a single-column paged grid driven by CommentsListInnerViewModel.
 * onAttach copies the video id from the parent CommentListFragment, which must already hold it,
 * before the lazy view model is first built with that id. Clicked items go to mainViewModel as
 * AppListRowModel, so any other item type throws ClassCastException.
 */
package ir.garvino.android.ui.comment

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.ui.base.BaseVerticalGridSupportFragment
import ir.garvino.android.utils.requestFocusWithPost
import ir.garvino.android.viewmodel.CommentsListInnerViewModel
import ir.garvino.android.viewmodel.factory.ViewModelWithIdFactory
import ir.belvivia.garvino.MyApplication

class CommentListInnerFragment : BaseVerticalGridSupportFragment() {


    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this,rowsObserver)

    }


    override fun getColumnCount(): Int = 1

    override fun fetchMore() {
        viewModel.fetchMore()
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.getString("videoId")?.let {
            videoId = it
        }
    }

    // The video id always comes from the hosting CommentListFragment
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws if the parent is not a CommentListFragment or its videoId is not yet set,
        // and it overwrites any id that was read from arguments.
        videoId = (parentFragment as CommentListFragment).videoId
    }



    val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelWithIdFactory(MyApplication.application, videoId)
        )[CommentsListInnerViewModel::class.java]
    }

    lateinit var videoId: String

    override fun handleItemViewClicked(item: Any) {
        mainViewModel.onListRowSelected(item as AppListRowModel)

    }

    override fun hideKeyboardOnNewRows() {
        // When new rows arrive, focus moves to this fragment's root view.
        requireView().requestFocusWithPost()
    }

}
