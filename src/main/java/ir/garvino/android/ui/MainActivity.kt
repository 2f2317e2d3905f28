/*
 * Hosts the single activity of the TV UI: a navigation host for every screen, plus a slide-out
 * side menu whose width animates between a closed and an open dimension. UI actions from the main
 * and user view models all go to handleUiAction. It turns each action type into a global
 * navigation action, a toast, a Firebase Messaging call or a view model callback. The menu
 * adapter, D-pad left, back presses and menu toggles keep focus and the selected menu row in step
 * with the visible fragment. navController, navHostFragment and mainMenuAdapter are lateinit and
 * only assigned in doOtherTasks, so navigation, key and back handling all depend on it having run.
 */
package ir.garvino.android.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import dev.elsazo.android.ui.ElsazoActivity
import dev.elsazo.android.ui.ElsazoFragment
import ir.garvino.android.AppLifecycleListener
import ir.garvino.android.adapter.MainMenuAdapter
import ir.garvino.android.data.local.MainMenuItem
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.AuthorizationErrorType
import ir.garvino.android.interfaces.NavigationMenuCallback
import ir.garvino.android.recommendation.UpdateRecommendationsService
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ActivityMainBinding
import ir.garvino.android.ui.artists.ArtistDetailFragment
import ir.garvino.android.ui.base.BaseVerticalGridSupportFragment
import ir.garvino.android.ui.category.CategoryDetailFragment
import ir.garvino.android.ui.category.GenreCategoryFragment
import ir.garvino.android.ui.cinemaonline.CinemaOnlineFragment
import ir.garvino.android.ui.comment.CommentListFragment
import ir.garvino.android.ui.home.HomeFragment
import ir.garvino.android.ui.player.PlayerFragment
import ir.garvino.android.ui.tags.TagDetailFragment
import ir.garvino.android.ui.user.BookmarkedFragment
import ir.garvino.android.ui.user.ProfileFragment
import ir.garvino.android.ui.user.SignInSelectionRestorer
import ir.garvino.android.ui.user.continuewatching.ContinueWatchingFragment
import ir.garvino.android.ui.user.watchhistory.WatchHistoryFragment
import ir.garvino.android.ui.video.VideoDetailFragment
import ir.garvino.android.ui.video.VideoDetailFragmentDirections
import ir.garvino.android.utils.DeviceUtils
import ir.garvino.android.utils.FcmUtils
import ir.garvino.android.utils.IntentUtils
import ir.garvino.android.utils.JobIntentServiceUtils
import ir.garvino.android.utils.ToastUtils
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.viewmodel.HomeInnerViewModel
import ir.garvino.android.viewmodel.MainViewModel
import ir.garvino.android.viewmodel.UserViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory
import ir.garvino.android.workers.TvMediaSynchronizer
import ir.belvivia.garvino.MyApplication
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Implements three callbacks. Destination changes show or hide the menu, NavigationMenuCallback
 * lets screens open or close the menu, and AppLifecycleListener receives app background and
 * foreground events once doOtherTasks registers this activity with the application.
 */
