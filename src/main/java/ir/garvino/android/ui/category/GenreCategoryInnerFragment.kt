/*
 * Hosts a category rows screen that, once attached, feeds the categories and genres rows from a
 * CategoriesViewModel into the base class's observers and then tells an optional listener it is
 * ready. The view model's flag links the lifecycle callbacks: onPause sets it, and any later
 * onResume sees it and navigates to the global categories destination.
 */
package ir.garvino.android.ui.category

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.ui.base.BaseCategoriesRowsSupportFragment
import ir.garvino.android.viewmodel.CategoriesViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory
import ir.belvivia.garvino.MyApplication

class GenreCategoryInnerFragment : BaseCategoriesRowsSupportFragment() {
    /**
     * Scoped to this fragment through the shared factory; it is first built inside onAttach when
     * the observers are registered.
     */
    val categoriesViewModel by lazy {
        val viewModelFactory = GeneralViewModelFactory(MyApplication.getApplication())
        ViewModelProvider(this, viewModelFactory).get(CategoriesViewModel::class.java)
    }

    var onFragmentReadyListener: OnFragmentReadyListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment itself is the lifecycle owner, not a view owner, so these observers stay
        // registered until the fragment is destroyed.
        categoriesViewModel.categoriesRows.observe(this, categoriesRowsObserver)
        categoriesViewModel.genresRows.observe(this, genresRowsObserver)
        // The listener is only notified if it was set before attach.
        onFragmentReadyListener?.onFragmentReady()
    }

    override fun onResume() {
        super.onResume()
        // The very first resume falls through because flag is still unset; every resume after a
        // pause navigates away.
        if(categoriesViewModel.flag) {
            findNavController().navigate(NavGraphMainDirections.actionGlobalToCategories())
        }
    }

    override fun onPause() {
        super.onPause()
        categoriesViewModel.flag = true
    }

    interface OnFragmentReadyListener {
        fun onFragmentReady()
    }
}
