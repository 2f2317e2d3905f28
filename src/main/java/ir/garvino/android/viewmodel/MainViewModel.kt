/*
 * Turns list-row clicks, server navigation configs, deep links and two startup network calls into
 * navigation and dialog actions for the main screen. Most results go out through setUiAction from
 * BaseViewModel, while deep-link results are set on a separate event stream. Requests are sent
 * with sendRequest and a numeric request code, and onResponseGot matches that same code to choose
 * how to handle each reply. Construction records the install event and requests the popup message.
 * The VPN alert and the network-info recheck depend on two flags held in this instance.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent

import ir.garvino.android.data.Artist
import ir.garvino.android.data.Category
import ir.garvino.android.data.ImageModel
import ir.garvino.android.data.NavigationConfigurationModel
import ir.garvino.android.data.Tag
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.EventInfoModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.PopupMessageModel
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.LogUtils

import kotlinx.coroutines.launch

/**
 * Lives as long as the main screen's ViewModel, so its flags and stored popup last across
 * configuration changes but reset when a new instance is created.
 */
class MainViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    /**
     * Only navigation for deep links, the packages list and ticket purchase is set here; every
     * other navigation goes through setUiAction.
     */
    private val _deepLinkUiAction = SingleLiveEvent<Any>()
    val deepLinkUiActions: LiveData<Any>
        get() = _deepLinkUiAction

    /**
     * Holds the most recent popup received for request 171.
     */
    private val _popupMessageLiveData = MutableLiveData<PopupMessageModel>()
    /**
     * True means the VPN alert may still be shown; showVpnAlert sets it to false after the first
     * display. It is public, so other code can set it back to true and allow the alert again.
     */
    var firstTimeVpnAlertShown = true

    /**
     * Install logging runs before the popup request, so the install event is queued first on every
     * construction.
     */
    init {
        installLogNeeded()
        getPopupMessageData()
    }

    fun getPopupMessageData() {
        // The code 171 is matched in onResponseGot, which turns the reply into an alert.
        sendRequest(AppApi.retrofitService.getPopupMessage(), 171)
    }

    /**
     * Because the flag is cleared right after logging, the install event is sent only while
     * AccountUtils.isFirstTime still reads true.
     */
    fun installLogNeeded() {
        if (AccountUtils.isFirstTime) {
            LogUtils.event(EventInfoModel.Install())
            AccountUtils.isFirstTime = false
        }
    }

    /**
     * Once setAppEnteredBackground sets this to true, nothing here sets it back, so every later
     * checkUserNetInfo call sends a new request.
     */
    private var appEnteredBackground = false

    fun getUserNetInfo(){
        sendRequest(AppApi.retrofitService.getUserNetInfoAsync(), 221)
    }

    /**
     * Skips the check until the app has gone to the background at least once; a reply with code
     * 221 can then trigger the VPN alert.
     */
    fun checkUserNetInfo(){
        if (appEnteredBackground){ getUserNetInfo() }
    }

    fun setAppEnteredBackground(){ appEnteredBackground = true }

    /**
     * Chooses one of three cases from the live and online-cinema flags: on-demand video, online
     * cinema, or live. In each case a user without access is sent to a purchase screen, and a user
     * with access gets a player action only if the video is playable.
     */
    fun onListLiveSelected(appListRowModel: AppListRowModel){
         // The cast is unchecked, so any row that is not VideoContent.List throws
         // ClassCastException.
         val videoModel = (appListRowModel as AppListRowModel.VideoContent.List)
        // Regular on-demand content. The Movie built here gets the formatted title and
        // description.
        if (videoModel.isLive.not() && videoModel.isOnlineCinema.not()){
            if (videoModel.video.hasAccess()) {
                if (videoModel.video.isPlayable) {
                    // With no video files, or an empty primary list, nothing is emitted and the
                    // click is silently ignored.
                    videoModel.video.videoFiles?.primaryFiles?.firstOrNull()?.run {
                        setUiAction(UiActions.VideoDetail.NavigateToPlayer(PlayerFileModel.Video.Movie(
                            this.id,
                            videoModel.video.id,
                            videoModel.video.posterImage,
                            videoModel.video.coverImage,
                                videoModel.video.formattedVideoTitle(),
                            videoModel.video.formattedVideoDescription()
                        )))
                    }
                }
            } else {
                // On-demand content without access leads to the packages list for this video id.
                _deepLinkUiAction.value =
                    UiActions.VideoDetail.NavigateToPackagesList(videoModel.video.id)
            }
        }else if(videoModel.isLive.not() && videoModel.isOnlineCinema){
            if (videoModel.video.hasAccess()) {
                if (videoModel.video.isPlayable) {
                    videoModel.video.videoFiles?.primaryFiles?.firstOrNull()?.run {
                        setUiAction(UiActions.VideoDetail.NavigateToPlayer(PlayerFileModel.Video.Movie(
                            this.id,
                            videoModel.video.id,
                            videoModel.video.posterImage,
                            videoModel.video.coverImage,
                            videoModel.video.title
                        )))
                    }
                }
            } else {
                // A ticket purchase needs the short id. When shortId is null, the event value
                // becomes null.
                _deepLinkUiAction.value = videoModel.video.shortId?.let {
                    UiActions.VideoDetail.NavigateToPurchaseTicket(it)
                }
            }
        }
        else {
            // Live content. The player action is built by navigateToPlayerFragment, and the row's
            // own id is passed as the file id.
            if (videoModel.video.hasAccess()) {
                if (videoModel.video.isPlayable) {
                    navigateToPlayerFragment(
                        appListRowModel.id,
                        videoModel.video.id,
                        videoModel.video.posterImage,
                        videoModel.video.coverImage,
                        videoModel.video.title
                    )
                }
            } else {
                _deepLinkUiAction.value =
                    UiActions.VideoDetail.NavigateToPackagesList(videoModel.video.id)
            }
        }
    }
     /**
      * Logs under a fixed tag, then asks for the live-video deep-link destination.
      */
     fun goToMotherLive(){
        Log.i("d81438fa", "goToMotherLive: ")
        setUiAction(UiActions.DeepLink.NavigateToVideoLive())
    }


    /**
     * A null row does nothing. For a non-null row, the click event is logged even when the row has
     * no navigation configuration.
     */
    fun onListRowSelected(listRow: AppListRowModel?) {
        listRow?.let {
            // Runs navigation before the click is logged.
            listRow.getNavigationConfiguration()?.let(::onNavigationNeeded)
            LogUtils.event(listRow.getClickEventInfoModel())
        }
    }

    /**
     * Model-based configs navigate straight to a detail screen. PlayBack configs are checked for
     * sign-in, access and playability first. WithUrl configs are chosen by their type string, and
     * a type matching none of the branches produces no action.
     */
    fun onNavigationNeeded(navigationConfig: NavigationConfigurationModel) {
        when (navigationConfig) {
            is NavigationConfigurationModel.WithModel.VideoDetail -> onVideoSelected(navigationConfig.selectedVideo)
            is NavigationConfigurationModel.WithModel.ArtistDetail -> onArtistSelected(navigationConfig.selectedArtist)
            is NavigationConfigurationModel.WithModel.CategoryDetail -> onCategorySelected(navigationConfig.selectedCategory)
            is NavigationConfigurationModel.WithModel.PromotedVideoDetails -> onVideoSelectedById(
                navigationConfig.selectedPromotedVideo.id
            )
            is NavigationConfigurationModel.WithModel.TagDetail -> onTagSelected(navigationConfig.selectedTag)
            is NavigationConfigurationModel.WithModel.PlayBack -> {
                // Checks sign-in first: a signed-out user is sent to sign in, even without access
                // to the video.
                if (AccountUtils.isUserSignedIn()) {
                    if (navigationConfig.selectedVideo.hasAccess()) {
                        // A signed-in user with access, but whose video is coming soon or not
                        // playable, gets no action at all.
                        if (!navigationConfig.selectedVideo.isComingSoon && navigationConfig.selectedVideo.isPlayable) {
                            // Hides the VPN dialog before starting playback, so the dialog is not
                            // left over the player.
                            setUiAction(UiActions.Main.HideVpnAlertDialog)
                            navigateToPlayback(navigationConfig.selectedEpisode)
                        }
                    } else {
                        navigateToPurchasePackage()
                    }
                } else {
                    // Passes the origin screen name and the episode id to sign-in, so the flow can
                    // return to this episode.
                    setUiAction(
                        UiActions.Tv.Main.NavigateToSignIn(
                            "VideoDetail",
                            navigationConfig.selectedEpisode.id
                        )
                    )
                }
            }
            is NavigationConfigurationModel.WithUrl -> {
                // Most branches need either referenceId or apiUrl, and call logBadNavigation when
                // that value is null. The external_route branch needs url instead.
                when (navigationConfig.type) {
                    "tag" -> navigationConfig.referenceId?.let {
                            onTagByIdSelected(it)
                        } ?: logBadNavigation(navigationConfig)
                    "category" -> navigationConfig.referenceId?.let {
                            onCategorySelectedById(
                                it
                            )
                        } ?: logBadNavigation(
                            navigationConfig
                        )
                    "content" -> navigationConfig.referenceId?.let {
                            onVideoSelectedById(
                                it
                            )
                        } ?: logBadNavigation(
                            navigationConfig
                        )
                    "categories" -> navigationConfig.apiUrl?.let {
                            // Unlike the other branches, a null apiUrl here still navigates, using
                            // a fixed literal instead of logging.
                            onCategoriesCarouselMoreSelected(it)
                        } ?: onCategoriesCarouselMoreSelected("go")
                    "genres" -> navigationConfig.apiUrl?.let {
                            onGenresCarouselMoreSelected(
                                it
                            )
                        } ?: logBadNavigation(
                            navigationConfig
                        )
                    "tags" -> navigationConfig.apiUrl?.let {
                            onTagsCarouselMoreSelected(
                                it
                            )
                        } ?: logBadNavigation(
                            navigationConfig
                        )
                    "persons" -> navigationConfig.apiUrl?.let {
                            onArtistCarouselMoreSelected(
                                it
                            )
                        } ?: logBadNavigation(
                            navigationConfig
                        )
                    "get_by_filter" -> navigationConfig.apiUrl?.let {
                            onVideosCarouselMoreSelected(
                                it
                            )
                        } ?: logBadNavigation(
                            navigationConfig
                        )
                    "person" -> navigationConfig.referenceId?.let {
                            onArtistDetailByIdSelected(
                                it
                            )
                        } ?: logBadNavigation(
                            navigationConfig
                        )
                    "external_route" -> navigationConfig.url?.let {
                            onExternalUrlSelected(
                                it
                            )
                        } ?: logBadNavigation(
                            navigationConfig
                        )
                    "comments_list" -> navigationConfig.referenceId?.let {
                            onCommentsCarouselMoreSelected(
                                it
                            )
                        } ?: logBadNavigation(
                            navigationConfig
                        )
                }
            }
        }
    }

    fun logBadNavigation(navigationConfig: NavigationConfigurationModel.WithUrl) {
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        when (errorModel.requestCode) {

        }
    }

    /**
     * Request 221 can show the VPN alert. Request 171 stores the popup and shows it. Any other
     * code, including 900 from search-click reporting, matches no branch.
     */
    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        when (requestCode) {
            221->{
                if (response is CoreResponse.UserNetInfoResponse){
                    // The explicit comparison with true treats a null isForeignIp the same as
                    // false.
                    if (response.info.isForeignIp == true) showVpnAlert()
                }
            }
            171 -> {
                if (response is CoreResponse.PopupMessageResponse) {
                    val popupMessageData = response.popupMessageModel
                    // A response that has no popup model leaves the stored value unchanged and
                    // shows nothing.
                    popupMessageData?.let { popup ->
                        _popupMessageLiveData.value = popup
                        showAlert(popup)
                    }
                }
            }
        }
    }

    fun showAlert(popup: PopupMessageModel) {
        setUiAction(UiActions.App.Main.ShowAlert(popup))
    }

    /**
     * Once this has fired, later foreign-IP replies are ignored until the flag is set back to
     * true. Hiding the dialog does not reset the flag.
     */
    fun showVpnAlert() {
        if (firstTimeVpnAlertShown){
            setUiAction(UiActions.Main.ShowVpnAlertDialog)
            firstTimeVpnAlertShown = false
        }
    }

    fun hideVpnAlert() {
        setUiAction(UiActions.Main.HideVpnAlertDialog)
    }

    fun onArtistSelected(selectedArtist: Artist.ListModel) {
        setUiAction(UiActions.Main.NavigateToArtistDetailByModel(selectedArtist))
    }

    fun onArtistDetailByIdSelected(personId: String) {
        setUiAction(UiActions.Main.NavigateToArtistDetailById(personId))
    }

    fun onArtistCarouselMoreSelected(getArtistsApiUrl: String) {
        setUiAction(UiActions.Main.NavigateToArtistsList(getArtistsApiUrl, ""))
    }

    /**
     * Callers that do not pass a position get position 0.
     */
    fun onCategorySelected(selectedCategory: Category.ListModel, selectedCategoryPosition: Int = 0) {
        setUiAction(
            UiActions.Main.NavigateToCategoryDetailByModel(selectedCategory, selectedCategoryPosition)
        )
    }

    fun onCategorySelectedById(categoryId: String) {
        setUiAction(UiActions.Main.NavigateToCategoryDetailById(categoryId))
    }

    fun onCategoriesCarouselMoreSelected(getCategoriesApiUrl: String) {
        setUiAction(UiActions.Main.NavigateToCategoriesList(getCategoriesApiUrl))
    }

    fun onGenresCarouselMoreSelected(getGenresApiUrl: String) {
        setUiAction(UiActions.Main.NavigateToGenresList(getGenresApiUrl))
    }

    fun onTagSelected(selectedTag: Tag.ListModel) {
        setUiAction(UiActions.Main.NavigateToTagDetailByModel(selectedTag))
    }

    fun onTagByIdSelected(tagId: String) {
        setUiAction(UiActions.Main.NavigateToTagDetailById(tagId))
    }

    fun onTagsCarouselMoreSelected(getTagsApiUrl: String) {
        setUiAction(UiActions.Main.NavigateToTagsList(getTagsApiUrl))
    }

    /**
     * Sends the search-click report before the detail navigation is emitted, but the report does
     * not delay that navigation.
     */
    fun onVideoSelected(selectedVideo: Video) {
        if (selectedVideo is Video.ListModel) {
            // Only ListModel videos with a search query id are reported. Other videos navigate
            // without reporting.
            selectedVideo.searchQueryId?.let {
                onSearchedItemClick(
                    it, selectedVideo.searchPosition, selectedVideo.id,
                )
            }
        }
        setUiAction(UiActions.Main.NavigateToVideoDetailByModel(selectedVideo))
    }

    /**
     * A null searchPosition is sent as 0. For example, a click with query id q and no position
     * sends (id, 0, q).
     */
    fun onSearchedItemClick(searchQueryId: String, searchPosition: Int?, id: String) {
        viewModelScope.launch {
            // Wrapped in viewModelScope, so the request is cancelled when the ViewModel is
            // cleared.
            sendRequest(
                AppApi.retrofitService.sendSearchItemClickData(
                    id,
                    searchPosition ?: 0,
                    searchQueryId
                ),
                900
            )
        }

    }

    fun onVideoSelectedById(videoId: String) {
        setUiAction(UiActions.Main.NavigateToVideoDetailById(videoId))
    }

    fun onVideosCarouselMoreSelected(getVideosApiUrl: String) {
        setUiAction(UiActions.Main.NavigateToVideosList(getVideosApiUrl))
    }

    fun onExternalUrlSelected(url: String) {
        setUiAction(UiActions.Main.OpenExternalUrl(url))
    }

    fun onCommentsCarouselMoreSelected(contendId: String) {
        setUiAction(UiActions.Tv.Main.NavigateToCommentsList(contendId))
    }

    /**
     * Set on the deep-link stream rather than through setUiAction, so observers of
     * deepLinkUiActions receive it.
     */
    fun onDeepLinkContentDetail(videoId: String) {
        _deepLinkUiAction.value = UiActions.DeepLink.NavigateToVideoDetail(videoId)
    }

    fun navigateToPurchasePackage() {
        setUiAction(UiActions.Tv.Main.ShowPackageNeeded)
    }

    fun navigateToPlayback(selectedFile: PlayerFileModel) {
        setUiAction(UiActions.Tv.Main.NavigateToTagPlayback(selectedFile))
    }

    fun onUserSignedOut() {
        setUiAction(UiActions.Tv.Main.LogOutUser)
    }

    /**
     * Starts with an empty string. Only the read-only LiveData view is exposed.
     */
    private val _promptOpenWebIntent = SingleLiveEvent<String>("")
    val promptOpenWebIntent: LiveData<String>
        get() = _promptOpenWebIntent

    /**
     * Starts at false. Readers get it through getUpdateCanceled as LiveData.
     */
    private val _updateCanceled = SingleLiveEvent<Boolean>(false)
    fun getUpdateCanceled(): LiveData<Boolean> = _updateCanceled

    /**
     * Builds an Episode player model with an empty map and null as its last two arguments. Only
     * the ids, images and title come from the caller.
     */
    fun navigateToPlayerFragment(
        id: String,
        contentId: String,
        posterUrl: ImageModel,
        coverUrl: ImageModel,
        title: String
    ) {
        setUiAction(
            UiActions.VideoDetail.NavigateToPlayer(
                PlayerFileModel.Video.Episode(
                    id,
                    contentId,
                    posterUrl,
                    coverUrl,
                    title,
                    hashMapOf(),
                    null,
                )
            )
        )
    }

    fun goToContinueWatchingHistory() {
        setUiAction(UiActions.Main.NavigateToContinueWatch)
    }
}
