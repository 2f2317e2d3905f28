package dev.elsazo.android.player.ui

import android.net.Uri
import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import dev.elsazo.android.player.data.PlayerState
import dev.elsazo.android.player.viewmodel.ElsazoPlayerViewModel
import dev.elsazo.android.ui.ElsazoFragment
import kotlinx.coroutines.delay

/**
 * Base fragment of a player screen. It owns the ExoPlayer from the view's creation to its
 * destruction, plays what the view model's state asks for, the VAST ads of the file before it
 * (in the same player, through the ads loader) and reports the playback position every second.
 */
abstract class ElsazoPlayerFragment<A, B : ViewDataBinding, VM : ElsazoPlayerViewModel> :
    ElsazoFragment<A, B, VM>() {

    private var exoPlayer: ExoPlayer? = null
    private var adsLoader: ImaAdsLoader? = null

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

    /** Called every second while the screen is started with the content position; null when there is no player. */
    open fun onPlaybackCurrentPositionChanged(position: Long?) {
        val player = exoPlayer
        if (position != null && player != null && !player.currentTimeline.isEmpty) {
            val period = player.currentTimeline.getPeriod(player.currentPeriodIndex, Timeline.Period())
            viewModel.updateAdsCounter(
                position, (0 until period.adGroupCount).map { period.getAdGroupTimeUs(it) / 1E6F }
            )
        }
    }

    /** The screen cannot play without its arguments. */
    fun onArgumentsNotProvided() {
        Log.e(javaClass.simpleName, "No arguments: nothing to play")
    }

    fun pausePlayer() {
        exoPlayer?.pause()
    }

    fun resumePlayer() {
        exoPlayer?.play()
    }

    override fun doOtherTasks() {
        val loader = ImaAdsLoader.Builder(requireContext())
            .setAdEventListener {
                viewModel.onAdEventListener(it)
                updatePlayerState()
            }
            .build()
        val player = ExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(requireContext())
                    .setLocalAdInsertionComponents({ loader }, getPlayerView())
            )
            .setTrackSelector(viewModel.getAdaptiveTrackSelectionFactory())
            .setSeekBackIncrementMs(getPlayerSeekIncrementMs())
            .setSeekForwardIncrementMs(getPlayerSeekIncrementMs())
            .build()
        player.addListener(playerListener)
        loader.setPlayer(player)
        adsLoader = loader
        exoPlayer = player
        setPlayer(player)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            while (true) {
                onPlaybackCurrentPositionChanged(exoPlayer?.contentPosition)
                delay(1000L)
            }
        }
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PlayerState.Preparing -> prepare(state)
                PlayerState.NeedToPrepare, PlayerState.Stop, is PlayerState.Error -> exoPlayer?.stop()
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
        adsLoader?.release()
        adsLoader = null
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroyView()
    }

    /** Passes the states the player reaches on to the view model; the content waits while an ad plays. */
    private fun updatePlayerState() {
        val player = exoPlayer ?: return
        when (player.playbackState) {
            Player.STATE_BUFFERING -> PlayerState.Buffering
            Player.STATE_READY ->
                if (player.playWhenReady && !player.isPlayingAd) PlayerState.Playing.VideoFile
                else PlayerState.Pause
            Player.STATE_ENDED -> PlayerState.Done
            else -> null
        }?.let { viewModel.onPlayerStateChanged(it) }
    }

    /** A Vast state's media item carries its ad tag: the loader plays its ads first. */
    private fun prepare(state: PlayerState.Preparing) {
        val player = exoPlayer ?: return
        val item = MediaItem.Builder().setUri(state.url)
        if (state is PlayerState.Preparing.Vast) {
            item.setAdsConfiguration(MediaItem.AdsConfiguration.Builder(Uri.parse(state.vastUrl)).build())
        }
        player.setMediaItem(item.build(), state.startPosition ?: C.TIME_UNSET)
        player.playWhenReady = true
        player.prepare()
    }
}
