package dev.elsazo.android.player.ui

import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import dev.elsazo.android.player.data.PlayerState
import dev.elsazo.android.player.viewmodel.ElsazoPlayerViewModel
import dev.elsazo.android.ui.ElsazoFragment
import kotlinx.coroutines.delay

/**
 * Base fragment of a player screen. It owns the ExoPlayer from the view's creation to its
 * destruction, plays what the view model's state asks for, runs the VAST ads of the file
 * through the IMA SDK and reports the playback position every second.
 */
abstract class ElsazoPlayerFragment<A, B : ViewDataBinding, VM : ElsazoPlayerViewModel> :
    ElsazoFragment<A, B, VM>() {

    private var exoPlayer: ExoPlayer? = null
    private var adsLoader: AdsLoader? = null
    private var adsManager: AdsManager? = null

    /** True while an ad plays and the content waits. */
    private var isPlayingAd = false

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) = updatePlayerState()

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) =
            updatePlayerState()

        override fun onPlayerError(error: PlaybackException) {
            // A live stream that fell behind its window starts again at the live edge
            if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                exoPlayer?.seekToDefaultPosition()
                exoPlayer?.prepare()
                return
            }
            viewModel.sendPlaybackErrorLog(error)
            viewModel.displayPlayerExceptionMessage(error)
        }
    }

    abstract fun getPlayerView(): PlayerView

    /** The jump of the controller's rewind and fast-forward buttons. */
    abstract fun getPlayerSeekIncrementMs(): Long

    /** Called once the player is built, to attach it to the screen. */
    abstract fun setPlayer(simpleExoPlayer: ExoPlayer)

    /** Called every second while the screen is started; null when there is no player. */
    open fun onPlaybackCurrentPositionChanged(position: Long?) {
        val manager = adsManager
        if (position != null && manager != null) {
            viewModel.updateAdsCounter(position, manager.adCuePoints)
        }
    }

    /** The screen cannot play without its arguments. */
    fun onArgumentsNotProvided() {
        Log.e(javaClass.simpleName, "No arguments: nothing to play")
    }

    fun pausePlayer() {
        if (isPlayingAd) adsManager?.pause() else exoPlayer?.pause()
    }

    fun resumePlayer() {
        if (isPlayingAd) adsManager?.resume() else exoPlayer?.play()
    }

    override fun doOtherTasks() {
        val player = ExoPlayer.Builder(requireContext())
            .setTrackSelector(viewModel.getAdaptiveTrackSelectionFactory())
            .setSeekBackIncrementMs(getPlayerSeekIncrementMs())
            .setSeekForwardIncrementMs(getPlayerSeekIncrementMs())
            .build()
        player.addListener(playerListener)
        exoPlayer = player
        setPlayer(player)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            while (true) {
                onPlaybackCurrentPositionChanged(exoPlayer?.currentPosition)
                delay(1000L)
            }
        }
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PlayerState.Preparing -> prepare(state)
                PlayerState.NeedToPrepare, PlayerState.Stop, is PlayerState.Error -> {
                    releaseAds()
                    exoPlayer?.stop()
                }
                else -> {}
            }
        }
        viewModel.seekToPositionLiveData.observe(viewLifecycleOwner) { exoPlayer?.seekTo(it) }
        viewModel.playbackSpeed.observe(viewLifecycleOwner) {
            exoPlayer?.setPlaybackSpeed(it.value)
        }
    }

    override fun onStop() {
        pausePlayer()
        super.onStop()
    }

    override fun onDestroyView() {
        releaseAds()
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroyView()
    }

    /** Passes the states the player reaches on to the view model. */
    private fun updatePlayerState() {
        val player = exoPlayer ?: return
        when (player.playbackState) {
            Player.STATE_BUFFERING -> PlayerState.Buffering
            Player.STATE_READY ->
                if (player.playWhenReady) PlayerState.Playing.VideoFile else PlayerState.Pause
            Player.STATE_ENDED -> PlayerState.Done
            else -> null
        }?.let { viewModel.onPlayerStateChanged(it) }
    }

    /**
     * With ads the content is prepared paused; the ads decide when it plays.
     */
    private fun prepare(state: PlayerState.Preparing) {
        val player = exoPlayer ?: return
        releaseAds()
        player.setMediaItem(MediaItem.fromUri(state.url), state.startPosition ?: C.TIME_UNSET)
        player.playWhenReady = state !is PlayerState.Preparing.Vast
        player.prepare()
        if (state is PlayerState.Preparing.Vast) requestAds(state.vastUrl)
    }

    private fun requestAds(vastUrl: String) {
        val sdkFactory = ImaSdkFactory.getInstance()
        val container = getPlayerView().adViewGroup
        val displayContainer = ImaSdkFactory.createAdDisplayContainer(
            container, ImaSdkFactory.createSdkOwnedPlayer(requireContext(), container)
        )
        adsLoader = sdkFactory.createAdsLoader(
            requireContext(), sdkFactory.createImaSdkSettings(), displayContainer
        ).apply {
            addAdErrorListener { onAdsFailed() }
            addAdsLoadedListener { event ->
                adsManager = event.adsManager.apply {
                    addAdErrorListener { onAdsFailed() }
                    addAdEventListener(::onAdEvent)
                    init()
                }
            }
            requestAds(sdkFactory.createAdsRequest().apply {
                adTagUrl = vastUrl
                contentProgressProvider = ContentProgressProvider {
                    exoPlayer?.takeIf { it.duration > 0 }
                        ?.let { VideoProgressUpdate(it.currentPosition, it.duration) }
                        ?: VideoProgressUpdate.VIDEO_TIME_NOT_READY
                }
            })
        }
    }

    private fun onAdEvent(adEvent: AdEvent) {
        when (adEvent.type) {
            AdEvent.AdEventType.LOADED -> adsManager?.let { manager ->
                manager.start()
                // Without a pre-roll the content starts at once
                if (manager.adCuePoints.none { it == 0F }) exoPlayer?.play()
            }
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                isPlayingAd = true
                exoPlayer?.pause()
            }
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                isPlayingAd = false
                exoPlayer?.play()
            }
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> releaseAds()
            else -> {}
        }
        viewModel.onAdEventListener(adEvent)
    }

    /** Failed ads leave the content to play alone. */
    private fun onAdsFailed() {
        releaseAds()
        exoPlayer?.play()
    }

    private fun releaseAds() {
        adsManager?.destroy()
        adsManager = null
        adsLoader?.release()
        adsLoader = null
        isPlayingAd = false
    }
}
