/*
 * Backs a TV video detail screen by loading one video's detail by id and then its artists,
 * comments, seasons and bundle contents. onResponseGot and handleErrorInChild act on each answer
 * by response type or request code, and each answered list sets its flag. checkResponsesGot waits
 * until all four flags are set, then builds the rows and picks the season and episode shown first.
 * Play, trailer, bookmark and season actions combine the loaded video with the sign-in state and
 * send UiActions to the screen. A countdown timer follows a ticket's expiry measured against
 * server time and restarts the page when the ticket runs out.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.elsazo.core.R
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.send.PostBookmarkBodyModel
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.BaseConnectionUtils
import ir.garvino.android.utils.DataProviderUtils
import ir.garvino.android.utils.DateUtils
import ir.belvivia.garvino.MyApplication
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * videoId is used in every request URL and player model, so one instance serves exactly one video.
 * The first request starts from init as soon as the instance is built.
 */
class VideoDetailViewModel(private val videoId: String, applicationContext: Application) :
    BaseViewModel(applicationContext) {

    /**
     * Each flag means its list has been answered, whether by a result or an error, or that the
     * list is not needed. checkResponsesGot builds the rows only once all four flags are true.
     */
    private var commentsGot: Boolean = false
    private var artistsGot: Boolean = false
    private var seasonsGot: Boolean = false
    private var videosListGot: Boolean = false

    /**
     * These hold the last parsed list responses until all four have arrived. They stay null when a
     * list failed or was skipped, and they are passed to the row builder as they are.
     */
    private var seasonsResponse: CoreResponse.SeasonsResponseModel? = null
    private var artistsResponse: CoreResponse.VideoArtistsListResponseModel? = null
    private var commentsResponse: CoreResponse.VideoCommentsListResponseModel? = null
    private var videosResponse: CoreResponse.VideosListResponseModel? = null

    /**
     * Tracks the season whose episodes occupy row 0 of the adapter rows. checkResponsesGot sets
     * it, and onSeasonSelected compares against it.
     */
    private var selectedSeason: AppListRowModel.Season? = null

    /**
     * This is copied from the detail response and decides how checkResponsesGot chooses the first
     * selected episode.
     */
    var videoType: String? = null
        private set


    //start Data
    private val _adapterRows = MutableLiveData<MutableList<AppListRowModel>>(mutableListOf())
    val adapterRows: LiveData<MutableList<AppListRowModel>> get() = _adapterRows

    private val _video = MutableLiveData<Video.DetailModel.Local>()
    val video: LiveData<Video.DetailModel.Local> get() = _video

    private val _selectedEpisode = MutableLiveData<AppListRowModel.VideoDetailEpisode?>()
    val selectedEpisode: LiveData<AppListRowModel.VideoDetailEpisode?> get() = _selectedEpisode

    private val _selectedItem = MutableLiveData<AppListRowModel>()
    /**
     * onResponseGot flips this to true or false when a bookmark request succeeds, and
     * onBookmarkSelected reads it to decide between create and delete.
     */
    private val _bookmarked = MutableLiveData(false)
    val bookmarked: LiveData<Boolean> get() = _bookmarked

    private val _isUserSignedIn = MutableLiveData<Boolean>()

    /**
     * This starts from the account state at construction, so checkUserState can react only to real
     * changes.
     */
    var userState: UserViewModel.UserStates =
        if (AccountUtils.isUserSignedIn()) UserViewModel.UserStates.SignedIn else UserViewModel.UserStates.NotSignedIn

    /**
     * The label is recomputed only when _isUserSignedIn changes, and it reads _video.value at that
     * moment. onResponseGot therefore sets the video before the flag, and the label is null while
     * no video is loaded. For example, an online-cinema video that is not coming soon, has a
     * ticket with status "not_active" and no priceButtonText shows the purchase-ticket label to a
     * signed-in user.
     */
    val playButtonText: LiveData<String?> = Transformations.map(_isUserSignedIn) { isUserSignedIn ->
        _video.value?.let {
            when {
                // Online-cinema videos are checked first for every user. The when branches are
                // tested in order, so coming soon overrides any ticket state.
                it.isOnlineCinema -> {
                    when {
                        it.isComingSoon -> MyApplication.getApplication().getString(R.string.button_coming_soon)
                        it.ticketInfo?.status == "pending" -> {
                            if (isUserSignedIn == true) {
                                applicationContext.getString(
                                    R.string.button_pending_ticket,
                                    it.ticketInfo?.activationDateTimeText
                                )
                            } else {
                                MyApplication.getApplication().getString(R.string.button_login_and_play)
                            }
                        }
                        // A signed-in user sees the ticket's own price text when there is one and
                        // the generic purchase label otherwise.
                        it.hasTicket() && it.ticketInfo?.status == "not_active" -> {
                            if (isUserSignedIn == true) {
                                it.ticketInfo?.priceButtonText
                                    ?: MyApplication.getApplication().getString(R.string.button_purchase_ticket)
                            } else {
                                MyApplication.getApplication().getString(R.string.button_login_and_purchase_ticket)
                            }
                        }
                        it.hasAccess() -> {
                            if (isUserSignedIn == false) MyApplication.getApplication().getString(R.string.button_login_and_play)
                            else {
                                MyApplication.getApplication().getString(R.string.button_play_banner)
                            }
                        }
                        else -> ""
                    }
                }
                // Regular videos for signed-in users pick a label from access, carrier and
                // subscription state. Every other user falls to the login-and-play label in the
                // final branch.
                isUserSignedIn == true -> {
                    when {
                        it.isComingSoon -> MyApplication.getApplication().getString(R.string.button_coming_soon)
                        it.hasAccess() -> {
                            // For carrier-specific content, series types get the series label,
                            // with a free variant when the user has no subscription. Any other
                            // type uses the video's carrier button text.
                            if (it.isCarrierSpecific) {
                                if (setOf("season_of_series", "series").contains(it.type))
                                    if (AccountUtils.userModel?.hasSubscription() == true) {
                                        MyApplication.getApplication().getString(R.string.button_play_series)
                                    } else {
                                        MyApplication.getApplication().getString(R.string.button_play_series_free)
                                    }
                                else it.carrierVideContentButtonText
                            } else {
                                if (setOf("season_of_series", "series").contains(it.type))
                                    MyApplication.getApplication().getString(R.string.button_play_series)
                                else if (AccountUtils.userModel?.hasSubscription() == true) {
                                    MyApplication.getApplication().getString(R.string.button_play_banner)
                                } else {
                                    MyApplication.getApplication().getString(R.string.button_play_banner_free)
                                }
                            }
                        }
                        else -> {
                            if (AccountUtils.userModel?.hasSubscription() == true) {
                                MyApplication.getApplication().getString(R.string.button_login_and_play)
                            } else {
                                MyApplication.getApplication().getString(R.string.button_purchase_package_and_watch)
                            }
                        }

                    }
                }
                else -> {
                    MyApplication.getApplication().getString(R.string.button_login_and_play)
                }
            }
        }
    }

    /**
     * The countdown timer writes the formatted remaining time here and resets it to null when the
     * countdown ends.
     */
    private val _ticketRemainTime = MutableLiveData<String?>(null)
    private val _ticketWarningMessageVisibility = MutableLiveData(View.GONE)
    /**
     * Holds the server's clock from the last detail response, which calculateTimeOffset parses.
     */
    private var serverTime: String? = ""

    //end data

    var ticketTtl: Long = 0
        private set
    var timeOffset: Long = 0
        private set
    var commingSoonTime: Long = 0
        private set

    /**
     * Clicking the button on the message view, for example after an error, restarts the whole
     * detail page.
     */
    override val messageViewCallback: MessageView.SimpleCallbacks =
        object : MessageView.SimpleCallbacks() {
            override fun onButtonClicked(model: MessageModel) {
                setUiAction(UiActions.Tv.VideoDetail.RestartVideoDetail)
            }
        }

    /**
     * Because the timer is lazy, it reads ticketTtl the first time it is used. The start() call in
     * onResponseGot must therefore come after ticketTtl is set. On each tick the remaining time is
     * recomputed from the server-adjusted clock rather than from millisUntilFinished.
     */
    val ticketCountDownTimer: CountDownTimer by lazy {
        object : CountDownTimer(ticketTtl, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Subtracting timeOffset converts device time to server time. For example, with
                // expiry at 12:10:00 and a server-adjusted now of 12:09:30, actualTime is 30000
                // ms.
                val actualTime = commingSoonTime - (System.currentTimeMillis() - timeOffset)
                if (actualTime > 0) {
                    _ticketWarningMessageVisibility.value = View.VISIBLE
                    _ticketRemainTime.value =
                        DateUtils.convertMillisToFormattedDayTime(actualTime).countDownTimer()
                } else {
                    _ticketWarningMessageVisibility.value = View.GONE
                    _ticketRemainTime.value = null
                    // Once the expiry passes during a tick, the page restarts and the timer stops
                    // without waiting for onFinish.
                    refreshPage()
                    ticketCountDownTimer.cancel()
                }
            }

            override fun onFinish() {
                _ticketRemainTime.value = null
                _ticketWarningMessageVisibility.value = View.GONE
                refreshPage()
            }

        }
    }

    /**
     * The loading text is customised before the first request shows the loading message.
     */
    init {
        customizeMessageModels()
        sendServerRequest(false)
    }

    /**
     * The codes match those that the fetch methods pass to sendRequest: 140 comments, 340 seasons,
     * 350 bundle videos and 360 artists. An error on 320, the detail request, shows that error's
     * message instead.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        // A failed secondary request still counts as answered so the page can be built
        when (errorModel.requestCode) {
            140 -> commentsGot = true
            340 -> seasonsGot = true
            350 -> videosListGot = true
            360 -> artistsGot = true
            320 -> _messageModel.value = errorModel.messageModel
        }
        // Only list errors can complete the set of flags, so only they re-check whether the rows
        // can be built.
        if (isListRequest(errorModel.requestCode)) checkResponsesGot()
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, silentRetry: Int) {
        when (response) {
            is CoreResponse.VideoDetailResponseModel -> {
                // serverTime must be stored before calculateTimeOffset runs, because the offset is
                // measured against it.
                serverTime = response.meta.serverDateTime
                timeOffset = calculateTimeOffset()
                _video.value = response.video.copy(timeOffset = calculateTimeOffset()).makeLocalModel()
                _bookmarked.postValue(_video.value?.isBookmarked)
                // This is set after _video so that playButtonText maps against the new video.
                _isUserSignedIn.value = AccountUtils.isUserSignedIn()
                videoType = response.video.type
                _video.value?.let { videoDetail ->
                    if (videoDetail.ticketInfo != null && videoDetail.ticketInfo!!.expireDateTime != null) {
                        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        val expireDateTime: Date = formatter.parse(
                            videoDetail.ticketInfo!!.expireDateTime
                        )!!
                        // When the response carries no server time, the device clock is used
                        // instead.
                        val currentDate = response.meta.serverDateTime?.let { formatter.parse(it) }
                            ?: Calendar.getInstance().time
                        // An expiry already in the past starts no timer. For example, an expiry 10
                        // minutes ahead gives ticketTtl = 600000 ms.
                        if ((expireDateTime.time - currentDate.time) > 0) {
                            commingSoonTime = expireDateTime.time
                            ticketTtl = (expireDateTime.time - currentDate.time)
                            ticketCountDownTimer.start()
                        }
                    }
                }
                // Secondary lists are requested only after the detail arrives, because the series
                // flag and the type decide which lists are needed.
                fetchVideoDetailInfo()
            }

            is CoreResponse.VideoCommentsListResponseModel -> {
                commentsGot = true
                commentsResponse = response
                checkResponsesGot()
            }

            is CoreResponse.VideoArtistsListResponseModel -> {
                artistsGot = true
                artistsResponse = response
                checkResponsesGot()
            }

            is CoreResponse.SeasonsResponseModel -> {
                seasonsGot = true
                seasonsResponse = response
                checkResponsesGot()
            }

            is CoreResponse.VideosListResponseModel -> {
                videosListGot = true
                videosResponse = response
                checkResponsesGot()
            }

            else -> {
                when (requestCode) {
                    322 -> _bookmarked.value = true
                    323 -> _bookmarked.value = false
                }
            }
        }
    }

    override fun sendServerRequest(forceRefresh: Boolean) {
        // The loading message is shown before every detail request, including restarts.
        _messageModel.value = loadingMessageModel
        sendRequest(
            AppApi.retrofitService.getVideoDetailAsync(BaseConnectionUtils.getVideoDetail(videoId)),
            320
        )
    }

    /**
     * Artists and comments are always requested. Lists that this video does not need are marked
     * answered at once, so checkResponsesGot never waits on them. Nothing is marked when no video
     * is loaded.
     */
    fun fetchVideoDetailInfo() {
        fetchArtists()
        fetchComments()
        video.value?.let {
            if (it.isSeries)
                fetchEpisodes()
            else
                seasonsGot = true
            // Only the "video_content_list" type has bundle contents, which are fetched from a URL
            // built from the video's own id.
            if (it.type == "video_content_list")
                fetchVideosList(BaseConnectionUtils.getBundleContentsUrl(it.id))
            else
                videosListGot = true
        }
    }

    fun fetchArtists() {
        sendRequest(
            AppApi.retrofitService
                .getVideoArtistsAsync(BaseConnectionUtils.getVideoArtistsListUrl(videoId)),
            360
        )
    }

    fun fetchComments() {
        sendRequest(
            AppApi.retrofitService
                .getVideoCommentsAsync(BaseConnectionUtils.getVideoCommentsUrl(videoId)),
            140
        )
    }

    fun fetchEpisodes() {
        sendRequest(
            AppApi.retrofitService
                .getSeasonsAsync(BaseConnectionUtils.getSeriesSeasonsUrl(videoId)),
            340
        )
    }

    /**
     * The URL is supplied by the caller. Both results and errors are reported under request code
     * 350.
     */
    fun fetchVideosList(url: String) {
        sendRequest(AppApi.retrofitService.getVideosListAsync(url), 350)
    }

    /**
     * This may be called by each of the four list answers, but it acts only once all flags are
     * true. makeVideoDetailRowsReady returns a triple: first is the rows, second maps seasons to
     * their episodes, and third is the selected season.
     */
    fun checkResponsesGot() {
        if (artistsGot && commentsGot && seasonsGot && videosListGot) {
            coroutineScope.launch {
                val response = DataProviderUtils.makeVideoDetailRowsReady(
                    applicationContext,
                    videoId,
                    getCurrentVideo()?.title,
                    seasonsResponse,
                    artistsResponse,
                    commentsResponse,
                    videosResponse
                )
                _adapterRows.value = response.first
                _messageModel.value = MessageModel(3)
                // The season and episode choice runs only when a seasons response exists. A failed
                // or skipped seasons request leaves the selection unset.
                seasonsResponse?.let {
                    selectedSeason = response.third
                    if (selectedSeason != null) {
                        if (response.second != null) {
                            when (videoType) {
                                "season_of_series" -> {
                                    val seasonVideos =
                                        response.second?.entries?.firstOrNull { p -> p.key.id == selectedSeason!!.seasonModel.id }?.value

                                    if (seasonVideos.isNullOrEmpty()) {
                                        updateSelectedItem(selectedSeason!!)
                                    } else {
                                        _selectedEpisode.value = seasonVideos.first()
                                    }
                                }
                                "episode" -> {
                                    val seasonVideos =
                                        response.second?.entries?.firstOrNull { p -> p.key.id == selectedSeason!!.seasonModel.id }?.value

                                    _selectedEpisode.value =
                                        seasonVideos?.firstOrNull { p -> p.episodeModel.isSelected }

                                }
                                "series" -> {
                                    val seasonVideos =
                                        response.second?.entries?.firstOrNull { p -> p.key.id == selectedSeason!!.seasonModel.id }?.value

                                    _selectedEpisode.value = seasonVideos?.firstOrNull()
                                }
                            }
                        }
                        // Whenever a season is selected, its episodes replace row 0, even when no
                        // episode map came back.
                        selectDefaultSeason()
                    } else if (response.second != null) {
                        video.value?.let {
                            _selectedEpisode.value = DataProviderUtils.makeSeriesVideoReady(it)
                        }
                    }
                }
            }
        }
    }

    fun refreshPage() {
        setUiAction(UiActions.Tv.VideoDetail.RestartVideoDetail)
    }

    /**
     * Only a change of state does anything. Signing in restarts the page so that access and ticket
     * data are reloaded, and the new flag recomputes the play label.
     */
    fun checkUserState(userState: UserViewModel.UserStates) {
        if (this.userState != userState) {
            this.userState = userState
            if (userState == UserViewModel.UserStates.SignedIn) refreshPage()
            _isUserSignedIn.value = userState == UserViewModel.UserStates.SignedIn
        }
    }

    /**
     * For online cinema, coming-soon and pending-ticket videos ignore the click. Other cases need
     * sign-in first, then either open ticket purchase or play the first primary file. Regular
     * videos need sign-in and access to play. A signed-in user without access is sent to the
     * packages list.
     */
    fun onPlayClicked() {
        video.value?.also {
            if (it.isOnlineCinema) {
                when {
                    it.isComingSoon -> return
                    it.ticketInfo?.status == "pending" -> return
                    else -> {
                        if (!AccountUtils.isUserSignedIn())
                            onSignInNeeded()
                        else {
                            if (it.hasTicket() && it.ticketInfo?.status == "not_active") setUiAction(
                                UiActions.VideoDetail.NavigateToPurchaseTicket(it.shortId)
                            )
                            else if (it.hasAccess())
                                it.videoFiles?.primaryFiles?.let { primaryFiles ->
                                    if (primaryFiles.isNotEmpty()) {
                                        setUiAction(UiActions.Main.HideVpnAlertDialog)
                                        setUiAction(
                                            UiActions.VideoDetail.NavigateToPlayer(
                                                PlayerFileModel.Video.Movie(
                                                    primaryFiles[0].id,
                                                    videoId,
                                                    it.posterImage,
                                                    it.coverImage,
                                                    it.title
                                                )
                                            )
                                        )
                                    }
                                }
                        }
                    }
                }
            } else {
                if (AccountUtils.isUserSignedIn() && it.hasAccess())
                    it.videoFiles?.primaryFiles?.let { primaryFiles ->
                        if (primaryFiles.isNotEmpty()) {
                            setUiAction(UiActions.Main.HideVpnAlertDialog)
                            // Series playback needs the seasons map, so the click is ignored until
                            // the seasons answer, or its error, has set seasonsGot. The VPN dialog
                            // is hidden before this check.
                            if (!seasonsGot) return@let
                            // A series plays as an Episode that carries the seasons prepared by
                            // makeSeasonsReady, or an empty map when seasons failed. Anything else
                            // plays as a Movie.
                            val file = if (it.isSeries)
                                PlayerFileModel.Video.Episode(
                                    primaryFiles[0].id,
                                    videoId,
                                    it.posterImage,
                                    it.coverImage,
                                    it.formattedVideoTitle(),
                                    seasonsResponse?.let { seasons ->
                                        DataProviderUtils.makeSeasonsReady(seasons)
                                    } ?: HashMap(),
                                    it.formattedVideoDescription()
                                ) else PlayerFileModel.Video.Movie(
                                primaryFiles[0].id,
                                videoId,
                                it.posterImage,
                                it.coverImage,
                                it.title
                            )
                            setUiAction(UiActions.VideoDetail.NavigateToPlayer(file))
                        }
                    }
                else if(AccountUtils.isUserSignedIn())
                    setUiAction(UiActions.VideoDetail.NavigateToPackagesList(videoId))
                else onSignInNeeded()
            }
        }
    }

    fun onEpisodePlayClicked(episode: AppListRowModel.VideoDetailEpisode) {
        setUiAction(UiActions.Tv.VideoDetail.NavigateToPlayback(episode))
    }

    /**
     * The VPN dialog is hidden whenever a trailer list exists, but the player opens only when that
     * list has at least one file.
     */
    fun onTrailerClicked() {
        video.value?.let {
            it.videoFiles?.trailerFiles?.let { trailerFiles ->
                setUiAction(UiActions.Main.HideVpnAlertDialog)
                if (trailerFiles.isNotEmpty())
                    setUiAction(
                        UiActions.VideoDetail.NavigateToPlayer(
                            PlayerFileModel.Video.Trailer(
                                trailerFiles.first().id,
                                videoId,
                                it.posterImage,
                                it.coverImage,
                                applicationContext.getString(ir.garvino.android.tv.R.string.title_player_trailer)
                            )
                        )
                    )
            }
        }
    }

    /**
     * Signed-in users toggle by the current flag. A null flag is not false, so it sends a delete.
     */
    fun onBookmarkSelected() {
        if (AccountUtils.isUserSignedIn()) {
            if (_bookmarked.value == false) {
                bookmarkVideo()
            } else {
                unBookmarkVideo()
            }
        } else onSignInNeeded()
    }

    /**
     * Re-selecting the current season is ignored. The episodes row is swapped in place at index 0
     * without setValue, so the UpdateEpisodes action is what carries the change to the UI. This
     * assumes row 0 holds the episodes row.
     */
    fun onSeasonSelected(item: AppListRowModel.Season) {
        if (selectedSeason?.id != item.id) {
            _adapterRows.value?.removeAt(0)
            _adapterRows.value?.add(0, item.episodes)
            setUiAction(UiActions.Tv.VideoDetail.UpdateEpisodes(item.episodes))
            selectedSeason = item
        }
    }

    /**
     * Same swap as onSeasonSelected but without the id check. Nothing happens when no season is
     * selected.
     */
    fun selectDefaultSeason() {
        selectedSeason?.let { season ->
            _adapterRows.value?.removeAt(0)
            _adapterRows.value?.add(0, season.episodes)
            setUiAction(UiActions.Tv.VideoDetail.UpdateEpisodes(season.episodes))
        }
    }

    fun bookmarkVideo() {
        sendRequest(
            AppApi.retrofitService.createBookmarkAsync(PostBookmarkBodyModel(videoId)),
            322
        )
    }

    fun unBookmarkVideo() {
        sendRequest(
            AppApi.retrofitService.deleteBookmarkAsync(videoId),
            323
        )
    }

    fun onSignInNeeded() {
        setUiAction(UiActions.VideoDetail.NavigateToSignIn)
    }

    /**
     * These are the four secondary list codes. The detail code 320 and the bookmark codes 322 and
     * 323 are not list requests.
     */
    override fun isListRequest(requestCode: Int): Boolean {
        return setOf(
            360,
            350,
            140,
            340
        ).contains(requestCode)
    }

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = ir.garvino.android.tv.R.string.message_loading_video_detail
    }

    override fun onCleared() {
        super.onCleared()
        ticketCountDownTimer.cancel()
    }

    /**
     * The offset is device time minus server time. For example, a device clock of 12:00:05 against
     * a server time of 12:00:00 gives 5000 ms. Without a server time, the offset is near zero.
     */
    fun calculateTimeOffset(): Long {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val currentDate = serverTime?.let { formatter.parse(it) } ?: Calendar.getInstance().time
        return System.currentTimeMillis() - currentDate.time
    }

    /**
     * This returns the last mapped label, which stays null until the map has run while observed.
     */
    fun getCurrentPlayButtonText(): String? = playButtonText.value

    fun getCurrentVideo() = video.value

    /**
     * With no video loaded, neither the stored item nor the top view changes.
     */
    fun updateSelectedItem(item: AppListRowModel) {
        video.value?.let {
            _selectedItem.value = item
            setUiAction(UiActions.Tv.VideoDetail.UpdateTopView(item, it))
        }
    }

    /**
     * The UpdateMainView action pairs the episode with the loaded video and is not sent while no
     * video is loaded.
     */
    fun updateMainView(item: AppListRowModel.VideoDetailEpisode) {
        video.value?.let {
            setUiAction(UiActions.Tv.VideoDetail.UpdateMainView(item, it))
        }
    }
}
