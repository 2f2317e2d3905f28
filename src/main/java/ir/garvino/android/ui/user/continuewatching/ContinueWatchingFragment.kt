/*
 * Hosts the continue-watching screen. It creates a ContinueWatchingViewModel through
 * GeneralViewModelFactory with itself as owner, binds that view model to the layout, and places a
 * ContinueWatchingListFragment in container_list. The child asks ViewModelProvider for the same
 * class with this fragment as owner, so once this fragment's view model exists, both read one
 * instance. restoreSelection passes focus on to the child's grid.
 */
package ir.garvino.android.ui.user.continuewatching

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentContinueWatchingBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.viewmodel.ContinueWatchingViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class ContinueWatchingFragment :
    BaseFragment<FragmentContinueWatchingBinding, ContinueWatchingViewModel>() {

    /**
     * One lazy instance, so the child added in onCreate (or restored with this fragment) is the
     * same one that restoreSelection later asks to take focus.
     */
    private val continueWatchingListFragment: ContinueWatchingListFragment by lazy {
        childFragmentManager.findFragmentById(R.id.container_list) as? ContinueWatchingListFragment
            ?: ContinueWatchingListFragment()
    }

    override fun getLayoutResource(): Int = R.layout.fragment_continue_watching

    override fun generateViewModel(): ContinueWatchingViewModel {
        val viewModelFactory = GeneralViewModelFactory(requireActivity().application)
        return ViewModelProvider(
            this,
            viewModelFactory
        )[ContinueWatchingViewModel::class.java]
    }

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun doOtherTasks() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the child manager restores the list fragment by itself, so the list is
        // only added on a first start; adding it again would put a second list in the container.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.container_list, continueWatchingListFragment)
                .commit()
        }
    }

    fun restoreSelection() {
        continueWatchingListFragment.restoreLastPosition()
    }

}
