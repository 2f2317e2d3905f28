/*
 * Hosts a genre grid child fragment in container_list and binds the layout to the child's view
 * model once the child reports that it is ready. The child is found or created lazily and set up
 * with this fragment as its ready listener. It is added only if it is not already attached. Each
 * onStart restores the child's selection, then moves focus to the message view if that view is
 * visible.
 */
package ir.garvino.android.ui.category

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentGenreCategoryBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.viewmodel.GenreCategoryViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class GenreCategoryFragment : BaseFragment<FragmentGenreCategoryBinding, GenreCategoryViewModel>(),
    GenreCategoryInnerFragment.OnFragmentReadyListener {

    override fun getLayoutResource(): Int = R.layout.fragment_genre_category

    override fun setViewNeededData() {
        //Don't need this
    }

    /**
     * The listener is attached when the instance is obtained, so onFragmentReady reaches this fragment.
     */
    val genreCategoryInnerFragment: GenreCategoryInnerFragment by lazy {
        ((childFragmentManager.findFragmentById(R.id.container_list) as? GenreCategoryInnerFragment)
            ?: GenreCategoryInnerFragment()).also {
            it.onFragmentReadyListener = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the manager has already restored and added the child, so isAdded is
        // true and the child is not added a second time.
        if (!genreCategoryInnerFragment.isAdded)
            childFragmentManager
                .beginTransaction()
                .add(R.id.container_list, genreCategoryInnerFragment)
                .commit()

    }

    override fun doOtherTasks() {
        //Don't need this
    }

    override fun onFragmentReady() {
        // The layout binds the child's categoriesViewModel, not the view model this fragment
        // creates in generateViewModel.
        viewDataBinding.viewModel = genreCategoryInnerFragment.categoriesViewModel
    }

    override fun generateViewModel(): GenreCategoryViewModel {
        // Scoped to this fragment, so the instance lasts as long as this fragment's view-model
        // store.
        val factory = GeneralViewModelFactory(requireActivity().application)
        return ViewModelProvider(
            this,
            factory
        )[GenreCategoryViewModel::class.java]
    }

    fun restoreSelection(){

       genreCategoryInnerFragment.restoreSelection()

        // Checked after the child's restore, so a visible message view ends up holding focus.
        if (viewDataBinding.viewMessage.isVisible)
            viewDataBinding.viewMessage.setFocus()

    }

    override fun onStart() {
        super.onStart()

        restoreSelection()
    }

}
