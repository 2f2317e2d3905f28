/*
 * Host fragment for watch history. It owns the WatchHistoryViewModel, binds it to the layout and
 * places a WatchHistoryListFragment in container_list. The list fragment reaches the same
 * ViewModel instance through requireParentFragment().
 */
package ir.garvino.android.ui.user.watchhistory

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentWatchHistoryBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.viewmodel.WatchHistoryViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class WatchHistoryFragment : BaseFragment<FragmentWatchHistoryBinding, WatchHistoryViewModel>() {
    /**
     * Reuses the child that the manager already holds in container_list, as after recreation, and
     * creates a new one only when none is there.
     */
    private val watchHistoryListFragment by lazy {
        childFragmentManager.findFragmentById(R.id.container_list) as? WatchHistoryListFragment
            ?: WatchHistoryListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the child itself, so the child is added only
        // on a first creation.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.container_list,
                    watchHistoryListFragment
                ).commit()
        }
    }

    override fun generateViewModel(): WatchHistoryViewModel {
        val viewModelFactory = GeneralViewModelFactory(requireActivity().application)
        return ViewModelProvider(
            this, viewModelFactory
        ).get(WatchHistoryViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_watch_history
    }

    override fun doOtherTasks() {

    }

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    fun restoreSelection() {
        watchHistoryListFragment.restoreLastPosition()
    }
}
