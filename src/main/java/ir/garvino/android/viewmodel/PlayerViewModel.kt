/*
 * Runs a player screen for movies, trailers, series episodes and live channels. It starts from the
 * PlayerFileModel it is given, asks the server for a playback URL, and turns the reply into
 * PlayerState values that the player observes. Episodes first fetch video detail, which rebuilds
 * the file model before the URL request. Replies come back through onResponseGot, which first
 * checks the response type and then the request code. The same fields are shared across calls:
 * _playerFile, _playerSeasonModel, _hlsFileInfo, titrations and the skip flags. Each newly loaded
 * file resets them in one block: clear the flags, null titrations and HLS info, request the URL,
 * then set Stop.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.HttpDataSource
import com.google.ads.interactivemedia.v3.api.AdEvent
import dev.elsazo.android.R
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.player.data.PlayerState
import dev.elsazo.android.player.data.VideoSpeedModel
import dev.elsazo.android.player.data.VideoTrackModel
import dev.elsazo.android.player.utils.ElsazoMediaUtils
import dev.elsazo.android.player.viewmodel.ElsazoPlayerViewModel
import dev.elsazo.android.viewmodel.ViewModelGeneralFunctions
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.IspInfo
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.PlayerSeasonsCache
import ir.garvino.android.data.local.PlayerSeasonsModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.HlsFileInfoModel
import ir.garvino.android.data.response.TitrationModel
import ir.garvino.android.data.send.PlaybackReportBodyModel
import ir.garvino.android.data.send.QualityModel
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.BaseConnectionUtils
import ir.garvino.android.utils.ConfigUtils
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.garvino.android.utils.CoreMediaUtils
import ir.garvino.android.utils.DataProviderUtils
import ir.garvino.android.utils.DateUtils
import ir.garvino.android.utils.GsonUtils
import ir.garvino.android.utils.LogUtils
import ir.garvino.android.utils.MediaUtils
import ir.garvino.android.utils.SimpleDialogCallbacks
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Takes the Application and the file to play first. Player state (_state, sendRequest,
 * selectedQuality, selectedSubtitle, selectedAudio, videoUrl, vastUrl) comes from
 * ElsazoPlayerViewModel. The general view-model functions are delegated to
 * AppViewModelGeneralFunctionsImplementation.
 */
