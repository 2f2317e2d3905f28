/*
 * Runs the TV home screen, with the row list in a child HomeInnerFragment placed in container_list
 * and a detail card for the selected row in cardDetail. A row passed to updateDetailView is stored
 * in the HomeViewModel. The model's selectedItem, debounced by 200 ms, feeds
 * showDetailOfSelectedContent, which builds a card matching the row subtype and swaps it into
 * cardDetail. UI actions from this fragment's view model, the user view model and the main view
 * model's deep links all go to handleUiAction, which navigates, refreshes the list or toggles
 * loading.
 */
package ir.garvino.android.ui.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.AuthorizationErrorType
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentHomeDetailBinding
import ir.garvino.android.ui.base.BaseListFragment
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.utils.debounce
import ir.garvino.android.viewmodel.HomeViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory
import ir.garvino.android.widgets.HomeArtistDetailViewCardView
import ir.garvino.android.widgets.HomeCategoryDetailViewCardView
import ir.garvino.android.widgets.HomeFranchiseDetailViewCardView
import ir.garvino.android.widgets.HomeGenreDetailViewCardView
import ir.garvino.android.widgets.HomePromotedVideoDetailViewCardView
import ir.garvino.android.widgets.HomeSliderItemDetailViewCardView
import ir.garvino.android.widgets.HomeTagDetailViewCardView
import ir.garvino.android.widgets.HomeVideoDetailViewCardView
import ir.garvino.android.widgets.HomeVideoExclusiveDetailViewCardView
import ir.garvino.android.widgets.HomeVideoVitrineDetailViewCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class HomeFragment : BaseListFragment<FragmentHomeDetailBinding, HomeViewModel>() {

    /**
     * Reuses a child already registered under container_list, such as one the fragment manager
     * restored, and creates a new one only when none is found. The lazy lookup runs once, on first
     * access.
     */
    val homeInnerFragment by lazy {
        childFragmentManager.findFragmentById(R.id.container_list) as? HomeInnerFragment ?: HomeInnerFragment()
    }
    /**
     * Holds the card built most recently. It is set only in showDetailOfSelectedContent, so
     * setCardDetailView must run after one of its branches assigns it, or the lateinit read
     * throws.
     */
    lateinit var otherView: View

    /**
     * Uses the activity's ViewModelStore, so this fragment gets the same HomeViewModel instance as
     * anything else in the activity that asks for it. That instance also outlives a re-creation of
     * this fragment.
     */
    override fun generateViewModel(): HomeViewModel =
        ViewModelProvider(
            activity.viewModelStore,
            GeneralViewModelFactory(activity.application)
        ).get(
            HomeViewModel::class.java
        )

    override fun handleUiAction(actions: UiActions) {
        // Any unlisted action goes to the base handler.
        when (actions) {
            is UiActions.DeepLink.NavigateToVideoDetail -> {
                val direction = NavGraphMainDirections.actionGlobalVideoDetailFragment(actions.videoId)
                findNavController().navigate(direction)
            }

            is UiActions.User.UnAuthorized -> {
                // Maps the raw int type to an AuthorizationErrorType, the same conversion
                // userUnAuthorize performs.
                userViewModel.onUserUnauthorized(AuthorizationErrorType.getType(actions.type))
            }

            // Matched by equality rather than `is`, because this action is compared as a single
            // value.
            UiActions.User.NavigateToProfilePicker -> {
                findNavController().navigate(R.id.action_global_to_profile_picker)
            }

            is UiActions.Tv.SignIn.NavigateToSignIn -> {
                // Passes the literal "Home" as the sign-in destination's argument.
                val directions = NavGraphMainDirections.actionGlobalSignInFragment("Home")
                findNavController().navigate(directions)
            }

            is UiActions.Tv.Home.RestartHome -> {
                // Restarting reloads the child list in place instead of navigating anywhere.
                homeInnerFragment.refresh()
            }

            is UiActions.Tv.Home.HideLoading -> {
                this.hideLoading()
            }

            is UiActions.Tv.Home.ShowLoading -> {
                this.showLoading()
            }

            is UiActions.DeepLink.NavigateToVideoLive -> {
                val directions = NavGraphMainDirections.actionGlobalMainLiveFragment()
                findNavController().navigate(directions)
            }

            is UiActions.VideoDetail.NavigateToPackagesList -> {
                findNavController().navigate(NavGraphMainDirections.actionGlobalPurchasePackageFragment2())
            }

            is UiActions.VideoDetail.NavigateToPurchaseTicket -> {
                // A null videoId makes the elvis `return` leave handleUiAction entirely, so
                // nothing is navigated.
                findNavController().navigate(
                    NavGraphMainDirections.actionGlobalCinemaOnlineTicketFragment(
                        actions.videoId ?: return
                    )
                )
            }

            else -> super.handleUiAction(actions)
        }
    }

    override fun doOtherTasks() {
        // Example: a 1920 px wide screen with 110 dp converting to 165 px gives a width of 1755.
        // That makes the bottom strip 263.25 px, and on a 1080 px tall screen infoViewHeight is
        // 816.75.
        val width = UiUtils.deviceWidth - UiUtils.convertDpToPixel(requireContext(), 110)
        val constraintLayoutHeight = width * 0.15
        val infoViewHeight = UiUtils.deviceHeight - constraintLayoutHeight
        // The guideline sits at the fraction of screen height above that strip, 816.75 / 1080 ≈
        // 0.756 in the example, leaving the strip's height at 15% of the reduced width.
        viewDataBinding.guidelineSecond.setGuidelinePercent(infoViewHeight.toFloat() / UiUtils.deviceHeight)

    }

    override fun getLayoutResource(): Int = R.layout.fragment_home_detail

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a restore the fragment manager brings back the saved child itself, so adding it again
        // here would place a second list in the container.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.container_list, homeInnerFragment).commit()
        }
    }

    /**
     * Each listed subtype is stored as the selection, and a subtype not listed leaves the current
     * selection unchanged. This method does not build the card; the debounced selectedItem
     * observer does that.
     */
    fun updateDetailView(item: AppListRowModel) {
        when (item) {
            is AppListRowModel.SliderList -> {
                viewModel.updateSelectedItem(item)
            }
            is AppListRowModel.WidgetPromotedVideo -> {
                viewModel.updateSelectedItem(item)
            }
            is AppListRowModel.VideoContent.List -> {
                viewModel.updateSelectedItem(item)
            }
            is AppListRowModel.FranchiseList -> {
                viewModel.updateSelectedItem(item)
            }
            is AppListRowModel.ExclusiveList -> {
                viewModel.updateSelectedItem(item)
            }
            is AppListRowModel.VitrineList -> {
                viewModel.updateSelectedItem(item)
            }
            is AppListRowModel.ArtistList -> {
                viewModel.updateSelectedItem(item)
            }
            is AppListRowModel.CategoryList -> {
                viewModel.updateSelectedItem(item)
            }
            is AppListRowModel.GenreList -> {
                viewModel.updateSelectedItem(item)
            }
            is AppListRowModel.TagList -> {
                viewModel.updateSelectedItem(item)
            }
        }
    }

    fun hideLoading(){
        viewModel.hideLoading()
    }

    fun showLoading(){
        viewModel.showLoading()
    }

    /**
     * Does the same work as the UnAuthorized branch of handleUiAction, for callers that hold only
     * the int type.
     */
    fun userUnAuthorize(type: Int) {
        userViewModel.onUserUnauthorized(AuthorizationErrorType.getType(type))

    }

    fun retry(errorMessageModel: MessageModel) {
        viewModel.retry(errorMessageModel)
    }

    /**
     * The base class's observers are registered first. These observers use the fragment itself as
     * lifecycle owner, not its view lifecycle.
     */
    override fun startObserving() {
        super.startObserving()
        // Deep-link values that are not UiActions are dropped by the safe cast.
        mainViewModel.deepLinkUiActions.observe(this@HomeFragment) {
            (it as? UiActions)?.let(::handleUiAction)
        }
        viewModel.uiAction.observe(this@HomeFragment) {
            handleUiAction(it)
        }
        userViewModel.uiAction.observe(this@HomeFragment) {
            handleUiAction(it)
        }

        // With the 200 ms debounce, quick focus moves across rows build a card only for the last
        // row that stays selected. The debounce runs in a CoroutineScope on Dispatchers.IO,
        // created anew on each call to startObserving.
        viewModel.selectedItem.debounce(200L, CoroutineScope(Dispatchers.IO)).observe(this) { model ->
            showDetailOfSelectedContent(model)
        }
    }

    /**
     * A null model clears cardDetail, and every non-null listed subtype gets a freshly built card
     * rather than a reused one. A subtype with no branch leaves the previous card showing.
     */
    fun showDetailOfSelectedContent(model: AppListRowModel?) {
        model?.let {
            when (it) {
                is AppListRowModel.SliderList -> {
                    otherView = HomeSliderItemDetailViewCardView(requireContext())
                    (otherView as HomeSliderItemDetailViewCardView).bind(it)
                    setCardDetailView()
                }
                is AppListRowModel.WidgetPromotedVideo -> {
                    otherView = HomePromotedVideoDetailViewCardView(requireContext())
                    (otherView as HomePromotedVideoDetailViewCardView).bind(it)
                    setCardDetailView()
                }
                is AppListRowModel.VideoContent.List -> {
                    otherView = HomeVideoDetailViewCardView(requireContext())
                    (otherView as HomeVideoDetailViewCardView).bind(it)
                    setCardDetailView()
                }

                is AppListRowModel.ExclusiveList -> {
                    otherView = HomeVideoExclusiveDetailViewCardView(requireContext())
                    (otherView as HomeVideoExclusiveDetailViewCardView).bind(it)
                    setCardDetailView()
                }
                is AppListRowModel.VitrineList -> {
                    otherView = HomeVideoVitrineDetailViewCardView(requireContext())
                    (otherView as HomeVideoVitrineDetailViewCardView).bind(it)
                    setCardDetailView()
                }

                is AppListRowModel.FranchiseList -> {
                    otherView = HomeFranchiseDetailViewCardView(requireContext())
                    (otherView as HomeFranchiseDetailViewCardView).bind(it)
                    setCardDetailView()
                }

                is AppListRowModel.ArtistList -> {
                    otherView = HomeArtistDetailViewCardView(requireContext())
                    (otherView as HomeArtistDetailViewCardView).bind(it)
                    setCardDetailView()
                }

                is AppListRowModel.CategoryList -> {
                    otherView = HomeCategoryDetailViewCardView(requireContext())
                    (otherView as HomeCategoryDetailViewCardView).bind(it)
                    setCardDetailView()
                }
                is AppListRowModel.GenreList -> {
                    otherView = HomeGenreDetailViewCardView(requireContext())
                    (otherView as HomeGenreDetailViewCardView).bind(it)
                    setCardDetailView()
                }
                is AppListRowModel.TagList -> {
                    otherView = HomeTagDetailViewCardView(requireContext())
                    (otherView as HomeTagDetailViewCardView).bind(it)
                    setCardDetailView()
                }
            }
        } ?: viewDataBinding.cardDetail.removeAllViews()
    }

    var logCounter = 0

    fun setCardDetailView() {
        logCounter++
        viewDataBinding.cardDetail.apply {
            // Clearing first keeps cardDetail holding at most one card, the one just built.
            removeAllViews()
            addView(otherView)
        }
    }

    /**
     * Passes the request to the child list, which owns the row selection.
     */
    fun restoreSelection() {
        homeInnerFragment.restoreSelection()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the user on every resume, including a return from the sign-in or profile-picker
        // screens this fragment navigates to.
        viewModel.getUserSelf()
    }
}