class MainActivity : ElsazoActivity<ActivityMainBinding, MainViewModel, UiActions?>(),
    NavController.OnDestinationChangedListener, NavigationMenuCallback, AppLifecycleListener {

    override val layoutResource: Int = R.layout.activity_main
    /**
     * Created lazily on first access and scoped to this activity through ViewModelProvider, so
     * later reads return the same instance; startObserving is where its extraUiAction is first
     * observed.
     */
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this, GeneralViewModelFactory(application)).get(
            UserViewModel::class.java
        )
    }
    /**
     * Created lazily with the same activity scope and factory; in this class it is only used when
     * the app goes to the background.
     */
    val homeInnerViewModel: HomeInnerViewModel by lazy {
        ViewModelProvider(this, GeneralViewModelFactory(application)).get(
            HomeInnerViewModel::class.java
        )
    }
    /**
     * Left empty: nothing is read from the launching intent.
     */
    override fun gatherDataFromIntent(bundle: Bundle?) {

    }

    override fun setViewNeededData() {
    }

    /**
     * Assigned in initAdapter; back handling and updateMenuSelection read it, and reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mainMenuAdapter: MainMenuAdapter
    /**
     * Both this and navHostFragment are assigned in doOtherTasks; every navigate helper and the
     * key and back handlers go through them.
     */
    lateinit var navController: NavController
    lateinit var navHostFragment: NavHostFragment
    /**
     * The first argument is the id that the click listener in initAdapter switches on, not the
     * list position: Profile has id 3 but sits at position 4, after Cinema Online with id 4.
     * Positions matter separately, because updateMenuSelection takes a position, and position 1
     * holds Home. Only the Home row is built with true. The list is an ArrayList because
     * initAdapter may append an install row with id 6.
     */
    val menuRows: ArrayList<MainMenuItem> by lazy {
        arrayListOf(
            MainMenuItem(
                0,
                resources.getString(R.string.title_fragment_search),
                R.drawable.ic_search,
                false
            ),
            MainMenuItem(
                1,
                resources.getString(R.string.title_fragment_home),
                R.drawable.ic_home,
                true
            ),
            MainMenuItem(
                2,
                resources.getString(R.string.title_fragment_categories),
                R.drawable.ic_categories,
                false
            ),
            MainMenuItem(
                4,
                resources.getString(R.string.title_fragment_cinema_online),
                R.drawable.ic_cinema_online,
                false
            ),
            MainMenuItem(3, resources.getString(R.string.title_fragment_profile), R.drawable.ic_profile, false),
        )
    }
    /**
     * Destinations on which the whole side menu is hidden: splash, player, update, permission,
     * storage and profile-PIN screens. Any destination id not in this set shows the menu.
     */
    val topLevelDestinations = setOf(
        R.id.splashFragment,
        R.id.playerFragment,
        R.id.showUpdateDialogFragment,
        R.id.install_permission,
        R.id.profilePickerFragment,
        R.id.profilePickerEnterPinFragment,
        R.id.recoverProfilePinFragment,
        R.id.profileResetPinFragment,
        R.id.forceUpdateFragment,
        R.id.forceUpdateDownloadFragment,
        R.id.needStoragePermissionDialogFragment,
    )

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Runs on every navigation. For example, moving to playerFragment hides menuLayout, and
        // returning to homeFragment, which is not in the set, shows it again.
        if (destination.id in topLevelDestinations) {
            viewDataBinding.menuLayout.visibility = View.GONE
        } else {
            viewDataBinding.menuLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the screen from sleeping while the activity is shown; doOtherTasks adds the same flag
     * again and onDestroy clears it.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    /**
     * Both view models feed the same handler, so an action type behaves the same whichever model
     * emits it; the observers stop with this activity's lifecycle.
     */
    override fun startObserving() {
        super.startObserving()
        userViewModel.extraUiAction.observe(this, Observer { handleUiAction(it) })
        viewModel.uiAction.observe(this, Observer { handleUiAction(it) })
    }

    override fun doOtherTasks() {
        // Registers this activity as the application-wide listener, which is how onAppBackgrounded
        // and onAppForegrounded get called.
        MyApplication.getApplication().callbacks = this
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Starts the menu pane at its closed width. closeSlidePaneLayout animates back to this
        // same dimension, and navMenuToggle(true) widens it to the open dimension.
        viewDataBinding.frameSlidePane.layoutParams.width =
            resources.getDimensionPixelSize(R.dimen.sliding_pane_layout_close_width)
        viewDataBinding.frameSlidePane.requestLayout()
        // The cast throws ClassCastException if the nav_host_fragment container holds anything
        // other than a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // The listener is added from a posted runnable, so it runs after the menu layout is
        // attached. NavController immediately calls a newly added listener with the current
        // destination, so this also sets the initial menu visibility.
        viewDataBinding.menuLayout.post {
            navController.addOnDestinationChangedListener(this)
        }
        // Must run in this method because back handling and updateMenuSelection use
        // mainMenuAdapter as soon as the user interacts.
        initAdapter()
        // Each time a row becomes selected, its focus and key listeners are set again and replace
        // the previous ones on that view. A focused row gets the highlight background, and it
        // loses it when focus leaves. Pressing D-pad left on a row collapses the pane.
        viewDataBinding.menuRcl.setOnChildSelectedListener { parent, view, position, id ->
            view.setOnFocusChangeListener { v, hasFocus ->
                when(hasFocus) {
                    true -> {
                        view.setBackgroundResource(R.drawable.menu_focused_bg)
                    }
                    false -> {
                        view.background = null
                    }
                }
            }
            view.setOnKeyListener { _view, i, keyEvent ->
                if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                    when(i) {
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            closeSlidePaneLayout()
                        }
                    }
                }
                // Returning false leaves the key event unconsumed, so normal dispatch continues
                // after the pane has started closing.
                false
            }
        }
        // On API 26 and up, a uniquely named periodic WorkManager job runs hourly and needs a
        // network connection. With KEEP, an already enqueued job of the same name stays as it is
        // and this request is dropped, so calling this on every start does not reset the hourly
        // schedule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //executing periodic work manager every hour if the device has android oreo or greater
            val request = PeriodicWorkRequest.Builder(TvMediaSynchronizer::class.java, 1, TimeUnit.HOURS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()

            WorkManager.getInstance(baseContext)
                .enqueueUniquePeriodicWork(resources.getString(R.string.work_manager_recommendation), ExistingPeriodicWorkPolicy.KEEP, request)

        } else if (!JobIntentServiceUtils.isJobServiceOn(this)){
            // Older devices fall back to the job-intent service, which is enqueued only when
            // JobIntentServiceUtils reports that it is not already on.
            val updateRecommendationsServiceIntent = Intent(this, UpdateRecommendationsService::class.java)
            UpdateRecommendationsService.enqueueWork(this, updateRecommendationsServiceIntent)
        }

    }

    fun initAdapter() {
        // The install row is added only when a new-version model exists and the file at its
        // filePath is on disk. With no model or no file, the menu keeps its five rows.
        DeviceUtils.getNewVersionModel()?.let { newVersionModel ->
            if (File(newVersionModel.filePath).exists()) {
                menuRows.add(MainMenuItem(6, resources.getString(R.string.install_new_version), R.drawable.ic_updae_version, false))
            }
        }
        // On any click the pane closes and menu focus is cleared before navigating, so focus can
        // move into the destination screen. No row in menuRows carries id 5.
        mainMenuAdapter = MainMenuAdapter(MainMenuAdapter.OnClickListener {
            closeSlidePaneLayout()
            viewDataBinding.menuRcl.clearFocus()
            when(it.id) {
                0 -> { navigateTo(NavGraphMainDirections.actionGlobalToSearch()) }
                1 -> { navigateTo(NavGraphMainDirections.actionGlobalToHome()) }
                2 -> { navigateTo(NavGraphMainDirections.actionGlobalToCategories()) }
                3 -> { navigateTo(NavGraphMainDirections.actionGlobalToProfile()) }
                4 -> { navigateToCinemaOnline() }
                5 -> { navigateTo(NavGraphMainDirections.actionGlobalMainLiveFragment()) }
                6 -> {
                    // getNewVersionModel() is read again at click time and asserted non-null with
                    // !!, which throws if it now returns null; the row was only added when it
                    // returned a model.
                    navigateTo(NavGraphMainDirections.actionGlobalShowInstallNewVersionDialogFragment(
                        DeviceUtils.getNewVersionModel()!!
                    ))
                }
            }
        })
        mainMenuAdapter.submitList(menuRows)
        viewDataBinding.menuRcl.adapter = mainMenuAdapter
    }

    override fun handleUiAction(actions: UiActions?) {
        // The when is used as a statement, so null, unlisted action types and the list actions
        // with empty branches (artists, genres, tags) have no effect.
        when(actions){
            is UiActions.Main.HideVpnAlertDialog -> {
                ToastUtils.hideToastMessage(this)
            }
            is UiActions.Main.NavigateToArtistDetailByModel -> {
                navigateToArtistDetail(actions.artist.id)
            }
            is UiActions.Main.NavigateToArtistDetailById -> {
                navigateToArtistDetail(actions.artistId)
            }
            is UiActions.Main.NavigateToArtistsList -> {
            }
            is UiActions.Main.NavigateToCategoriesList -> {
                navigateTo(NavGraphMainDirections.actionGlobalToCategories())
            }
            is UiActions.Main.NavigateToCategoryDetailByModel -> {
                // Only a specialType exactly equal to "live_stream" (case-sensitive) goes to the
                // live screen; every other category opens category detail by id.
                if (actions.category.specialType.equals("live_stream")) {
                    navigateTo(NavGraphMainDirections.actionGlobalMainLiveFragment())
                } else {
                    navigateToCategoryDetail(actions.category.id)
                }
            }
            is UiActions.Main.NavigateToCategoryDetailById -> {
                navigateToCategoryDetail(actions.categoryId)
            }
            is UiActions.Main.NavigateToGenresList -> {
            }
            is UiActions.Main.NavigateToTagDetailByModel -> {
                // Tags open tag detail with an id and a null url. NavigateToVideosList below
                // reuses the same destination with a null id and the apiUrl instead.
                navigateToTagDetail(actions.tag.id, null)
            }
            is UiActions.Main.NavigateToTagDetailById -> {
                navigateToTagDetail(actions.tagId, null)
            }
            is UiActions.Main.NavigateToTagsList -> {
            }
            is UiActions.Main.NavigateToVideoDetailByModel -> {
                navigateToVideoDetail(actions.video.id)
            }
            is UiActions.Main.NavigateToVideoDetailById -> {
                navigateToVideoDetail(actions.videoId)
            }
            is UiActions.Main.NavigateToVideosList -> {
                navigateToTagDetail(null, actions.apiUrl)
            }
            is UiActions.Main.OpenExternalUrl -> {
                IntentUtils.openWebPage(this, actions.url)
            }
            is UiActions.Main.ShowVpnAlertDialog -> {
                ToastUtils.showTurnOffVpnToast(this)
            }
            is UiActions.App.Main.ShowAlert -> {
                // Only the types "info" and "error" show a toast, with the model's dismissAble
                // flag passed through; any other type shows nothing.
                when(actions.popupMessageModel.type) {
                    "info" -> {
                        ToastUtils.showInfoToast(this, actions.popupMessageModel.text, actions.popupMessageModel.dismissAble)
                    }
                    "error" -> {
                        ToastUtils.showErrorMessage(this, actions.popupMessageModel.text, actions.popupMessageModel.dismissAble)
                    }
                }
            }
            is UiActions.Main.NavigateToContinueWatch -> {
                navigateTo(NavGraphMainDirections.actionGlobalContinueWatchHistoryFragment())
            }
            is UiActions.Tv.Main.NavigateToSignIn -> {
                // The source is a constructor argument of the generated directions, while
                // videoContentId is set afterwards as a mutable property before navigating.
                val directions = NavGraphMainDirections.actionGlobalSignInFragment(actions.source)
                directions.videoContentId = actions.videoId
                navController.navigate(directions)
            }
            is UiActions.Tv.Main.NavigateToTagPlayback -> {
                navigateToPlayback(actions.playerFile)
            }
            is UiActions.Tv.Main.NavigateToCommentsList -> {
                navigateToCommentDetail(actions.videoId)
            }
            is UiActions.VideoDetail.NavigateToPlayer -> {
                navigateTo(VideoDetailFragmentDirections.actionGlobalPlayerFragment(actions.playerFileModel))
            }
            is UiActions.Tv.Main.LogOutUser -> {
                // Resets the menu to position 1 (Home) and navigates home, then tells
                // userViewModel about the sign-out about one second later on the main looper,
                // after the navigation has been issued.
                closeSlidePaneLayout()
                updateMenuSelection(1)
                navigateTo(NavGraphMainDirections.actionGlobalToHome())
                Handler(Looper.getMainLooper()).postDelayed({
                    userViewModel.onUserSignedOut()
                }, 1000)
            }
            is UiActions.User.UnAuthorized -> {
                // The raw type carried by the action is mapped through
                // AuthorizationErrorType.getType before it reaches the view model.
                userViewModel.onUserUnauthorized(AuthorizationErrorType.getType(actions.type))
            }
            is UiActions.User.NavigateToProfilePicker -> {
                navController.navigate(R.id.action_global_to_profile_picker)
            }
            is UiActions.Tv.Main.RestartHome -> {
                closeSlidePaneLayout()
                updateMenuSelection(1)
                navigateTo(NavGraphMainDirections.actionGlobalToHome())
            }
            is UiActions.User.GetFCMToken -> {
                // Asynchronous: the token reaches userViewModel only when the task succeeds; a
                // failed task returns early with no logging or retry.
                FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        return@OnCompleteListener
                    }
                    userViewModel.onFcmTokenGot(task.result)
                })
            }
            is UiActions.User.RegisterToTopics -> {
                tryToRegisterToTopics(actions.topicsList)
            }
            is UiActions.Tv.Main.ShowPackageNeeded -> {
                navigateTo(NavGraphMainDirections.actionGlobalPurchasePackageFragment2())
            }

        }
    }

    /**
     * Subscribes topics one at a time, and each call completes on its own. An empty list does
     * nothing, and a duplicate topic is subscribed again.
     */
    fun tryToRegisterToTopics(topicsList: List<String>) {
        topicsList.forEach { topic ->
            registerToTopic(topic)
        }
    }

    /**
     * Only successful subscriptions are recorded through FcmUtils, so a failed topic stays
     * unmarked; nothing here retries it.
     */
    fun registerToTopic(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    FcmUtils.setRegisteredToTopicChannel(topic, true)
                }
            }
    }

    fun navigateToVideoDetail(videoId: String) {
        navigateTo(NavGraphMainDirections.actionGlobalVideoDetailFragment(videoId))
    }

    fun navigateToTagDetail(tagId: String?, apiUrl: String?) {
        navigateTo(NavGraphMainDirections.actionGlobalTagDetailFragment(tagId, apiUrl))
    }

    fun navigateToCategoryDetail(categoryId: String) {
        navigateTo(NavGraphMainDirections.actionGlobalCategoryDetailFragment(categoryId))
    }

    fun navigateToCinemaOnline() {
        navigateTo(NavGraphMainDirections.actionGlobalCinemaOnlineFragment())
    }

    fun navigateToArtistDetail(artistId: String) {
        navigateTo(NavGraphMainDirections.actionGlobalArtistDetailFragment(artistId))
    }

    fun navigateToCommentDetail(videoId: String) {
        navigateTo(NavGraphMainDirections.actionGlobalCommentsListFragment(videoId))
    }

    fun navigateToPlayback(model: PlayerFileModel) {
        navigateTo(NavGraphMainDirections.actionGlobalPlayerFragment(model))
    }

    /**
     * Every navigate helper above funnels here. All of them pass global actions from the graph,
     * which NavController accepts from any current destination.
     */
    fun navigateTo(directions: NavDirections) {
        navController.navigate(directions)
    }

    /**
     * Uses the same factory and activity scope as the two lazy view models, so all three live in
     * this activity's ViewModelStore.
     */
    override fun generateViewModel(): MainViewModel {
        return ViewModelProvider(this, GeneralViewModelFactory(application)).get(
            MainViewModel::class.java
        )
    }

    override fun onSupportNavigateUp(): Boolean {

        // The visible fragment gets the first chance to consume up-navigation. The controller
        // navigates up only when customizeNavigateUpPressed is not true, or when currentFragment()
        // returns null.
        return if (currentFragment()?.customizeNavigateUpPressed() == true)
            true
        else
            navController.navigateUp()
    }

    override fun currentFragment(): ElsazoFragment<*, *, *>? {
        // Treats the first top-level fragment as the host and takes its first child. first()
        // throws NoSuchElementException when either list is empty, and a child that is not an
        // ElsazoFragment yields null.
        return supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as? ElsazoFragment<*, *, *>
    }

    fun closeSlidePaneLayout() {
        // Fades the title logo out over 200 ms and animates the pane back to the closed width; the
        // sliding layout's own open state is not touched here.
        viewDataBinding.titleLogo.animate().alpha(0.0f).setDuration(200L).start()
        UiUtils.animateViewWidth(
            viewDataBinding.frameSlidePane,
            resources.getDimensionPixelSize(R.dimen.sliding_pane_layout_close_width)
        )
    }

    //region NavigationMenuCallback methods
    override fun navMenuToggle(isOpen: Boolean) {
        // Any Exception, such as an empty child list when reading index 0, is caught and only
        // printed.
        try {
            viewDataBinding.titleLogo.animate().alpha(1.0f).setDuration(200L).start()
            // Opening shows the logo, widens the pane to the open width, and 10 ms later opens the
            // sliding layout and moves focus into the menu list.
            if (isOpen) {
                UiUtils.animateViewWidth(
                    viewDataBinding.frameSlidePane,
                    resources.getDimensionPixelSize(R.dimen.sliding_pane_layout_open_width)
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    viewDataBinding.slidingLayout.openPane()
                    viewDataBinding.menuRcl.requestFocus()
                }, 10)
            } else {
                // Closing shrinks the pane after 10 ms, then hands focus back to the visible
                // screen below.
                Handler(Looper.getMainLooper()).postDelayed({
                    closeSlidePaneLayout()
                }, 10)
                // The first child of the nav host can be Glide's request-manager fragment rather
                // than a screen; in that case the second child is used, but only if there is one.
                var currentFragment =
                    navHostFragment.childFragmentManager.fragments[0]
                if (currentFragment is com.bumptech.glide.manager.SupportRequestManagerFragment) {
                    if (navHostFragment.childFragmentManager.fragments.size > 1) {
                        currentFragment =
                            navHostFragment.childFragmentManager.fragments[1]
                    }
                }

                // Branches are tested in order, so a fragment matching several types takes the
                // first matching one. Most branches clear menu focus and restore the screen's
                // selection in a 10 ms posted runnable. HomeFragment, VideoDetailFragment,
                // GenreCategoryFragment and CommentListFragment restore at once without clearing
                // menu focus. BookmarkedFragment and ProfileFragment clear focus and restore at
                // once. A screen of any other type gets no restoration.
                when (currentFragment) {
                    is HomeFragment -> {
                        currentFragment.restoreSelection()
                    }
                    is BaseVerticalGridSupportFragment -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewDataBinding.menuRcl.clearFocus()
                            currentFragment.restoreSelection()
                        }, 10)
                    }
                    is HomeFragment -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewDataBinding.menuRcl.clearFocus()
                        }, 10)
                    }
                    is SearchFragment -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewDataBinding.menuRcl.clearFocus()
                            currentFragment.restoreSelection()
                        }, 10)
                    }
                    is TagDetailFragment -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewDataBinding.menuRcl.clearFocus()
                            currentFragment.restoreSelection()
                        }, 10)
                    }
                    is VideoDetailFragment -> {
                        currentFragment.restoreSelection()
                    }
                    is GenreCategoryFragment -> {
                        currentFragment.restoreSelection()
                    }
                    is CategoryDetailFragment -> {
                        // Category detail, cinema online and artist detail call
                        // restoreCorrectSelection instead of restoreSelection.
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewDataBinding.menuRcl.clearFocus()
                            currentFragment.restoreCorrectSelection()
                        }, 10)
                    }
                    is CinemaOnlineFragment -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewDataBinding.menuRcl.clearFocus()
                            currentFragment.restoreCorrectSelection()
                        }, 10)
                    }
                    is ArtistDetailFragment -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewDataBinding.menuRcl.clearFocus()
                            currentFragment.restoreCorrectSelection()
                        }, 10)
                    }
                    is SignInSelectionRestorer -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewDataBinding.menuRcl.clearFocus()
                            currentFragment.restoreSelection()
                        }, 10)
                    }
                    is CommentListFragment -> {
                        currentFragment.restoreSelection()
                    }
                    is BookmarkedFragment -> {
                        viewDataBinding.menuRcl.clearFocus()
                        currentFragment.restoreSelection()
                    }
                    is ProfileFragment -> {
                        viewDataBinding.menuRcl.clearFocus()
                        currentFragment.restoreSelection()
                    }
                    is WatchHistoryFragment -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewDataBinding.menuRcl.clearFocus()
                            currentFragment.restoreSelection()
                        }, 10)
                    }
                    is ContinueWatchingFragment -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewDataBinding.menuRcl.clearFocus()
                            currentFragment.restoreSelection()
                        }, 10)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun closeNavMenu() {
        viewDataBinding.slidingLayout.apply {
            // Collapses only when the sliding layout reports isOpen; the width animation and logo
            // fade come from closeSlidePaneLayout.
            if (isOpen) {
                closeSlidePaneLayout()
            }
        }
    }
    //endregion

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The player fragment gets the first chance at every key-down. If it consumes the event,
        // true is returned and nothing else runs. Otherwise, D-pad left while the menu list holds
        // focus closes the menu, and the event still goes to the superclass.
        var handled = false
        if (event.action == KeyEvent.ACTION_DOWN) {
            // Same Glide-fragment skip as in navMenuToggle. This code is not inside a try, so the
            // nav host must have at least one child when a key is pressed.
            var currentFragment =
                navHostFragment.childFragmentManager.fragments[0]
            if (currentFragment is com.bumptech.glide.manager.SupportRequestManagerFragment) {
                if (navHostFragment.childFragmentManager.fragments.size > 1) {
                    currentFragment =
                        navHostFragment.childFragmentManager.fragments[1]
                }
            }
            if (currentFragment is PlayerFragment) {
                handled = currentFragment.onInterceptInputEvent(event)
            }

            if (!handled) {
                when(keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (viewDataBinding.menuRcl.hasFocus()) {
                            // Closes the pane and hands focus back to the visible screen through
                            // the branch table in navMenuToggle.
                            navMenuToggle(false)
                        }
                    }
                }
            }
        }
        return if (handled) true else super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // With a single back-stack entry, back resets the menu to position 1 (Home) before the
        // superclass pops. The menu is then closed 10 ms later, so focus returns to the screen
        // underneath.
        if (navHostFragment.childFragmentManager.backStackEntryCount == 1) {
            val currentFragment =
                navHostFragment.childFragmentManager.fragments[0]
            if (currentFragment is SearchFragment) {
                // With the search keyboard open, back does nothing here, not even the superclass
                // call, so the press is consumed without popping.
                if (currentFragment.isKeyboardOpen()) {

                } else {
                    updateMenuSelection(1)
                    super.onBackPressed()
                    Handler(Looper.getMainLooper()).postDelayed({
                        navMenuToggle(false)
                    }, 10)
                }
            } else {
                updateMenuSelection(1)
                super.onBackPressed()
                Handler(Looper.getMainLooper()).postDelayed({
                    navMenuToggle(false)
                }, 10)
            }
        } else {

            val currentFragment =
                navHostFragment.childFragmentManager.fragments[0]
            // Deeper in the stack, search (keyboard closed), genre, profile and home screens reset
            // the menu to the adapter's last selected index before popping. Every path then closes
            // the menu 10 ms after the pop.
            when (currentFragment) {
                is SearchFragment -> {
                    if (currentFragment.isKeyboardOpen()) {
                    } else {
                        updateMenuSelection(mainMenuAdapter.getLastSelectedIndex())
                        super.onBackPressed()
                        Handler(Looper.getMainLooper()).postDelayed({
                            navMenuToggle(false)
                        }, 10)
                    }
                }
                is GenreCategoryFragment -> {
                    updateMenuSelection(mainMenuAdapter.getLastSelectedIndex())
                    super.onBackPressed()
                    Handler(Looper.getMainLooper()).postDelayed({
                        navMenuToggle(false)
                    }, 10)
                }
                is ProfileFragment -> {
                    updateMenuSelection(mainMenuAdapter.getLastSelectedIndex())
                    super.onBackPressed()
                    Handler(Looper.getMainLooper()).postDelayed({
                        navMenuToggle(false)
                    }, 10)
                }
                is HomeFragment -> {
                    updateMenuSelection(mainMenuAdapter.getLastSelectedIndex())
                    super.onBackPressed()
                    Handler(Looper.getMainLooper()).postDelayed({
                        navMenuToggle(false)
                    }, 10)
                }
                else -> {
                    // Any other screen pops without changing the menu's selected row.
                    super.onBackPressed()
                    Handler(Looper.getMainLooper()).postDelayed({
                        navMenuToggle(false)
                    }, 10)
                }
            }
        }
    }

    /**
     * Takes a list position, not a MainMenuItem id: position 1 is Home, while id 3 (Profile) sits
     * at position 4. The adapter's selected state changes at once, and the list's selected
     * position changes 10 ms later on the main looper.
     */
    fun updateMenuSelection(selectedIndex: Int) {
        mainMenuAdapter.updateSelected(selectedIndex)
        Handler(Looper.getMainLooper()).postDelayed({
            viewDataBinding.menuRcl.setSelectedPosition(selectedIndex)
        }, 10)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the keep-screen-on flag that onCreate and doOtherTasks added.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Reached through the application callbacks registered in doOtherTasks; the main and
     * home-inner view models are both told that the app went to the background.
     */
    override fun onAppBackgrounded() {
        viewModel.setAppEnteredBackground()
        homeInnerViewModel.onAppWentBackground()
    }

    /**
     * Only the main view model reacts to the app returning to the foreground, by checking the
     * user's network info.
     */
    override fun onAppForegrounded() {
        viewModel.checkUserNetInfo()
    }
}
