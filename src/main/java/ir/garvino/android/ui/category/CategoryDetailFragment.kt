/*
 * Shows one category on a TV screen: a header with the category's details, a second header for the
 * focused video, and a child grid fragment in container_list that lists the category's items. The
 * child shares this fragment's view model, reports focused items through updateTop and asks for
 * either header through the show methods. restoreCorrectSelection rebinds both headers from the
 * view model's current values, then hands focus to the grid when it has rows, or falls back to the
 * category header when it is empty. Focus moves are posted to the main looper after short delays,
 * and each checks that the fragments still have views.
 */
package ir.garvino.android.ui.category

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ir.garvino.android.data.Category
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.ui.base.BaseListFragment
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.viewmodel.CategoryDetailViewModel
import ir.garvino.android.viewmodel.factory.ViewModelWithIdFactory
import ir.garvino.android.tv.databinding.FragmentCategoryDetailBinding

class CategoryDetailFragment :
    BaseListFragment<FragmentCategoryDetailBinding, CategoryDetailViewModel>() {

    /**
     * The child grid reads this in onAttach, and both view-model factories receive it, so it must
     * be set from the arguments before either view model is created; if no arguments arrive it
     * stays uninitialised and the first read throws.
     */
    lateinit var categoryId: String

    /**
     * Reuses the child already in container_list, as after recreation from saved state, and only
     * otherwise creates one, so this property and the fragment manager refer to the same instance.
     */
    val categoriesListFragment: CategoryDetailInnerFragment by lazy {
        childFragmentManager.findFragmentById(R.id.container_list) as? CategoryDetailInnerFragment
            ?: CategoryDetailInnerFragment()
    }

    override fun getLayoutResource(): Int = R.layout.fragment_category_detail

    override fun gatherDataFromArgument(args: Bundle?) {
        args?.let {
            val fragmentArgs = CategoryDetailFragmentArgs.fromBundle(it)

            categoryId = fragmentArgs.categoryId
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The child is added only on first creation; after recreation the manager restores it and
        // the lazy lookup above finds it, so adding again would put a second grid in the
        // container.
        if (savedInstanceState == null)
            childFragmentManager
                .beginTransaction()
                .add(R.id.container_list, categoriesListFragment)
                .commit()
    }

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun doOtherTasks() {
        // Places the guideline so the area below it is 30% of the width left after 110 dp. For a
        // 1920x1080 screen where convertDpToPixel gives 220, this is (1080 - 1700 * 0.3) / 1080 =
        // 570 / 1080 ≈ 0.53.
        viewDataBinding.guidelineSecond.setGuidelinePercent(
            ((UiUtils.deviceHeight.toDouble() - (UiUtils.deviceWidth - UiUtils.convertDpToPixel(
                requireContext(),
                110
            )) * .3) / UiUtils.deviceHeight).toFloat()
        )

        // Returns false for every key, so the header's normal key and focus handling still runs.
        // Down and left hand focus to the grid only when it has rows, and right opens the
        // navigation menu.
        viewDataBinding.categoryDetailInfoView.setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_DOWN)
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> {

                        if (categoriesListFragment.adapter.size() > 0) {
                            val handler = Handler(Looper.getMainLooper())
                            // Posting runs this after the current key event has been dispatched.
                            // The isAdded and view checks skip it if the fragment lost its view in
                            // the meantime.
                            handler.postDelayed({
                                if (isAdded && view != null) {
                                    viewDataBinding.categoryDetailInfoView.clearFocus()

                                    restoreCorrectSelection()
                                }
                            }, 10)

                        }
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (categoriesListFragment.adapter.size() > 0) {
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                if (isAdded && view != null) {
                                    viewDataBinding.categoryDetailInfoView.clearFocus()

                                    restoreCorrectSelection()
                                }
                            }, 10)

                        }
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        navigationMenuCallback.navMenuToggle(true)
                    }

                }


            return@setOnKeyListener false
        }

    }

    override fun startObserving() {
        super.startObserving()
        viewModel.uiAction.observe(viewLifecycleOwner) { handleUiAction(it) }

        // Each new focused item rebinds the video header, then re-runs restoreCorrectSelection,
        // which binds it again and sends focus back into the grid.
        viewModel.selectedItem.observe(viewLifecycleOwner) {

            it?.let {
                viewDataBinding.videoDetailInfoView.bind(it)
                restoreCorrectSelection()
            }

        }

        viewModel.category.observe(viewLifecycleOwner) {
            it?.let(viewDataBinding.categoryDetailInfoView::bind)
        }
    }

    /**
     * Restart navigates through the global category-detail action again with the same categoryId.
     */
    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.Tv.CategoryDetail.RestartCategoryDetail -> {
                findNavController()
                    .navigate(NavGraphMainDirections.actionGlobalCategoryDetailFragment(categoryId))
            }
        }
    }

    /**
     * Stored in this fragment's own viewModelStore. The child grid asks that same store with the
     * same factory, so both fragments get one shared instance.
     */
    override fun generateViewModel(): CategoryDetailViewModel {
        return ViewModelProvider(
            viewModelStore,
            ViewModelWithIdFactory(
                requireActivity().application,
                categoryId
            )
        )[CategoryDetailViewModel::class.java]
    }

    /**
     * Only list video items update the header; any other row type is ignored.
     */
    fun updateTop(item: AppListRowModel) {
        if (item is AppListRowModel.VideoContent.List)
            viewModel.updateSelectedItem(item)
    }

    fun showContentDetailView() {
        viewDataBinding.categoryDetailInfoView.visibility = View.INVISIBLE
        viewDataBinding.videoDetailInfoView.visibility = View.VISIBLE
    }

    fun showCategoryDetailView() {
        viewDataBinding.categoryDetailInfoView.visibility = View.VISIBLE
        viewDataBinding.videoDetailInfoView.visibility = View.INVISIBLE
        viewDataBinding.categoryDetailInfoView.requestFocus()
    }

    fun restoreCorrectSelection() {
        viewModel.category.value?.let<Category.DetailModel, Unit>(viewDataBinding.categoryDetailInfoView::bind)
        viewModel.selectedItem.value?.let<AppListRowModel.VideoContent.List, Unit>(
            viewDataBinding.videoDetailInfoView::bind
        )

        // A non-empty grid shows the video header and, after 100 ms, gives focus back to the
        // grid's remembered item. An empty grid shows the category header, which also takes focus.
        if (categoriesListFragment.adapter.size() > 0) {
            viewDataBinding.categoryDetailInfoView.visibility = View.INVISIBLE
            viewDataBinding.videoDetailInfoView.visibility = View.VISIBLE

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                if (isAdded && view != null && categoriesListFragment.isAdded && categoriesListFragment.view != null) {
                    categoriesListFragment.view?.requestFocus()
                    categoriesListFragment.restoreSelection()
                }
            }, 100)

        } else {
            showCategoryDetailView()
        }

        // Checked after both branches, so a visible message view takes focus over the category
        // header.
        if (viewDataBinding.viewMessage.isVisible)
            viewDataBinding.viewMessage.setFocus()
    }

}