class PlayerViewModel(
    applicationContext: Application,
    playerFileModel: PlayerFileModel
) : ElsazoPlayerViewModel(applicationContext),
    ViewModelGeneralFunctions by AppViewModelGeneralFunctionsImplementation {
    /**
     * Class fields and variables
     **/
    private var playbackInterval: Long = 10000L
    /**
     * Host the file urls are resolved against; the system property "garvino.playback.url"
     * replaces it (e.g. with a stand-in server).
     */
    private val playbackBaseUrl = System.getProperty("garvino.playback.url", "https://api-v2.example")
    /**
     * Filled by isQualitiesAvailable from the track selector's current mapped track info.
     */
    private var qualities: List<VideoTrackModel.Quality>? = null
    private var subtitles: List<VideoTrackModel.Subtitle>? = null
    /**
     * Taken from the HLS response. selectDefaultConfigs reads it: -1 picks the subtitle whose
     * group and track index are both -1, an index in range picks that list entry, and a larger
     * index falls back to the subtitle flagged default.
     */
    private var defaultSubtitleIndex: Int? = null
    /**
     * True from CONTENT_PAUSE_REQUESTED until CONTENT_RESUME_REQUESTED. It starts as false rather
     * than null because checkTitrationStatus reads it with a non-null assertion.
     */
    private val _playingAds = MutableLiveData(false)
    private val playingAds: LiveData<Boolean> = _playingAds

    /**
     * A single-shot event carrying the speed options. onSpeedClick sets it, and
     * fetchPlayerSettings sets it to the model's selected speed.
     */
    private val _selectedPlaybackSpeedOptionList = SingleLiveEvent<OptionItemModel?>(null)
    val selectedPlaybackSpeedOptionList: LiveData<OptionItemModel?> =
        _selectedPlaybackSpeedOptionList
    /**
     * Recommended start position in milliseconds from the last HLS response, or null when the
     * server sends none. It is re-checked after an ad so the start-from-beginning prompt can
     * reappear.
     */
    private var requestedPosition: Long? = 0L

    /**
     * The delayed job that hides the start-from-beginning prompt. hideStartFromBeginning clears
     * the reference without cancelling the job.
     */
    private var startFromBeginningJob: Job? = null
    /**
     * Makes showStartFromBeginning act only once. It is cleared only when an ad pauses content
     * while the hide job is still active, so the prompt can show again after the ad.
     */
    private var isShownStartFromBeggingingOneTime = false

    private var startPosition: Long = 0L
    /**
     * Last position passed to onPlayerPositionChanged, formatted into the movie or episode
     * playback report.
     */
    private var currentPosition = 0L

    /**
     * Countdown coroutine started by startTimerForNextEpisode. Keeping the reference lets a second
     * call see it is active and return instead of starting a parallel countdown.
     */
    private var playerAutoPlayNextEpisodeJob: Job? = null
    /**
     * Once true, the end-titration button and automatic next episode stay off. hideSkipTitration
     * and onCancelSkipEndTitrationClicked set it, and only the per-file reset block sets it back
     * to false.
     */
    private var skipEndTitrationCanceled = false
    /**
     * Limits showSimilarities to one recommendations dialog per loaded file. The per-file reset
     * clears it.
     */
    private var showRecommendations = false

    /**
     * Non-null only while a series or season recommendation is being opened. It makes the seasons
     * response jump to that season's first episode and lets prepareVideoFile build an Episode
     * directly.
     */
    private var selectedRecommendationVideo: Video.ListModel? = null
    /**
     * Last seasons response. New Episode models turn it into their seasons map through
     * DataProviderUtils.makeSeasonsReady, or use an empty map when it is null.
     */
    private var seriesSeasonsWithEpisodes: CoreResponse.SeasonsResponseModel? = null

    private val _video = MutableLiveData<Video.DetailModel.Local?>()
    val video: LiveData<Video.DetailModel.Local?>
        get() = _video

    /**
     * Seeded with the constructor argument, so init can read it immediately.
     */
    private val _playerFile = MutableLiveData<PlayerFileModel?>(playerFileModel)
    val playerFile: LiveData<PlayerFileModel?>
        get() = _playerFile

    /**
     * Drives episode navigation. It stays null for movies and live channels, so the previous/next
     * helpers report false and the detail reply goes through prepareVideoFile.
     */
    private val _playerSeasonModel = MutableLiveData<PlayerSeasonsModel?>()

    /**
     * On first access this builds the model from the tracks the selector maps at that moment.
     * Because fetchPlayerSettings also pushes subtitle, audio, color and speed values into
     * LiveData, that first access has side effects. selectDefaultConfigs and
     * onConfigOptionSelected later replace the value.
     */
    val _playerSettingsModel by lazy {
        MutableLiveData(fetchPlayerSettings())
    }
    /**
     * Details of the current playback file. It is nulled in each per-file reset so next-episode,
     * similarities and live checks never read the previous file's data.
     */
    private val _hlsFileInfo = MutableLiveData<HlsFileInfoModel?>()
    /**
     * Milliseconds left before a cinema-online ticket expires, measured against server time. Only
     * a positive gap replaces it.
     */
    private var ticketTtl = 0L

    private val _ispInfo = MutableLiveData<IspInfo?>()
    val ispInfo: LiveData<IspInfo?>
        get() = _ispInfo
    /**
     * Computed asynchronously from the HLS file info in onResponseGot.
     */
    private val _watermarkInfoModelInfo = MutableLiveData<Any?>()
    val watermarkInfoModelInfo: LiveData<Any?>
        get() = _watermarkInfoModelInfo

    /**
     * Intro and credits windows from the HLS response. Only the first "start" entry and the first
     * "end" entry are ever used.
     */
    private var titrations: List<TitrationModel?>? = null

    /**
     * Set to false during ads. Besides visibility, it stops selectDefaultConfigs from running
     * while an ad is on screen.
     */
    private val _displayPlayer = MutableLiveData(true)
    val displayPlayer: LiveData<Boolean>
        get() = _displayPlayer

    private val _selectedSubtitleColor = MutableLiveData<OptionItemModel>()
    val selectedSubtitleColor: LiveData<OptionItemModel>
        get() = _selectedSubtitleColor
    private val _selectedSubtitleBackgroundColor = MutableLiveData<OptionItemModel>()
    val selectedSubtitleBackgroundColor: LiveData<OptionItemModel>
        get() = _selectedSubtitleBackgroundColor

    private val _selectedSubtitlePosition = MutableLiveData<OptionItemModel>()
    val selectedSubtitlePosition: LiveData<OptionItemModel>
        get() = _selectedSubtitlePosition
    private val _selectedSubtitleFontSize = MutableLiveData<OptionItemModel>()
    val selectedSubtitleFontSize: LiveData<OptionItemModel>
        get() = _selectedSubtitleFontSize
    /**
     * Counts 10 down to 1 once per second and then emits 0 when the countdown finishes. It emits
     * -1 when auto-play is off or repeat mode is on.
     */
    private val _skipEndTitrationCountDown = MutableLiveData<Int>()
    val skipEndTitrationCountDown: MutableLiveData<Int> = _skipEndTitrationCountDown
    /**
     * LiveData maps run only while observed, so _enablePlayerController follows _displayPlayer
     * only when the view is watching this value. INVISIBLE rather than GONE keeps the player's
     * layout space during ads.
     */
    val rootViewVisibility: LiveData<Int> = Transformations.map(_displayPlayer) { display ->
        _enablePlayerController.value = display
        if (display) View.VISIBLE else View.INVISIBLE
    }

    override val messageViewCallback: MessageView.SimpleCallbacks = object : MessageView.SimpleCallbacks() {

        // Only messages with state 2 retry. Both error builders in this class create that state,
        // with a retry button.
        override fun onButtonClicked(model: MessageModel?) {
            model?.let {
                if (it.state == 2)
                    sendServerRequest(true)
            }
        }
    }

    /**
     * Recomputed only when controller visibility changes. It copies that visibility for episodes
     * that have seasons and is GONE for everything else, including episodes with an empty seasons
     * map.
     */
    val episodesButtonVisibility: LiveData<Int> = Transformations.map(controllerVisibility) {
        when (_playerFile.value) {
            is PlayerFileModel.Video.Episode -> {
                val episode = _playerFile.value as PlayerFileModel.Video.Episode
                if (episode.seasons.isNullOrEmpty()) View.GONE else it
            }
            else -> {
                View.GONE
            }
        }
    }

    /**
     * The poster shows when either the controller or the skip-end button is visible. The inner map
     * reads skipEndTitrationVisibility only when the switchMap runs, which is after construction,
     * so the backing field declared below is already set by then.
     */
    val videoPosterVisibility: LiveData<Int> =
        Transformations.switchMap(controllerVisibility) { controllerVisibility ->
            Transformations.map(skipEndTitrationVisibility) {
                if (it == View.VISIBLE || controllerVisibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
        }

    /**
     * Settings are enabled only in Pause, Playing.VideoFile and Buffering. Every other state,
     * including fetching, preparing and errors, disables them.
     */
    val isEnableSettingsButton: LiveData<Boolean> = Transformations.map(_state) {
        Log.i("Player State", "Player State is on ${_state.value}")

        return@map setOf(
            PlayerState.Pause, PlayerState.Playing.VideoFile, PlayerState.Buffering
        ).contains(_state.value)
    }

    private val _skipEndTitrationVisibility = MutableLiveData(View.INVISIBLE)
    val skipEndTitrationVisibility: LiveData<Int>
        get() = _skipEndTitrationVisibility
    private val _skipStartTitrationVisibility = MutableLiveData(View.INVISIBLE)
    val skipStartTitrationVisibility: LiveData<Int>
        get() = _skipStartTitrationVisibility
    private val _startFromBeginningVisibility = MutableLiveData(View.INVISIBLE)
    val startFromBeginningVisibility: LiveData<Int>
        get() = _startFromBeginningVisibility
    /**
     * Stays GONE until a video detail response arrives.
     */
    private val _likeVisibility = MutableLiveData(View.GONE)

    /**
     * Like and dislike flags are set from detail responses and changed immediately by likeEpisode
     * and dislikeEpisode, before the request finishes.
     */
    private val _likeSelected = SingleLiveEvent(false)
    val likeSelected: LiveData<Boolean>
        get() = _likeSelected
    private val _dislikeSelected = SingleLiveEvent(false)
    val dislikeSelected: LiveData<Boolean>
        get() = _dislikeSelected
    /**
     * Reports send "auto" as the default quality while this is true. Otherwise they repeat the
     * selected quality.
     */
    private var isOnAuto = true

    val likeVisibility: LiveData<Int> = _likeVisibility

    /**
     * Set from outside through setCurrentSelectedQuality and sent as the selected quality in movie
     * and episode reports.
     */
    private var currentSelectedQuality: String? = ""

    /**
     * Gates selectDefaultConfigs. Every HLS URL response sets it back to true so each new file
     * gets its defaults once.
     */
    private var isFirstTime = true

    val dialogCallbacks = object : SimpleDialogCallbacks() {
        // Series and season recommendations go through a seasons request and keep the
        // recommendation for that reply. Single videos and episodes request detail directly. Other
        // types send no request but still reset the state.
        override fun onRecommendationSelected(video: Video.ListModel) {
            // Clearing the season model makes the coming detail response go to prepareVideoFile
            // instead of the episode branch.
            _playerSeasonModel.value = null
            when (video.type) {
                "series" -> {
                    selectedRecommendationVideo = video
                    getSeriesEpisodeWithId(video.id)
                }
                "single_video" -> {
                    selectedRecommendationVideo = null
                    getVideoDetailWithId(video.id)
                }
                "season_of_series" -> {
                    selectedRecommendationVideo = video
                    getSeriesEpisodeWithId(video.id)
                }
                "episode" -> {
                    selectedRecommendationVideo = null
                    getVideoDetailWithId(video.id)
                }
            }
            // Setting NeedToPrepare and then Fetching.UrlAccess one after the other lets observers
            // on the main thread see the reset before the fetching state.
            _state.value = PlayerState.NeedToPrepare
            _state.value = PlayerState.Fetching.UrlAccess
        }

        override fun onEpisodeSelected(playerSeasonsModel: PlayerSeasonsModel) {
            // Hiding the skip UI also sets skipEndTitrationCanceled, which stays set until the
            // selected episode's file is loaded and reset.
            setUiAction(UiActions.Player.CancelSkipEndTitrationAnimation)

            hideSkipTitration()

            _playerSeasonModel.value = playerSeasonsModel
            getVideoDetail()
        }

        // The whole settings model is replaced before dispatching on the option type. Subtitle,
        // quality and language choices are looked up by id in the new model's lists, and nothing
        // happens when no id matches.
        override fun onConfigOptionSelected(playerSettings: PlayerSettingsModel) {
            _playerSettingsModel.value = playerSettings
            _playerSettingsModel.value?.let { settings ->
                when (settings.selectedOptionType) {
                    "subtitle" -> {
                        settings.subtitles?.find { it.id == playerSettings.selectedSubtitle?.id }
                            ?.run {
                                onSubtitleSelected(
                                    this
                                )
                            }
                    }
                    "subtitle_color" -> {
                        _selectedSubtitleColor.value = playerSettings.selectedSubtitleColor

                    }
                    "subtitle_background_color" -> {
                        _selectedSubtitleBackgroundColor.value =
                            playerSettings.selectedSubtitleBackgroundColor
                    }
                    "quality" -> {
                        // A missing quality or title counts as auto. See isAutoSelected.
                        isOnAuto = isAutoSelected(playerSettings)
                        settings.qualities?.find { it.id == playerSettings.selectedQuality?.id }
                            ?.run {
                                // Clearing selectedQuality first means observers see a change even
                                // when the same quality is picked again.
                                selectedQuality.value = null
                                onQualitySelected(
                                    this
                                )
                            }
                    }
                    "speed" -> {
                        // A missing title resource is passed as -1.
                        onSpeedSelected(
                            VideoSpeedModel(
                                playerSettings.selectedSpeed.titleRes ?: -1,
                                playerSettings.selectedSpeed.value as Float
                            )
                        )
                    }
                    "language" -> {
                        settings.languages?.find { it.id == playerSettings.selectedLanguage?.id }
                            ?.run {
                                onAudioSelected(
                                    this
                                )
                            }
                    }
                    "subtitle_position" -> {
                        _selectedSubtitlePosition.value = playerSettings.selectedSubtitlePosition

                    }
                    "auto_play_next_episode" -> {
                        Log.d(
                            "PlayerViewModel>>>",
                            "onConfigOptionSelected: " + settings.selectedAutoPlayState
                        )
                        // Stores the auto-play option id through ConfigUtils. fetchPlayerSettings
                        // reads it back to mark the selected option.
                        ConfigUtils.setSelectedAutoPlayNextEpisodeStatusId(settings.selectedAutoPlayState?.id!!)
                    }
                    "subtitle_font_size" -> {
                        _selectedSubtitleFontSize.value = playerSettings.selectedSubtitleFontSize
                    }
                    else -> {}
                }
            }
        }

        override fun onSpeedClick(option: AppListRowModel.Config.OptionList?) {
            super.onSpeedClick(option)
            // Forwards the speed options so the view can show them.
            _selectedPlaybackSpeedOptionList.value = option?.optionItemModel
        }

        override fun onDismissed() {
            // Resumes only non-live content, matching the settings and episode handlers that pause
            // only non-live content.
            if (_playerFile.value?.isLive != true) {
                setUiAction(UiActions.Player.ResumePlayer)
            }
        }
    }

    init {
        // Runs once with the constructor's file. Episodes are first passed through
        // withCachedSeasonsIfMissing and get a season model, then fetch their detail. Every other
        // type requests its URL straight away.
        _playerFile.value?.let {
            hasTimeShift.value = it.hasTimeShift()
            if (it is PlayerFileModel.Video.Episode) {
                val episode = it.withCachedSeasonsIfMissing()
                _playerFile.value = episode
                _playerSeasonModel.value = PlayerSeasonsModel(episode)
                getVideoDetail()
            } else {
                sendServerRequest(false)
            }
        }
    }

    /**
     * Setters
     */

    fun setCurrentSelectedQuality(currentSelectedQuality: String?) {
        this.currentSelectedQuality = currentSelectedQuality
    }

    /**
     * Getters and checkers
     */

    fun hasNextEpisode() = _playerSeasonModel.value?.hasNextEpisode() ?: false

    fun hasPreviousEpisode() = _playerSeasonModel.value?.hasPreviousEpisode() ?: false

    /**
     * Sets Fetching.UrlAccess and then picks the request by file type: request code 500 for video
     * kinds, 502 for live. A null or other file type leaves the state set but sends no request.
     */
    override fun sendServerRequest(isRetry: Boolean) {
        _state.value = PlayerState.Fetching.UrlAccess
        when (_playerFile.value) {
            is PlayerFileModel.Video.Trailer, is PlayerFileModel.Video.Movie, is PlayerFileModel.Video.Episode -> {
                getVideoHlsUrl()
            }
            is PlayerFileModel.Live -> {
                getLiveChannelUrl()
            }
            else -> {}
        }

    }

    /**
     * Same code that sendPlaybackReport uses for its requests.
     */
    override fun getReportPlaybackRequestCode(): Int? = 503
    override fun getPlaybackReportInterval(): Long {
        return  playbackInterval
    }

    /**
     * Asks the view for its position. The view is expected to answer through
     * onPlayerPositionChanged, which sends the report.
     */
    override fun sendReportPlaybackIsRequested() {
        setUiAction(UiActions.Player.UpdatePlayerPosition)
    }

    /**
     * The cast to PlayerFileModel.Video matches sendServerRequest, which calls this only for
     * trailer, movie and episode files.
     */
    fun getVideoHlsUrl() {
        _playerFile.value?.let {
            sendRequest(
                AppApi.retrofitService.getHlsUrlAsync(
                    BaseConnectionUtils.getHlsUrl(
                        videoContentId = (it as PlayerFileModel.Video).contentId,
                        videoFileId = it.id
                    )
                ), 500
            )
        }
    }

    fun getLiveChannelUrl() {
        _playerFile.value?.let {
            sendRequest(
                AppApi.retrofitService.getLiveUrlAsync(BaseConnectionUtils.getLiveUrl(it.id)),
                502
            )
        }
    }

    /**
     * Detail and seasons responses are recognised by their type. All other responses are routed by
     * request code: 500 for a video URL, 502 for a live URL.
     */
    override suspend fun onResponseGot(response: Any?, requestCode: Int, extra: Int) {
        when (response) {
            is CoreResponse.VideoDetailResponseModel -> {
                // The like flags are read back through the public video LiveData right after
                // _video is set.
                _video.value = CoreDataProviderUtils.makeVideoDetailReady(response.video)
                _likeVisibility.value = View.VISIBLE
                _likeSelected.value = video.value!!.isLike
                _dislikeSelected.value = video.value!!.isDisLike
                _video.value?.run {
                    // Episode path, taken when the detail has primary files and a season model
                    // exists. It builds a new Episode from the first primary file, keeps the
                    // existing seasons map, and runs the per-file reset. Stop is set after
                    // sendServerRequest has set Fetching.UrlAccess, so Stop is the last state
                    // written in this call.
                    if (!videoFiles?.primaryFiles.isNullOrEmpty() && _playerSeasonModel.value != null) {
                        val playerSeasonsModel = _playerSeasonModel.value!!
                        playerSeasonsModel.playerFileModel = PlayerFileModel.Video.Episode(
                            videoFiles!!.primaryFiles!![0].id,
                            id,
                            posterImage,
                            coverImage,
                            formattedVideoTitle(),
                            playerSeasonsModel.playerFileModel.seasons,
                            formattedVideoDescription()
                        )
                        _playerFile.value = playerSeasonsModel.playerFileModel
                        skipEndTitrationCanceled = false
                        showRecommendations = false
                        titrations = null
                        _hlsFileInfo.value = null
                        sendServerRequest(false)
                        _state.value = PlayerState.Stop
                    } else {
                        // With no primary files or no season model, prepareVideoFile decides from
                        // the content type.
                        prepareVideoFile(this)
                    }
                }
            }
            is CoreResponse.SeasonsResponseModel -> {
                // With a pending recommendation, the first value of makeSeasonsReady for the
                // recommendation id is the season to open. The detail of its first episode is
                // requested next, and that reply then comes back through the branch above.
                val recommendedSeason = selectedRecommendationVideo?.let { recommendation ->
                    val (seasonModel, _) = DataProviderUtils.makeSeasonsReady(
                        recommendation.id,
                        response
                    )
                    seriesSeasonsWithEpisodes = response
                    seasonModel
                }
                if (recommendedSeason != null) {
                    getVideoDetailWithId(recommendedSeason.episodes.first().id)
                } else {
                    // With no recommendation, the current video becomes an Episode of this series.
                    // The result of the two-argument makeSeasonsReady call is not used, and the
                    // seasons map comes from the single-argument overload.
                    _video.value?.let {
                        DataProviderUtils.makeSeasonsReady(it.id, response)

                        seriesSeasonsWithEpisodes = response

                        if (!it.videoFiles?.primaryFiles.isNullOrEmpty()) {
                            PlayerFileModel.Video.Episode(
                                id = it.videoFiles!!.primaryFiles!![0].id,
                                contentId = it.id,
                                posterImage = it.posterImage,
                                coverImage = it.coverImage,
                                description = it.formattedVideoDescription(),
                                name = it.formattedVideoTitle(),
                                seasons = seriesSeasonsWithEpisodes?.let { seasons ->
                                    DataProviderUtils.makeSeasonsReady(seasons)
                                } ?: mutableMapOf()
                            ).run {
                                _playerSeasonModel.value = PlayerSeasonsModel(this)
                                _playerFile.value = this

                                skipEndTitrationCanceled = false
                                showRecommendations = false
                                titrations = null
                                _hlsFileInfo.value = null
                                sendServerRequest(false)
                                _state.value = PlayerState.Stop
                            }
                        }
                    }
                }
            }
            else -> {
                when (requestCode) {
                    500 -> {
                        response as CoreResponse.HlsUrlResponseModel
                        response.file.userConfiguration?.playbackInterval?.let {
                            // The server sends seconds. For example, 20 becomes 20000 ms.
                            playbackInterval = it * 1000L
                        }

                        // The URL is resolved against playbackBaseUrl. When the result is null, no
                        // Preparing state is set, but ISP info, watermark and settings are still
                        // updated below.
                        BaseConnectionUtils.getAbsoluteUrl(response.file.url, playbackBaseUrl)?.let {
                            videoUrl = it
                            _hlsFileInfo.value = response.file
                            if (_hlsFileInfo.value?.isCinemaOnline == true) {
                                // Only cinema-online files with an expiration time get a ticket
                                // TTL. Both times use the same pattern without a zone, so they are
                                // parsed in the same default zone, and device time is used when
                                // the server time is missing. For example, an expiration 30
                                // minutes after server time gives 1,800,000 ms.
                                _hlsFileInfo.value?.expirationTime?.let { expTime ->
                                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                    val expirationTime = format.parse(expTime)

                                    val date =
                                        response.meta.serverDateTime?.let { serverTime ->
                                            format.parse(
                                                serverTime
                                            )
                                        } ?: Calendar.getInstance().time

                                    if (expirationTime.time - date.time > 0) {
                                        ticketTtl = expirationTime.time - date.time
                                    }
                                }
                            }
                            // A new file needs its default subtitle and audio applied again by
                            // selectDefaultConfigs.
                            isFirstTime = true
                            defaultSubtitleIndex = response.file.defaultSubtitleIndex
                            titrations = response.file.titrations
                            vastUrl = response.file.vastUrl
                            // Converts the hour, minute and second of recommendedStart with
                            // DateUtils, or gives null when there is no recommended start.
                            requestedPosition =
                                response.file.recommendedStart?.run {
                                    DateUtils.convertTimeToMillis(
                                        hour,
                                        minute,
                                        second
                                    )
                                }
                            // vastUrl is a property, so it is copied into a local to let the null
                            // check smart-cast. An ad URL selects Preparing.Vast, and otherwise
                            // the video is prepared directly at requestedPosition.
                            val vast = vastUrl
                            if (vast != null) {
                                _state.value = PlayerState.Preparing.Vast(
                                    it, requestedPosition, vast
                                )
                            } else {
                                _state.value = PlayerState.Preparing.Video(it, requestedPosition)
                            }

                            // Runs after the titrations for this file are stored, because the
                            // prompt check reads them.
                            checkStatusForShowingStartFromBeginning(requestedPosition)
                            checkContentLiveStatus()
                        }

                        _ispInfo.value = IspInfo(
                            response.file.messageText, response.file.messageImage
                        )

                        needIspMessage =
                            !response.file.messageText.isNullOrEmpty()

                        // The watermark is computed in a coroutine, so it can arrive after the
                        // Preparing state.
                        coroutineScope.launch {
                            _watermarkInfoModelInfo.value =
                                CoreDataProviderUtils.makeWatermarkInfoReady(
                                    response.file
                                )
                        }

                        // The returned model is discarded. The call only refreshes the subtitle,
                        // audio, color, font size and speed LiveData, while _playerSettingsModel
                        // keeps its current value.
                        fetchPlayerSettings()
                    }
                    // Live replies skip titrations, ticket TTL, start position and report
                    // interval. They only set the URL, the ad URL and the ISP message.
                    502 -> {
                        response as CoreResponse.HlsUrlResponseModel
                        BaseConnectionUtils.getAbsoluteUrl(response.file.url, playbackBaseUrl)?.let {
                            videoUrl = it
                            vastUrl = response.file.vastUrl
                            val vast = vastUrl
                            if (vast != null) {
                                _state.value = PlayerState.Preparing.Vast(it, null, vast)
                            } else {
                                _state.value = PlayerState.Preparing.Video(it)
                            }
                        }
                        _ispInfo.value = IspInfo(
                            response.file.messageText, response.file.messageImage
                        )

                        needIspMessage =
                            !response.file.messageText.isNullOrEmpty()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Does nothing for live_stream content. With a "start" titration whose two times convert, the
     * prompt shows only when the position is past the titration's end: if it ends at 90,000 ms,
     * 120,000 shows the prompt and 60,000 hides it. Without one, any position over 1000 ms shows
     * it, a null position hides it, and 0 to 1000 leaves it unchanged.
     */
    fun checkStatusForShowingStartFromBeginning(l: Long?) {
        if (!isLiveContent) {

            val endTitration = titrations?.firstOrNull { it?.titrationType == "start" }
            if (endTitration != null) {
                val endTime = endTitration.endTime?.let { DateUtils.convertTimeToMillis(it) }
                val startTime = endTitration.startTime?.let { DateUtils.convertTimeToMillis(it) }
                if (l != null && endTime != null && startTime != null) {
                    if (l > endTime)
                        showStartFromBeginning(l)
                    else
                        hideStartFromBeginning()
                } else hideStartFromBeginning()
            } else {
                if (l != null) {
                    if (l > 1000) {
                        showStartFromBeginning(l)
                    }
                } else {
                    hideStartFromBeginning()
                }
            }
        }
    }

    /**
     * Called with a position in milliseconds. The start button shows from startTime up to endTime
     * minus 1 ms, so a 5,000 to 90,000 window covers 5,000 to 89,999, and it stays hidden during
     * ads. While it shows, the end button is hidden and the end window is not evaluated.
     */
    fun checkTitrationStatus(l: Long) {
        val startTitration = titrations?.firstOrNull { it?.titrationType == "start" }
        val endTitration = titrations?.firstOrNull { it?.titrationType == "end" }
        var showSkipStartTitration = false
        when {
            startTitration != null -> {
                val startTime =
                    startTitration.startTime?.let { DateUtils.convertTimeToMillis(it) }
                val endTime =
                    startTitration.endTime?.let { DateUtils.convertTimeToMillis(it) }
                showSkipStartTitration =
                    startTime != null && endTime != null && startTime <= l && l <= endTime - 1

                _skipStartTitrationVisibility.value =
                    if (showSkipStartTitration) {
                        if (_playingAds.value!!) View.INVISIBLE else View.VISIBLE
                    } else View.INVISIBLE

                if (showSkipStartTitration) {
                    _skipEndTitrationVisibility.value = View.INVISIBLE
                }
            }
            else -> {
                _skipStartTitrationVisibility.value = View.INVISIBLE
            }
        }

        when {
            (!showSkipStartTitration) && !skipEndTitrationCanceled && (!_playingAds.value!!) -> {
                when {
                    endTitration != null -> {
                        val startTime =
                            endTitration.startTime?.let { DateUtils.convertTimeToMillis(it) }
                        val endTime =
                            endTitration.endTime?.let { DateUtils.convertTimeToMillis(it) }
                        val showSkipEndTitration =
                            startTime != null && endTime != null && startTime <= l && l <= endTime
                        // Inside the inclusive end window, an episode with seasons starts the
                        // countdown. If the HLS info has a next episode the button shows; if not,
                        // the countdown stops and the similarities dialog opens instead. Outside
                        // the window, or for files without seasons, the countdown stops and the
                        // button hides.
                        _skipEndTitrationVisibility.value = if (showSkipEndTitration) {
                            if (!_playerSeasonModel.value?.playerFileModel?.seasons.isNullOrEmpty()) {
                                startTimerForNextEpisode()
                                if (_hlsFileInfo.value?.nextEpisode != null) View.VISIBLE
                                else {
                                    stopTimerForNextEpisode()
                                    showSimilarities()
                                    View.INVISIBLE
                                }
                            } else {
                                stopTimerForNextEpisode()
                                View.INVISIBLE
                            }

                        } else {
                            stopTimerForNextEpisode()
                            View.INVISIBLE
                        }
                    }
                    else -> {
                        stopTimerForNextEpisode()
                        _skipEndTitrationVisibility.value = View.INVISIBLE
                    }
                }

            }
        }
    }

    /**
     * The track, language and subtitle lists come from the selector's current mapped track info.
     * Subtitle color, background color and font size use the stored config when one exists, and
     * otherwise the MediaUtils defaults. The default subtitle and audio are the first entries
     * flagged default.
     */
    fun fetchPlayerSettings(): PlayerSettingsModel {
        val videoTrackList = ElsazoMediaUtils.getVideoTrackList(
            getAdaptiveTrackSelectionFactory().currentMappedTrackInfo
        )
        val videoLanguagesList = ElsazoMediaUtils.getVideoLanguagesList(
            getAdaptiveTrackSelectionFactory().currentMappedTrackInfo
        )
        val videoSubtitleList = ElsazoMediaUtils.getVideoSubtitleList(
            getAdaptiveTrackSelectionFactory().currentMappedTrackInfo
        )
        val isLive = _playerFile.value?.isLive == true
        val defaultSubtitlePosition = MediaUtils.defaultSubtitlePosition
        val defaultSubtitleColor =
            if (MediaUtils.getConfig("subtitle_color") == null) MediaUtils.defaultSubtitleColor
            else MediaUtils.getConfig("subtitle_color")!!
        val defaultSubtitleBackgroundColor =
            if (MediaUtils.getConfig("subtitle_background_color") == null) MediaUtils.defaultSubtitleBackgroundColor
            else MediaUtils.getConfig("subtitle_background_color")!!
        val defaultSubtitleFontSize =
            if (MediaUtils.getConfig("subtitle_font_size") == null) MediaUtils.defaultSubtitleFontSize
            else MediaUtils.getConfig("subtitle_font_size")!!
        val defaultSpeedOption = CoreMediaUtils.defaultSpeedOption
        val autoPlayerNextEpisodesList = MediaUtils.autoPlayerNextEpisodesList
        // Mark the stored auto play choice as the selected option
        ConfigUtils.getSelectedAutoPlayNextEpisodeStatusId()?.let { selectedId ->
            autoPlayerNextEpisodesList.forEach { option ->
                option.isSelected = option.id == selectedId
            }
        }
        val playerSettingsModel = CoreMediaUtils.getPlayerSettingsModel(
            videoTrackList,
            videoLanguagesList,
            videoSubtitleList,
            isLive,
            defaultSubtitlePosition,
            defaultSubtitleColor,
            defaultSubtitleBackgroundColor,
            defaultSubtitleFontSize,
            defaultSpeedOption,
            defaultSubtitleIndex,
            autoPlayerNextEpisodesList
        )
        // Pushing these values is a side effect. Callers that only want the model still reset the
        // selected subtitle, audio, colors, font size and speed.
        selectedSubtitle.value = playerSettingsModel.subtitles?.firstOrNull { it.default }
        _selectedSubtitleFontSize.value = playerSettingsModel.selectedSubtitleFontSize
        _selectedSubtitleBackgroundColor.value = playerSettingsModel.selectedSubtitleBackgroundColor
        _selectedSubtitleColor.value = playerSettingsModel.selectedSubtitleColor
        _selectedPlaybackSpeedOptionList.value = playerSettingsModel.selectedSpeed
        selectedAudio.value = playerSettingsModel.languages?.firstOrNull { it.default }
        return playerSettingsModel
    }

    /**
     * Returns true when there is no selected quality or title, or when the title contains the text
     * "null". For example, the title "null" counts as auto.
     */
    fun isAutoSelected(playerSettings: PlayerSettingsModel): Boolean {
        val title = playerSettings.selectedQuality?.title ?: return true
        return title.contains("null")
    }

    /**
     * False until a URL response sets _hlsFileInfo, and false again after each per-file reset.
     */
    val isLiveContent get() = _hlsFileInfo.value?.playBackType == "live_stream"

    /**
     * single_video needs at least one primary file and builds a Movie from the first one. Series
     * types build an Episode directly only while a recommendation is pending and primary files
     * exist. Otherwise they request the seasons, whose reply builds the Episode from the video
     * stored in _video.
     */
    fun prepareVideoFile(local: Video.DetailModel.Local) {
        when (local.type) {
            "single_video" -> {

                if (local.videoFiles?.primaryFiles.isNullOrEmpty()) {
                    return
                }
                local.videoFiles?.primaryFiles?.let { list ->
                    val playerFileModel =
                        PlayerFileModel.Video.Movie(
                            id = list[0].id,
                            contentId = local.id,
                            posterImage = local.posterImage,
                            coverImage = local.coverImage,
                            name = local.title
                        )
                    _playerFile.value = playerFileModel
                    skipEndTitrationCanceled = false
                    showRecommendations = false
                    titrations = null
                    _hlsFileInfo.value = null
                    sendServerRequest(false)
                    _state.value = PlayerState.Stop
                }
            }
            "series", "season_of_series", "episode" -> {
                val primaryFiles = local.videoFiles?.primaryFiles
                if (selectedRecommendationVideo != null && primaryFiles != null) {
                    // A pending recommendation with an empty primary list does nothing and leaves
                    // the recommendation set.
                    if (primaryFiles.isNotEmpty()) {
                        _playerFile.value = PlayerFileModel.Video.Episode(
                            primaryFiles[0].id,
                            contentId = local.id,
                            posterImage = local.posterImage,
                            coverImage = local.coverImage,
                            name = local.formattedVideoTitle(),
                            seasons = seriesSeasonsWithEpisodes?.let {
                                DataProviderUtils.makeSeasonsReady(it)
                            } ?: mutableMapOf(),
                            description = local.formattedVideoDescription()
                        )

                        _playerFile.value?.let {
                            _playerSeasonModel.value = PlayerSeasonsModel(it as PlayerFileModel.Video.Episode)
                        }
                        skipEndTitrationCanceled = false
                        showRecommendations = false
                        titrations = null
                        _hlsFileInfo.value = null
                        sendServerRequest(false)
                        _state.value = PlayerState.Stop
                    }
                } else {
                    getSeriesEpisodeWithId(local.id)
                }


            }
            else -> {}
        }
    }

    /**
     * Hides the skip UI first, which also marks skip-end as cancelled until the new file loads. It
     * uses the selected episode when one has been set and otherwise the current file id. Nothing
     * is sent without a season model.
     */
    fun getVideoDetail() {
        hideSkipTitration()
        _playerSeasonModel.value?.run {
            sendRequest(
                if (isSelectedEpisodeInitialized()) {
                    AppApi.retrofitService.getVideoDetailAsync(
                        BaseConnectionUtils.getVideoDetail(
                            selectedEpisode.id
                        )
                    )
                } else {
                    AppApi.retrofitService.getVideoDetailAsync(
                        BaseConnectionUtils.getVideoDetail(
                            _playerFile.value?.id!!
                        )
                    )
                }, 320
            )
        }
    }

    /**
     * The reply is handled by response type in onResponseGot, so the 320 code does not affect
     * routing.
     */
    fun getVideoDetailWithId(id: String) {
        sendRequest(
            requestCall = AppApi.retrofitService.getVideoDetailAsync(
                BaseConnectionUtils.getVideoDetail(id)
            ), requestCode = 320
        )
    }

    /**
     * Its reply goes to the SeasonsResponseModel branch of onResponseGot.
     */
    fun getSeriesEpisodeWithId(id: String) {
        sendRequest(
            requestCall = AppApi.retrofitService.getSeasonsAsync(
                BaseConnectionUtils.getSeriesSeasonsUrl(id)
            ), requestCode = 340
        )
    }

    /**
     * Quality options are built on the first open and cached in the settings model for later
     * opens. Non-live content is paused behind the dialog and resumed in onDismissed.
     */
    fun onQualitySettingsClicked() {
        coroutineScope.launch {
            var playerSettings = _playerSettingsModel.value
            if (playerSettings != null) {
                if (playerSettings.availableQualities.isNullOrEmpty()) {
                    playerSettings.availableQualities =
                        DataProviderUtils.makeConfigsOptionReady(playerSettings.qualities)
                }

                setUiAction(
                    UiActions.Tv.Player.ShowQualityConfigs(
                        playerSettings
                    )
                )
                if (_playerFile.value?.isLive != true)
                    setUiAction(UiActions.Player.PausePlayer)
            }
        }
    }

    /**
     * Builds the subtitle and language option lists on the first open, each only when empty, then
     * shows the dialog and pauses non-live content.
     */
    fun onSubtitleSettingsClicked() {
        coroutineScope.launch {
            var playerSettings = _playerSettingsModel.value
            if (playerSettings != null) {
                if (playerSettings.availableSubtitles.isNullOrEmpty()) {
                    playerSettings.availableSubtitles =
                        DataProviderUtils.makeConfigsOptionReady(playerSettings.subtitles)
                }
                if (playerSettings.availableLanguages.isNullOrEmpty()) {
                    playerSettings.availableLanguages =
                        DataProviderUtils.makeConfigsOptionReady(playerSettings.languages)
                }
                setUiAction(
                    UiActions.Tv.Player.ShowSubtitleSoundsConfigs(
                        playerSettings
                    )
                )
                if (_playerFile.value?.isLive != true)
                    setUiAction(UiActions.Player.PausePlayer)
            }
        }
    }

    /**
     * Without a season model nothing happens. Otherwise non-live playback is paused before the
     * dialog opens.
     */
    fun onEpisodesButtonClicked() {
        _playerSeasonModel.value?.let {
            if (_playerFile.value?.isLive != true)
                setUiAction(UiActions.Player.PausePlayer)
            setUiAction(UiActions.Tv.Player.ShowSeasonEpisodes(it))
        }
    }

    fun onPlaybackSpeedClick() {
        setUiAction(UiActions.Tv.Player.ShowPlaybackSpeed)
    }

    /**
     * The base handler runs first. A content pause hides the player, marks ads as playing, stops
     * the countdown and hides both skip buttons. If the prompt's hide job is still active, the
     * prompt may show again after the ad. A resume re-checks the prompt against requestedPosition.
     */
    override fun onAdEventListener(adEvent: AdEvent) {
        super.onAdEventListener(adEvent)
        when (adEvent.type) {
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                _displayPlayer.value = false
                _playingAds.value = true
                stopTimerForNextEpisode()
                _skipStartTitrationVisibility.value = View.INVISIBLE
                _skipEndTitrationVisibility.value = View.INVISIBLE
                if (startFromBeginningJob?.isActive == true) {
                    isShownStartFromBeggingingOneTime = false
                }
            }
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                _displayPlayer.value = true
                _playingAds.value = false
                checkStatusForShowingStartFromBeginning(requestedPosition)
            }
            AdEvent.AdEventType.CLICKED -> {
                // Opens the ad's survey URL only when the ad carries one.
                adEvent.ad?.surveyUrl?.let { url ->
                    setUiAction(UiActions.Main.OpenExternalUrl(url))
                }
            }
            else -> {}
        }
    }

    override fun isSeriousReportPlaybackError(errorModel: ErrorModel): Boolean {
        return BaseConnectionUtils.isSeriousReportPlaybackError(errorModel)
    }

    /**
     * Needs a "start" titration that has an end time. It hides the button and asks the view to
     * seek to that end time in milliseconds.
     */
    fun skipStartTitration() {
        val startTitration =
            titrations?.firstOrNull { it?.titrationType == "start" } ?: return

        val endTime = startTitration.endTime ?: return
        _skipStartTitrationVisibility.value = View.INVISIBLE
        setUiAction(
            UiActions.Tv.Player.SkipStartTitration(
                DateUtils.convertTimeToMillis(
                    endTime
                )
            )
        )
    }

    /**
     * send a report of playback
     */
    fun onPlayerPositionChanged(currentPosition: Long) {
        // Stores the position first, because the report reads currentPosition.
        this.currentPosition = currentPosition
        sendPlaybackReport()
    }

    /**
     * Sends nothing unless isAllowedSendPlaybackReport allows it. Movies and episodes report the
     * position, the quality, the URL, "hls" and a playback type; every other file type uses the
     * live report URL built from the id alone. For example, with isOnAuto and quality "720p",
     * selected is "720p" and default is "auto".
     */
    fun sendPlaybackReport() {
        _playerFile.value?.run {
            if (isAllowedSendPlaybackReport()) {
                val currentTransactionCode = currentSelectedQuality

                val requestCall = if (this is PlayerFileModel.Video.Movie || this is PlayerFileModel.Video.Episode) {

                    BaseConnectionUtils.getPlaybackReportUrl(
                        videoContentId = (this as PlayerFileModel.Video).contentId,
                        videoFileId = id
                    ).run {
                        AppApi.retrofitService.sendPlaybackReportAsync(
                            this, PlaybackReportBodyModel(
                                position = DateUtils.convertMillisToFormattedTime(currentPosition),
                                qualityModel = QualityModel(
                                    selected = currentTransactionCode,
                                    default = if (isOnAuto) "auto" else currentTransactionCode
                                ),
                                url = videoUrl,
                                stream = "hls",
                                playbackType = CoreDataProviderUtils.getPlaybackType(video.value)
                            )
                        )
                    }
                } else {
                    AppApi.retrofitService.sendLivePlaybackReportAsync(
                        BaseConnectionUtils.getLivePlaybackReportUrl(
                            id
                        )
                    )
                }
                // Uses the same code that getReportPlaybackRequestCode returns.
                sendRequest(requestCall, 503)


            }
        }
    }

    /**
     * Button clicks
     */

    fun onBackButtonClick() {
        setUiAction(UiActions.Player.ClosePlayer)
    }

    fun startFromBeginning() {
        // Seeking to 0 goes through the shared seek LiveData, and then the prompt is hidden.
        _seekToPositionLiveData.value = 0L
        hideStartFromBeginning()
    }

    /**
     * Besides hiding both buttons, this marks skip-end as cancelled. The end button and auto-next
     * stay off until a new file runs the per-file reset.
     */
    fun hideSkipTitration() {
        stopTimerForNextEpisode()
        _skipEndTitrationVisibility.value = View.INVISIBLE
        _skipStartTitrationVisibility.value = View.INVISIBLE
        skipEndTitrationCanceled = true
    }

    /**
     * Does nothing once skip-end is cancelled. Because hideSkipTitration sets that flag, a second
     * call before the new file loads is ignored. The server's nextEpisode id is preferred, and the
     * season model's own next step is used only when there is no next episode or no season model
     * to update.
     */
    fun skipToNextEpisode() {
        if (!skipEndTitrationCanceled) {
            setUiAction(UiActions.Player.CancelSkipEndTitrationAnimation)
            hideSkipTitration()
            var episodeLifter = false
            _hlsFileInfo.value?.nextEpisode?.let {
                _playerSeasonModel.value?.let { seasonModel ->
                    seasonModel.updateSelectedEpisode(it.id)
                    episodeLifter = true
                }
            }
            if (!episodeLifter) {
                _playerSeasonModel.value?.nextEpisode()
            }
            getVideoDetail()
        }
    }

    /**
     * Unlike skipToNextEpisode, this ignores the cancelled flag and always steps within the season
     * model.
     */
    fun onNextEpisodeButtonClick() {
        _playerSeasonModel.value?.nextEpisode()
        getVideoDetail()
    }

    fun onPreviousEpisodeButtonClick() {
        _playerSeasonModel.value?.previousEpisode()
        getVideoDetail()
    }

    /**
     * A null visibility counts as not visible.
     */
    fun checkControllerVisibility(): Boolean {
        return controllerVisibility.value != null && controllerVisibility.value == View.VISIBLE
    }

    /**
     * Also sets selectedQuality to the track flagged default, or null when none is flagged.
     */
    fun isQualitiesAvailable(): Boolean {
        qualities = ElsazoMediaUtils.getVideoTrackList(getAdaptiveTrackSelectionFactory().currentMappedTrackInfo)
        selectedQuality.value = qualities?.find { it.default }
        return !qualities.isNullOrEmpty()
    }

    /**
     * Refreshes the stored subtitle list from the selector on each call.
     */
    fun isSubtitlesAvailable(): Boolean {
        subtitles =
            ElsazoMediaUtils.getVideoSubtitleList(getAdaptiveTrackSelectionFactory().currentMappedTrackInfo)
        return !subtitles.isNullOrEmpty()
    }

    fun selectedSubtitleFontSize(): Float {
        return _playerSettingsModel.value?.selectedSubtitleFontSize?.value as Float
    }

    /**
     * Runs only when auto-play is on and repeat mode is off, and never restarts a running
     * countdown. The timeline is 10 at 0 s, 9 at 1 s, down to 1 at 9 s, then 0 at 10 s. In every
     * other case it stops any countdown and emits -1.
     */
    fun startTimerForNextEpisode() {
        val isAutoPlayNextEpisodeActive =
            _playerSettingsModel.value?.selectedAutoPlayState?.value as Boolean
        if (isAutoPlayNextEpisodeActive && !repeatedStatusLiveData.value!!) {
            if (playerAutoPlayNextEpisodeJob?.isActive == true) {
                return
            }
            var countDown = 10
            // Counts down the seconds left before the next episode
            playerAutoPlayNextEpisodeJob = viewModelScope.launch {
                while (countDown > 0) {
                    _skipEndTitrationCountDown.value = countDown
                    delay(1000L)
                    countDown--
                }
                _skipEndTitrationCountDown.value = 0
            }
            return
        }
        stopTimerForNextEpisode()
        _skipEndTitrationCountDown.value = -1
    }

    /**
     * Only cancels. The reference is kept, so the isActive checks read the cancelled job as
     * inactive.
     */
    fun stopTimerForNextEpisode() {
        if (playerAutoPlayNextEpisodeJob != null && playerAutoPlayNextEpisodeJob!!.isActive) {
            playerAutoPlayNextEpisodeJob?.cancel()
        }
    }

    fun isAutoPlayNextEpisodeActive(): Boolean {
        return _playerSettingsModel.value?.selectedAutoPlayState?.value as Boolean
    }

    /**
     * Hides the start-from-beginning prompt only while the skip-end button is visible, so the two
     * never overlap.
     */
    fun checkStartFromBeginningStatus(l: Long) {
        if (_skipEndTitrationVisibility.value != null && _skipEndTitrationVisibility.value == View.VISIBLE) {
            _startFromBeginningVisibility.value = View.GONE
        }
    }

    /**
     * Shown at most once until an ad resets the flag. It hides itself after
     * showingStartFromBeginningDuration.
     */
    fun showStartFromBeginning(startPosition: Long) {

        if (!isShownStartFromBeggingingOneTime) {
            this.startPosition = startPosition

            _startFromBeginningVisibility.value = View.VISIBLE

           startFromBeginningJob = viewModelScope.launch {
                delay(showingStartFromBeginningDuration)
                hideStartFromBeginning()
            }
            isShownStartFromBeggingingOneTime = true
        }
    }

    /**
     * Dropping the job reference means the ad-pause check no longer sees an active job afterwards.
     */
    fun hideStartFromBeginning() {
        _startFromBeginningVisibility.value = View.GONE
        startFromBeginningJob = null
    }

    fun checkContentLiveStatus() {
        setUiAction(UiActions.Player.CheckLiveStatus)
    }

    /**
     * Unlike hideSkipTitration, this leaves the start-titration button unchanged.
     */
    fun onCancelSkipEndTitrationClicked() {
        stopTimerForNextEpisode()
        skipEndTitrationCanceled = true
        _skipEndTitrationVisibility.value = View.INVISIBLE
    }

    /**
     * Runs only for the first call per file and only while the player is displayed, not during
     * ads. The inner launch is joined, so the settings are rebuilt before the defaults are read.
     */
    fun selectDefaultConfigs() {
        if (isFirstTime && _displayPlayer.value == true) {
            coroutineScope.launch {
                coroutineScope.launch {
                    _playerSettingsModel.value = fetchPlayerSettings()
                }.join()
                defaultSubtitleIndex?.let { index ->
                    _playerSettingsModel.value?.let { playerSettings ->
                        selectedSubtitle.value = null
                        selectedSubtitle.value = if (index == -1) {
                            playerSettings.subtitles?.firstOrNull { item ->
                                item.groupIndex == -1 && item.trackIndex == -1
                            }?.also {
                                onSubtitleSelected(
                                    it
                                )
                            }
                        } else {
                            val subtitles = playerSettings.subtitles
                            if (subtitles != null) {
                                if (index <= subtitles.size - 1) {
                                    subtitles[index].also {
                                        onSubtitleSelected(
                                            it
                                        )
                                    }
                                } else {
                                    subtitles.firstOrNull { item -> item.default }
                                        ?.also {
                                            onSubtitleSelected(
                                                it
                                            )
                                        }
                                }
                            } else {
                                null
                            }
                        }

                        // Marks the chosen subtitle in the dialog options so the list opens with
                        // it selected.
                        selectedSubtitle.value?.let { subtitle ->
                            coroutineScope.launch {
                                playerSettings.availableSubtitles =
                                    DataProviderUtils.makeConfigsOptionReady(playerSettings.subtitles)
                                playerSettings.availableSubtitles?.forEach { option ->
                                    option.isSelected = option.id == subtitle.id
                                }
                            }
                        }

                        // Cleared only when defaultSubtitleIndex and the settings are both
                        // present. Otherwise a later call runs the defaults again.
                        isFirstTime = false
                    }
                }
                // Applies the default audio and subtitle colors whether or not a default subtitle
                // index exists.
                _playerSettingsModel.value?.let { playerSettings ->
                    selectedAudio.value = null
                    selectedAudio.value = playerSettings.languages?.firstOrNull { item -> item.default }?.also {
                        onAudioSelected(
                            it
                        )
                    }
                    _selectedSubtitleBackgroundColor.value = playerSettings.selectedSubtitleBackgroundColor
                    _selectedSubtitleColor.value = playerSettings.selectedSubtitleColor
                }
            }
        }
    }

    /**
     * Repeat mode seeks back to 0. Otherwise auto-play moves to the next episode only when it is
     * enabled, a next episode exists, skip-end is not cancelled and the file has seasons.
     */
    fun onVideoEnded() {
        val videoRepeated = _repeatedStatusLiveData.value!!
        if (videoRepeated) {
            _seekToPositionLiveData.value = 0L
        } else {
            if (isAutoPlayNextEpisodeActive() && hasNextEpisode() && !skipEndTitrationCanceled
                && !_playerSeasonModel.value?.playerFileModel?.seasons.isNullOrEmpty()
            ) {
                _state.value = PlayerState.NeedToPrepare
                skipToNextEpisode()
            } else {
                replayButtonVisibility
            }
        }
    }

    /**
     * Shows the dialog once per file, with at most five entries: 8 similarities give the first 5
     * and 3 give all 3. A null list shows nothing.
     */
    fun showSimilarities() {
        val list = _hlsFileInfo.value?.similarities
        if (list != null && !showRecommendations) {
            setUiAction(
                UiActions.Player.ShowRecommendationsDialog(
                    if (list.isNotEmpty() && list.size > 5) list.subList(0, 5) else list
                )
            )
            showRecommendations = true
        }
    }

    /**
     * A 402 response on a video file opens the purchase screen for its content id. A 402 on a live
     * channel does nothing, and other codes go to the base handler.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        when (errorModel.responseCode) {
            402 -> {
                if (_playerFile.value is PlayerFileModel.Video) {
                    val videoContentId = (_playerFile.value as PlayerFileModel.Video).contentId
                    setUiAction(UiActions.Tv.Player.NavigateToPurchaseTicket(videoContentId))
                }
            }
            else -> super.handleErrorInChild(errorModel)
        }
    }


    /**
     * Only an invalid HTTP response code is examined. Its body is decoded as UTF-8 JSON, and a
     * parse failure or a missing displayMessage falls back to the generic message. The same retry
     * message goes to both the message view and the error state.
     */
    override fun displayPlayerExceptionMessage(e: PlaybackException?) {
        (e?.cause as? HttpDataSource.InvalidResponseCodeException)?.let {
            val gsonResponse = runCatching {
                GsonUtils.getGsonModel().fromJson(
                    String(it.responseBody, StandardCharsets.UTF_8),
                    CoreResponse.PlayerExceptionResponse::class.java
                )
            }.getOrNull()

            if (gsonResponse?.meta?.displayMessage != null) {
                val message = gsonResponse.meta?.displayMessage!!
                _messageModel.value =
                    MessageModel(
                        state = 2,
                        descriptionText = message,
                        buttonTextRes = R.string.button_retry
                    )
                _state.value = PlayerState.Error.Playing(
                    MessageModel(
                        state = 2,
                        descriptionText = message,
                        buttonTextRes = R.string.button_retry
                    )
                )
            } else {
                displayErrorMessage()
            }
        } ?: kotlin.run {
            displayErrorMessage()
        }
    }

    /**
     * The generic playback error, with a retry button that onButtonClicked handles through state
     * 2.
     */
    fun displayErrorMessage() {
        _messageModel.value =
            MessageModel(
                state = 2,
                descriptionTextRes = dev.elsazo.android.player.R.string.message_error_playing_video,
                buttonTextRes = R.string.button_retry
            )
        _state.value = PlayerState.Error.Playing(
            MessageModel(
                state = 2,
                descriptionTextRes = dev.elsazo.android.player.R.string.message_error_playing_video,
                buttonTextRes = R.string.button_retry
            )
        )
    }

    /**
     * Collects the error code, its name and the cause. The content id comes from the loaded video
     * detail, or from the player file when no detail exists, and the event is logged with the
     * current video and ad URLs.
     */
    override fun sendPlaybackErrorLog(e: PlaybackException?) {
        e?.let {
            val map = hashMapOf<String, String>(
                "garvino" to "intentional",
                "play_back_error_code" to it.errorCode.toString(),
                "play_back_error_code_name" to it.errorCodeName,
                "cause" to it.cause.toString()
            )
            _video.value?.let { video ->
                map["video_content_id"] = video.id
            } ?: run {
                if (_playerFile.value != null && _playerFile.value is PlayerFileModel.Video) {
                    val playerFileModel = _playerFile.value as PlayerFileModel.Video
                    map["video_content_id"] = playerFileModel.contentId
                }
            }

            LogUtils.e(
                null,
                "PlaybackException",
                Throwable(
                    "Video url : ${_hlsFileInfo.value?.url} & Vast url : ${_hlsFileInfo.value?.vastUrl}",
                    it
                ),
                true,
                map
            )
        }
    }

    /**
     * Same log shape as the PlaybackException variant, with the request and response codes of the
     * ErrorModel.
     */
    override fun sendPlaybackErrorLog(model: ErrorModel?) {
        model?.let {
            val map = hashMapOf<String, String>(
                "garvino" to "intentional",
                "play_back_error_code" to it.code.toString(),
                "request_code" to it.requestCode.toString(),
                "response_code" to it.responseCode.toString(),
                "cause" to it.reason.toString()
            )
            _video.value?.let { video ->
                map["video_content_id"] = video.id
            } ?: run {
                if (_playerFile.value != null && _playerFile.value is PlayerFileModel.Video) {
                    val playerFileModel = _playerFile.value as PlayerFileModel.Video
                    map["video_content_id"] = playerFileModel.contentId
                }
            }

            LogUtils.e(
                null,
                "PlaybackException",
                Throwable(
                    "Video url : ${_hlsFileInfo.value?.url} & Vast url : ${_hlsFileInfo.value?.vastUrl}",
                    it.throwable
                ),
                true,
                map
            )
        }
    }

    /**
     * Updates both flags right away and then sends the like request, doing nothing while no video
     * detail is loaded.
     */
    fun likeEpisode() {
        _video.value?.let {
            _dislikeSelected.value = false
            _likeSelected.value = true
            sendRequest(
                AppApi.retrofitService.likeVideoAsync(
                    BaseConnectionUtils.getSubmitLikeUrl(
                        it.id
                    )
                ), requestCode = 607
            )
        }
    }

    /**
     * Mirrors likeEpisode with the flags reversed.
     */
    fun dislikeEpisode() {
        _video.value?.let {
            _dislikeSelected.value = true
            _likeSelected.value = false
            sendRequest(
                AppApi.retrofitService.dislikeVideoAsync(
                    BaseConnectionUtils.getSubmitDisLikeUrl(
                        it.id
                    )
                ), requestCode = 608
            )
        }
    }

    /**
     * Removes this content id's PlayerSeasonsCache entry before the base cleanup runs.
     */
    override fun onCleared() {
        (_playerFile.value as? PlayerFileModel.Video)?.let {
            PlayerSeasonsCache.remove(it.contentId)
        }
        super.onCleared()
    }

    /**
     * Converts the chosen option into a VideoSpeedModel for the base player.
     */
    fun speedSelected(optionItemModel: OptionItemModel?) {
        optionItemModel?.run {
            onSpeedSelected(
                VideoSpeedModel(
                    titleRes!!, value as Float
                )
            )
        }
    }

    /**
     * Flips the repeat flag. A null value stays null.
     */
    fun switchRepeatedMode() {
        _repeatedStatusLiveData.value = _repeatedStatusLiveData.value?.not()
    }

    override fun needReportPlayback(): Boolean = true
}
