package dev.elsazo.android.player.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import com.google.ads.interactivemedia.v3.api.AdEvent
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.player.data.PlayerState
import dev.elsazo.android.player.data.VideoSpeedModel
import dev.elsazo.android.player.data.VideoTrackModel
import dev.elsazo.android.player.utils.ElsazoMediaUtils
import dev.elsazo.android.viewmodel.ElsazoViewModel
import ir.garvino.android.data.local.UiActions
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Base view model of a player screen: the player state, the track, speed and controller
 * choices, the ads counter and the periodic playback report. The fragment plays what it holds.
 */
abstract class ElsazoPlayerViewModel(applicationContext: Application) :
    ElsazoViewModel(applicationContext) {

    companion object {
        /** The ads counter shows in the last seconds before an ad break. */
        private const val ADS_COUNTER_SECONDS = 5
    }

    protected val _state = MutableLiveData<PlayerState>(PlayerState.NeedToPrepare)
    val state: LiveData<PlayerState> = _state

    val showLoadingIndicator: LiveData<Boolean> = Transformations.map(_state) {
        it is PlayerState.Fetching || it is PlayerState.Preparing || it == PlayerState.Buffering
    }

    /** Set from the url response: the ISP message is shown while the file loads. */
    var needIspMessage = false
    val ispVisibility: LiveData<Int> = Transformations.map(showLoadingIndicator) {
        if (it && needIspMessage) View.VISIBLE else View.GONE
    }

    val replayButtonVisibility: LiveData<Int> = Transformations.map(_state) {
        if (it == PlayerState.Done) View.VISIBLE else View.GONE
    }

    private val _controllerVisibility = MutableLiveData(View.GONE)
    val controllerVisibility: LiveData<Int> = _controllerVisibility
    val controllerVisibilityListener =
        PlayerView.ControllerVisibilityListener { _controllerVisibility.value = it }

    protected val _enablePlayerController = MutableLiveData(true)
    val enablePlayerController: LiveData<Boolean> = _enablePlayerController

    /** Whether the playing file can be moved in time; the child sets it from its file. */
    val hasTimeShift = MutableLiveData(false)

    var videoUrl: String = ""
    var vastUrl: String? = null

    protected val _seekToPositionLiveData = SingleLiveEvent<Long>()
    val seekToPositionLiveData: LiveData<Long> = _seekToPositionLiveData

    protected val _repeatedStatusLiveData = MutableLiveData(false)
    val repeatedStatusLiveData: LiveData<Boolean> = _repeatedStatusLiveData

    /** How long the "start from beginning" prompt stays. */
    val showingStartFromBeginningDuration: Long = TimeUnit.SECONDS.toMillis(10)

    private val _playbackSpeed = MutableLiveData(ElsazoMediaUtils.defaultSpeedModel)
    val playbackSpeed: LiveData<VideoSpeedModel> = _playbackSpeed

    private val _remainToStartAd = MutableLiveData(0)
    val remainToStartAd: LiveData<Int> = _remainToStartAd
    private val _isAdsCounterVisible = MutableLiveData(View.GONE)
    val isAdsCounterVisible: LiveData<Int> = _isAdsCounterVisible

    val selectedQuality = MutableLiveData<VideoTrackModel.Quality?>()
    val selectedSubtitle = MutableLiveData<VideoTrackModel.Subtitle?>()
    val selectedAudio = MutableLiveData<VideoTrackModel.Language?>()

    private val trackSelector by lazy {
        DefaultTrackSelector(applicationContext, AdaptiveTrackSelection.Factory())
    }

    private var reportJob: Job? = null

    /** The request code of the playback report, whose errors are handled apart. */
    abstract fun getReportPlaybackRequestCode(): Int?

    abstract fun getPlaybackReportInterval(): Long

    /** Asks the child to send a report now. */
    abstract fun sendReportPlaybackIsRequested()

    abstract fun needReportPlayback(): Boolean

    /** Whether a failed report must stop playback, rather than wait for the next one. */
    abstract fun isSeriousReportPlaybackError(errorModel: ErrorModel): Boolean

    abstract fun displayPlayerExceptionMessage(e: PlaybackException?)

    abstract fun sendPlaybackErrorLog(e: PlaybackException?)

    abstract fun sendPlaybackErrorLog(model: ErrorModel?)

    /** The track selector the player is built with; its mapped track info lists the tracks. */
    fun getAdaptiveTrackSelectionFactory(): DefaultTrackSelector = trackSelector

    fun isAllowedSendPlaybackReport() =
        needReportPlayback() && _state.value == PlayerState.Playing.VideoFile

    /**
     * Takes the state the player reached. The report timer starts on the first playback and
     * then asks for a report every interval.
     */
    fun onPlayerStateChanged(state: PlayerState) {
        if (_state.value == state) return
        _state.value = state
        if (state == PlayerState.Playing.VideoFile && reportJob == null) {
            reportJob = viewModelScope.launch {
                while (true) {
                    delay(getPlaybackReportInterval())
                    sendReportPlaybackIsRequested()
                }
            }
        }
    }

    fun onQualitySelected(quality: VideoTrackModel.Quality) {
        selectedQuality.value = quality
        selectTrack(C.TRACK_TYPE_VIDEO, quality)
    }

    fun onSubtitleSelected(subtitle: VideoTrackModel.Subtitle) {
        selectedSubtitle.value = subtitle
        selectTrack(C.TRACK_TYPE_TEXT, subtitle)
    }

    fun onAudioSelected(audio: VideoTrackModel.Language) {
        selectedAudio.value = audio
        selectTrack(C.TRACK_TYPE_AUDIO, audio)
    }

    fun onSpeedSelected(speed: VideoSpeedModel) {
        _playbackSpeed.value = speed
    }

    /**
     * A track with group -1 drops the choice: auto quality, or no subtitle at all.
     */
    private fun selectTrack(trackType: Int, track: VideoTrackModel) {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return
        val renderer = ElsazoMediaUtils.getRendererIndex(mappedTrackInfo, trackType)
        val parameters = trackSelector.buildUponParameters()
            .clearOverridesOfType(trackType)
            .setTrackTypeDisabled(
                trackType, trackType == C.TRACK_TYPE_TEXT && track.groupIndex == -1
            )
        if (renderer != -1 && track.groupIndex != -1) {
            parameters.setOverrideForType(
                TrackSelectionOverride(
                    mappedTrackInfo.getTrackGroups(renderer)[track.groupIndex], track.trackIndex
                )
            )
        }
        trackSelector.setParameters(parameters)
    }

    /**
     * Counts down the seconds to the next mid-roll of [adCuePoints] (in seconds; 0 is the
     * pre-roll and -1 the post-roll).
     */
    fun updateAdsCounter(positionMs: Long, adCuePoints: List<Float>) {
        val remain = adCuePoints.filter { it > 0 }
            .map { ceil(it - positionMs / 1000F).toInt() }
            .filter { it > 0 }
            .minOrNull()
        if (remain != null && remain <= ADS_COUNTER_SECONDS) {
            _remainToStartAd.value = remain
            _isAdsCounterVisible.value = View.VISIBLE
        } else {
            _isAdsCounterVisible.value = View.GONE
        }
    }

    open fun onAdEventListener(adEvent: AdEvent) {
        if (adEvent.type == AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED) {
            _isAdsCounterVisible.value = View.GONE
        }
    }

    /**
     * The app signs the user out, or back to the profile picker, for an unauthorized [code].
     */
    override fun handelUnAuthorizeError(code: Int) {
        setUiAction(UiActions.User.UnAuthorized(code))
    }

    /**
     * A failed report is skipped unless it is serious; any other failure stops playback with
     * its message.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        if (errorModel.requestCode == getReportPlaybackRequestCode() &&
            !isSeriousReportPlaybackError(errorModel)
        ) return
        sendPlaybackErrorLog(errorModel)
        _state.value = PlayerState.Error.Playing(errorModel.messageModel)
    }
}
