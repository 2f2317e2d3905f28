/*
 * Runs a TV video player screen on top of a base player fragment. It reads a PlayerFileModel from
 * the arguments, builds a PlayerViewModel through a factory that receives that model, and attaches
 * an ExoPlayer to the PlayerView with movie audio attributes and an app-defined subtitle style.
 * LiveData from this fragment's view model and from the activity-scoped UserViewModel drive button
 * visibility, focus moves, subtitle restyling and dialogs, and both feed actions into
 * handleUiAction. Remote keys reach onInterceptInputEvent, which shows or hides the controller and
 * seeks in fixed steps. For live content, the seek controls show how far playback is behind the
 * timeline window's default position.
 */
package ir.garvino.android.ui.player

import android.graphics.Color
import android.os.Bundle
import android.view.InputEvent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import dev.elsazo.android.player.data.PlayerState
import dev.elsazo.android.player.ui.ElsazoPlayerFragment
import dev.elsazo.android.player.widgets.AppTimeBar
import dev.elsazo.android.player.widgets.PlayerTimeTextView
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.AuthorizationErrorType
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentPlayerBinding
import ir.garvino.android.utils.DateUtils
import ir.garvino.android.utils.DialogUtils
import ir.garvino.android.utils.IntentUtils
import ir.garvino.android.utils.MediaUtils
import ir.garvino.android.utils.NormalizeClass
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.viewmodel.PlayerViewModel
import ir.garvino.android.viewmodel.UserViewModel
import ir.garvino.android.viewmodel.factory.PlayerViewModelFactory
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayerFragment : ElsazoPlayerFragment<UiActions, FragmentPlayerBinding, PlayerViewModel>() {
    companion object {
        /**
         * Default step for skipForward and skipBackward, which are called by the fast-forward and
         * rewind media keys and by D-pad left and right on the seek bar: 60 s, which is 60,000 ms.
         */
        private val SKIP_PLAYBACK_MILLIS = TimeUnit.SECONDS.toMillis(60)
    }

    /**
     * Set only by gatherDataFromArgument. generateViewModel and the sign-in branch of
     * handleUiAction read it, so reading it before the arguments are parsed throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playerFileModel: PlayerFileModel
    /**
     * One-shot flag, so updateSubtitleParams runs only on the first STATE_READY this fragment
     * instance sees. Later ready transitions, such as after a seek or rebuffer, leave the subtitle
     * margins alone.
     */
    private var updateSubtitle = false
    /**
     * Scoped to the host activity, so its uiAction stream is shared with other screens and also
     * reaches handleUiAction here.
     */
    private val userViewModel: UserViewModel by activityViewModels()
    private val TAG = "PlayerFragment>>>"
    /**
     * If the bundle is null, onArgumentsNotProvided handles it and playerFileModel stays
     * uninitialized.
     */
    override fun gatherDataFromArgument(data: Bundle?) {
        data?.let {
            playerFileModel = PlayerFragmentArgs.fromBundle(data).playerFileModel
        } ?: onArgumentsNotProvided()
    }

    /**
     * The factory passes the application and the parsed playerFileModel into the view model.
     * Because the provider is keyed to this fragment, repeated calls return the same instance
     * while the fragment's ViewModelStore lives.
     */
    override fun generateViewModel(): PlayerViewModel {
        val model = ViewModelProvider(this, PlayerViewModelFactory(requireActivity().application,playerFileModel))
            .get(PlayerViewModel::class.java)
        return model

    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_player
    }

    override fun getPlayerView(): PlayerView {
        return getViewDataBinding().playerView
    }

    /**
     * Seek step for the base player, in milliseconds, read from an integer resource in the core
     * module.
     */
    override fun getPlayerSeekIncrementMs(): Long {
        return resources.getInteger(com.elsazo.core.R.integer.player_time_forward_rewind).toLong()
    }

    /**
     * Registers two listeners on the player. The first re-measures the view when the video size
     * changes and reports the new height as the current quality. For example, a 720-pixel-high
     * stream passes "720" to NormalizeClass.returnNormalQualityDownload.
     */
    override fun setPlayer(simpleExoPlayer: ExoPlayer) {
        simpleExoPlayer.addListener(object:Player.Listener{
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)
                getViewDataBinding().playerView.invalidate()
                getViewDataBinding().playerView.requestLayout()
                viewModel.setCurrentSelectedQuality(NormalizeClass.returnNormalQualityDownload(videoSize.height.toString()))
            }
        })
        // The second argument, true, lets ExoPlayer request and react to audio focus itself, with
        // media usage and movie content type.
        simpleExoPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .setUsage(C.USAGE_MEDIA)
                .build(), true
        )
        getViewDataBinding().playerView.apply {
            player = simpleExoPlayer

            // Turning off embedded styles and font sizes makes the style set below take precedence
            // over styling carried in the subtitle track.
            subtitleView?.apply {
                setApplyEmbeddedStyles(false)
                setApplyEmbeddedFontSizes(false)

                // The default color is stored as an untyped value and cast to a color resource id.
                // A value that is not an Int throws ClassCastException here.
                val foregroundColor =
                    ContextCompat.getColor(this.context, MediaUtils.defaultSubtitleColor.value as Int)
                val backgroundColor =
                    ContextCompat.getColor(this.context, com.elsazo.core.R.color.subtitle_background)
                val edgeColor = ContextCompat.getColor(this.context, com.elsazo.core.R.color.subtitle_edge)
                val font = ResourcesCompat.getFont(requireActivity(), com.elsazo.core.R.font.dana)
                // The window color is transparent, and an outline edge in the subtitle_edge color
                // is drawn around each glyph with the dana font.
                val subtitleViewStyle = CaptionStyleCompat(
                    foregroundColor,
                    backgroundColor,
                    Color.TRANSPARENT,
                    CaptionStyleCompat.EDGE_TYPE_OUTLINE,
                    edgeColor,
                    font
                )
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the default font size is read as
                // density-independent pixels.
                setFixedTextSize(1,MediaUtils.defaultSubtitleFontSize.value as Float)
                setStyle(subtitleViewStyle)
            }
            // The controller starts hidden, so playback begins without the overlay.
            hideController()


            (player as ExoPlayer).addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (playbackState == Player.STATE_READY) {
                        player?.let {
                            if (it.isPlayingAd) {
                                hideController()
                                resumePlayer()
                            }
                        }

                        if (updateSubtitle.not())
                            updateSubtitleParams()
                        updateSubtitle = true
                    }
                }
            })
        }

    }

    /**
     * Shrinks the subtitle view to wrap its text, then pins it with a bottom margin. The margin is
     * built from the view's bottom edge, its Y position in the window and a 32 dp offset. For
     * example, with deviceHeight 1080, bottom 1000, window Y 20 and 32 dp equal to 64 px, the
     * margin is -(1080 - 1000) + 20 + 64 = 4 px.
     */
    private fun updateSubtitleParams() {
        val layoutParams = getViewDataBinding().playerView.subtitleView?.layoutParams as FrameLayout.LayoutParams

        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            UiUtils.convertDpToPixel(requireContext(), 32)
        )

        //get subtitle location on screen
        val location = IntArray(2)

        // Both this location and subtitleView.bottom come from the last completed layout pass. The
        // wrap-content and margin changes above are not laid out yet when they are read.
        getViewDataBinding().playerView.subtitleView?.getLocationInWindow(location)

        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            -(UiUtils.deviceHeight - getViewDataBinding().playerView.subtitleView?.bottom!!) + location[1] + UiUtils.convertDpToPixel(requireContext(), 32)
        )

        // Assigning layoutParams requests a new layout, which applies both the size and the
        // recomputed margin.
        getViewDataBinding().playerView.subtitleView?.layoutParams = layoutParams

    }

    /**
     * Every observer is bound to viewLifecycleOwner, so the observers are removed when the view is
     * destroyed and added again with the next view.
     */
    override fun startObserving() {
        super.startObserving()
        userViewModel.uiAction.observe(viewLifecycleOwner) {
            handleUiAction(it)
        }
        viewModel.selectedSubtitleColor.observe(viewLifecycleOwner) {
            onSubtitleColorSelected(it)
        }
        viewModel.selectedSubtitleBackgroundColor.observe(viewLifecycleOwner) {
            onSubtitleColorBackgroundSelected(it)
        }
        viewModel.selectedSubtitlePosition.observe(viewLifecycleOwner) {
            onSubtitlePositionSelected(it)
        }
        viewModel.selectedSubtitleFontSize.observe(viewLifecycleOwner) {
            onSubtitleFontSizeSelected(it)
        }
        // When enabled, the quality button is shown only if qualities exist. When disabled, it is
        // only made unfocusable and keeps whatever visibility it already had. The subtitle
        // button's visibility follows subtitle availability either way.
        viewModel.isEnableSettingsButton.observe(viewLifecycleOwner){ isEnable ->
            getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_quality)?.apply {
                this.isEnabled = isEnable
                this.isFocusable = isEnable
                if(isEnable){
                    this.visibility = if(viewModel.isQualitiesAvailable()) View.VISIBLE else View.GONE
                }

            }
            getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_subtitle)?.apply {
                this.visibility = if(viewModel.isSubtitlesAvailable().not()) View.GONE else View.VISIBLE
                this.isEnabled = isEnable
                this.isFocusable = isEnable
            }
        }
        // Previous and next buttons are recomputed on each emission. They are hidden for live
        // content even when a neighbouring episode exists.
        viewModel.episodesButtonVisibility.observe(viewLifecycleOwner) { visibility ->
            getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_episodes_list)
                ?.apply {
                    this.visibility = visibility
                }
            getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_prev)
                ?.apply {
                    this.visibility = shouldSeriesItemsBeVisible(viewModel.hasPreviousEpisode())
                }
            getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_next)
                ?.apply {
                    this.visibility = shouldSeriesItemsBeVisible(viewModel.hasNextEpisode())
                }
        }

        // Only two player states are acted on: starting a video file applies the default
        // configurations, and Done hands off to onVideoEnded. All other states are ignored here.
        viewModel.state.observe(this.viewLifecycleOwner) {
            when (it) {
                PlayerState.Playing.VideoFile -> {
                    viewModel.selectDefaultConfigs()
                }
                PlayerState.Done -> {
                    viewModel.onVideoEnded()
                }
            }
        }

        // In the replay state, the controller is forced on, up from the seek bar leads to
        // play/pause, that button shows a replay icon and fast-forward is disabled. Any other
        // value, including null, restores the play icon and re-enables fast-forward.
        viewModel.replayButtonVisibility.observe(viewLifecycleOwner) { visibility: Int? ->
            if (visibility == View.VISIBLE) {
                getPlayerView().showController()
                getViewDataBinding().root.findViewById<View>(R.id.exo_progress).nextFocusUpId = androidx.media3.ui.R.id.exo_play_pause
                getViewDataBinding().root.findViewById<AppCompatImageButton>(androidx.media3.ui.R.id.exo_play_pause)
                    .setImageResource(R.drawable.ic_tv_replay)
                getViewDataBinding().root.findViewById<AppCompatImageButton>(androidx.media3.ui.R.id.exo_ffwd)
                    .apply {
                        isFocusable = false
                        isEnabled = false
                    }
            } else {
                getViewDataBinding().root.findViewById<AppCompatImageButton>(androidx.media3.ui.R.id.exo_play_pause)
                    .setImageResource(R.drawable.ic_tv_player_play)
                getViewDataBinding().root.findViewById<AppCompatImageButton>(androidx.media3.ui.R.id.exo_ffwd)
                    .apply {
                        isFocusable = true
                        isEnabled = true
                    }
            }
        }

        // The skip frame's bottom margin is 160 dp while the controller is shown, keeping it above
        // the controls, and 45 dp otherwise. When the controller hides, focus goes to the skip
        // frame if visible, otherwise to the start-from-beginning frame.
        viewModel.controllerVisibility.observe(viewLifecycleOwner) { visibility: Int? ->
            val layoutParam = getViewDataBinding().frameSkipStartTitration.layoutParams
            if (visibility == View.VISIBLE) {
                (layoutParam as ConstraintLayout.LayoutParams).setMargins(
                    layoutParam.leftMargin,
                    layoutParam.topMargin,
                    layoutParam.rightMargin,
                    UiUtils.convertDpToPixel(requireContext(), 160)
                )
            } else {
                (layoutParam as ConstraintLayout.LayoutParams).setMargins(
                    layoutParam.leftMargin,
                    layoutParam.topMargin,
                    layoutParam.rightMargin,
                    UiUtils.convertDpToPixel(requireContext(), 45)
                )

                if (getViewDataBinding().frameSkipStartTitration.isVisible) {
                    getViewDataBinding().frameSkipStartTitration.requestFocus()
                } else if (getViewDataBinding().frameStartFromBeginning.isVisible) {
                    getViewDataBinding().frameStartFromBeginning.requestFocus()
                }
            }
            // Reassigning the same params object is what makes the margin change take effect.
            getViewDataBinding().frameSkipStartTitration.layoutParams = layoutParam
        }

        // The like and dislike buttons are looked up once here and captured by the observers
        // below.
        val likeButton =
            getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_like)
        val dislikeButton =
            getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_dislike)

        viewModel.likeVisibility.observe(viewLifecycleOwner) { visibility ->
            likeButton.visibility = visibility
            dislikeButton.visibility = visibility
        }
        viewModel.likeSelected.observe(viewLifecycleOwner) { isChecked ->
            likeButton.isSelected = isChecked
        }
        viewModel.dislikeSelected.observe(viewLifecycleOwner) { isChecked ->
            dislikeButton.isSelected = isChecked
        }


        // Each new speed option from the view model is passed straight back to speedSelected, so a
        // pick made in the speed dialog reaches the player.
        viewModel.selectedPlaybackSpeedOptionList.observe(viewLifecycleOwner) { option ->
            viewModel.speedSelected(option)
        }

        // The repeat button's selected state mirrors repeat mode. Its click listener below only
        // toggles the mode, and this observer redraws the button.
        viewModel.repeatedStatusLiveData.observe(viewLifecycleOwner) { isRepeatedMode ->
            getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_repeat)
                .apply {
                    this.isSelected = isRepeatedMode
                }
        }

        getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_repeat)
            .setOnClickListener {
                viewModel.switchRepeatedMode()
            }

        // A countdown of zero or more is appended in parentheses, so 5 gives the title followed by
        // "(5)". Negative values show the bare title.
        viewModel.skipEndTitrationCountDown.observe(viewLifecycleOwner) { time ->
            if (time >= 0) {
                getViewDataBinding().progressViewSkip.text =
                    "${getString(com.elsazo.core.R.string.title_player_see_next_episode)} ($time)"
            } else {
                getViewDataBinding().progressViewSkip.text =
                    getString(com.elsazo.core.R.string.title_player_see_next_episode)
            }
        }
        // Focus goes to the start-from-beginning frame only when it turns visible and the
        // controller is not fully shown. The request is posted 100 ms later in lifecycleScope
        // rather than made at once.
        viewModel.startFromBeginningVisibility.observe(viewLifecycleOwner) {
            it?.let {
                if (it == View.VISIBLE && getViewDataBinding().playerView.isControllerFullyVisible.not()) {
                    lifecycleScope.launch {
                        delay(100L)
                        getViewDataBinding().frameStartFromBeginning.requestFocus()
                    }
                }
            }
        }
        viewModel.skipStartTitrationVisibility.observe(viewLifecycleOwner) {
            it?.let {
                // The extra hasFocus check avoids re-requesting focus on every repeated VISIBLE
                // emission while the frame already holds it.
                if (it == View.VISIBLE && getViewDataBinding().playerView.isControllerFullyVisible.not()  && getViewDataBinding().frameSkipStartTitration.hasFocus().not()) {
                    getViewDataBinding().frameSkipStartTitration.requestFocus()
                }
            }
        }
    }

    /**
     * Returns VISIBLE only when the condition holds and the content is not live. For example,
     * hasNextEpisode true on a live stream gives GONE.
     */
    private fun shouldSeriesItemsBeVisible(condition: Boolean): Int {
        return if (condition && viewModel.isLiveContent.not()) View.VISIBLE else View.GONE
    }

    /**
     * Routes actions from both view models. Cases not listed fall through to the base class.
     */
    override fun handleUiAction(uiActions: UiActions) {
        when (uiActions) {
            is UiActions.Player.UpdatePlayerPosition -> {
                // With no player attached, position 0 is reported.
                viewModel.onPlayerPositionChanged(getCurrentPlayerPosition() ?: 0L)
            }
            is UiActions.Tv.Player.ShowQualityConfigs -> {
                // All three config dialogs share viewModel.dialogCallbacks, so choices made in any
                // of them go back to the view model, which republishes them through the LiveData
                // observed above.
                DialogUtils.showPlayerConfigDialog(
                    childFragmentManager,
                    "quality",
                    uiActions.playerSettings,
                    viewModel.dialogCallbacks
                )
            }

            is UiActions.Tv.Player.ShowSubtitleSoundsConfigs -> {
                DialogUtils.showPlayerConfigDialog(
                    childFragmentManager,
                    "subtitle_sounds",
                    uiActions.playerSettings,
                    viewModel.dialogCallbacks
                )
            }

            is UiActions.Tv.Player.ShowAudioConfigs -> {
                DialogUtils.showPlayerConfigDialog(
                    childFragmentManager,
                    "language",
                    uiActions.playerSettings,
                    viewModel.dialogCallbacks
                )
            }

            is UiActions.Player.PausePlayer -> {
                pausePlayer()
            }
            is UiActions.Player.ResumePlayer -> {
                resumePlayer()
            }
            is UiActions.Tv.Player.ShowSeasonEpisodes -> {
                // The episode list dialog also reports through dialogCallbacks, so choosing an
                // episode is handled by the view model.
                DialogUtils.showEpisodeListDialog(
                    childFragmentManager,
                    uiActions.playerSeasonsModel,
                    viewModel.dialogCallbacks
                )
            }
            is UiActions.Tv.Player.ShowPlaybackSpeed -> {
                // The current speed selection is passed in so the picker can open at the active
                // option. It may be null before any choice is made.
                DialogUtils.showPlaybackSpeedPickerDialog(
                    childFragmentManager,
                    viewModel.selectedPlaybackSpeedOptionList.value,
                    viewModel.dialogCallbacks
                )

            }
            is UiActions.Player.ClosePlayer -> requireActivity().onBackPressed()

            is UiActions.Player.CancelSkipEndTitrationAnimation -> {

            }
            is UiActions.Tv.Player.NavigateToPurchasePackage -> {
                // The player is popped first, then the purchase screen is opened through a global
                // action, so the purchase screen takes the player's place.
                requireActivity().onBackPressed()
                findNavController().navigate(R.id.action_global_purchasePackageFragment2)
            }
            is UiActions.Tv.Player.NavigateToPurchaseTicket -> {
                requireActivity().onBackPressed()
            }
            is UiActions.Tv.SignIn.NavigateToSignIn -> {
                // Sign-in redirection applies only to video files. For other model types, the
                // action does nothing. The sign-in screen receives "VideoDetail" and the video's
                // contentId.
                if (playerFileModel is PlayerFileModel.Video) {
                    requireActivity().onBackPressed()
                    findNavController().navigate(
                        NavGraphMainDirections.actionGlobalSignInFragment("VideoDetail").apply {
                            videoContentId =
                                (playerFileModel as PlayerFileModel.Video).contentId
                        }
                    )
                }
            }
            is UiActions.User.UnAuthorized -> {
                userViewModel.onUserUnauthorized(AuthorizationErrorType.getType(uiActions.type))
            }
            UiActions.User.NavigateToProfilePicker -> {
                findNavController().navigate(R.id.action_global_to_profile_picker)
            }
            is UiActions.Tv.Player.SkipStartTitration -> {
                // Seeks straight to the position carried by the action. If no player is attached,
                // nothing happens.
                getViewDataBinding().playerView.player?.let {
                    it.seekTo(uiActions.duration)
                }
            }
            is UiActions.Player.ShowRecommendationsDialog -> {
                // Hides the controller before the recommendation dialog opens over the player.
                displayController(false)
                DialogUtils.showRecommendationListDialog(
                    childFragmentManager,
                    uiActions.videos,
                    viewModel.dialogCallbacks
                )
            }
            is UiActions.Main.OpenExternalUrl -> {
                IntentUtils.openWebUrl(requireContext(), uiActions.url)
            }
            is UiActions.Player.CheckLiveStatus -> {
                // The live flag is read from the view model when this action arrives.
                handleLiveVideoContent(viewModel.isLiveContent)
            }
            else -> {
                super.handleUiAction(uiActions)
            }
        }
    }


    /**
     * For live content, hides time labels and rate, repeat and rating buttons, adds live-aware key
     * listeners, jumps to the live edge and shows the live label. The go-live click handler is
     * installed in both cases and returns playback to the default position.
     */
    private fun handleLiveVideoContent(isLiveContent: Boolean) {
        val liveText = getViewDataBinding().root.findViewById<AppCompatTextView>(R.id.text_live_status)
        liveText.visibility = if(isLiveContent) {
            changeViewVisibilityOnLiveContent()
            handleOnForwardBackwardClick()
            switchLiveMode()
            seekToDefaultPosition()
            View.VISIBLE
        }else View.GONE

        getViewDataBinding().root.findViewById<AppCompatTextView>(R.id.text_go_live).setOnClickListener{
            clearLiveTimeDifference()
            changeLiveTextIcon(false)
            seekToDefaultPosition()
        }
    }

    private fun seekToDefaultPosition() {
        getViewDataBinding().playerView.player?.seekToDefaultPosition()
    }

    private fun handleOnForwardBackwardClick() {
        // Rewind, play/pause and fast-forward report the current position shifted by -15,000, 0
        // and +15,000 ms to the live display. For example, fast-forward at 100,000 ms reports
        // 115,000.
        getViewDataBinding().root.findViewById<AppCompatImageButton>(androidx.media3.ui.R.id.exo_rew).setOnKeyListener(setSeekOnKeyListener(-15000))
        getViewDataBinding().root.findViewById<AppCompatImageButton>(androidx.media3.ui.R.id.exo_play_pause).setOnKeyListener(setSeekOnKeyListener(0))
        getViewDataBinding().root.findViewById<AppCompatImageButton>(androidx.media3.ui.R.id.exo_ffwd).setOnKeyListener(setSeekOnKeyListener(15000))
    }

    /**
     * Only key-down presses of D-pad center or Enter are acted on. The listener always returns
     * false, so the button's own click and seek still run after the live display is updated.
     */
    private fun setSeekOnKeyListener(seekAmount: Int) = View.OnKeyListener { _, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                getCurrentPlayerPosition()?.let { onProgressChangeListener(it.plus(seekAmount)) }
            }
        }
        false
    }

    /**
     * Hides speed, repeat, like and dislike, which are not used for live streams.
     */
    private fun switchLiveMode() {
        getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_speed).visibility = View.GONE
        getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_repeat).visibility = View.GONE
        getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_like).visibility = View.GONE
        getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_dislike).visibility = View.GONE
    }


    /**
     * Null when the PlayerView has no player, and callers skip their work in that case.
     */
    private fun getCurrentPlayerPosition(): Long? {
        return getViewDataBinding().playerView.player?.currentPosition
    }

    /**
     * Updates the live indicator from a position. At or past the default position, the difference
     * text is cleared and the live label shown. Otherwise the gap is shown. For example, default
     * 600,000 and position 480,000 give a 120,000 ms gap, formatted by DateUtils after "- ", and
     * the go-live button is shown.
     */
    private fun onProgressChangeListener(position: Long) {
        if (viewModel.isLiveContent) {
            getDefaultPlayerPosition()?.let { defaultPos ->
                if (position >= defaultPos) {
                    clearLiveTimeDifference()
                    changeLiveTextIcon(false)
                } else {
                    val minuteDifference = calculateDifference(position, defaultPos)
                    getViewDataBinding().root.findViewById<AppCompatTextView>(R.id.live_difference).text =
                        "- ${minuteDifference?.let { DateUtils.getMinAndSecString(it) }}"
                    changeLiveTextIcon(true)
                }
            }
        }
    }


    /**
     * true means playback is behind live: the go-live button replaces the live label. false
     * restores the label and hides the button.
     */
    private fun changeLiveTextIcon(clickable:Boolean) {
        val liveIcon = getViewDataBinding().root.findViewById<AppCompatTextView>(R.id.text_live_status)
        val goLiveButton = getViewDataBinding().root.findViewById<AppCompatTextView>(R.id.text_go_live)
        if(clickable) {
            goLiveButton.visibility = View.VISIBLE
            liveIcon.visibility = View.GONE
        }else{
            goLiveButton.visibility = View.GONE
            liveIcon.visibility = View.VISIBLE

        }

    }

    /**
     * Empties the behind-live time text that onProgressChangeListener fills in.
     */
    private fun clearLiveTimeDifference() {
        getViewDataBinding().root.findViewById<AppCompatTextView>(R.id.live_difference).text = ""
    }

    /**
     * Reads the Timeline.Window of the current media item. Its defaultPositionMs is used as the
     * live-edge reference. Returns null when there is no player.
     */
    private fun getDefaultPlayerPosition(): Long? {
        val player = getViewDataBinding().playerView.player
        val timeline = player?.currentTimeline
        val window = player?.currentTimeline?.let {
            timeline?.getWindow(
                player.currentMediaItemIndex,
                Timeline.Window()
            )
        }
        return window?.defaultPositionMs
    }


    /**
     * Time labels are forced hidden through PlayerTimeTextView, and the divider is hidden, while
     * the behind-live text takes their place.
     */
    private fun changeViewVisibilityOnLiveContent() {
        getViewDataBinding().root.findViewById<PlayerTimeTextView>(R.id.exo_duration)?.setForceVisibility(View.GONE)
        getViewDataBinding().root.findViewById<PlayerTimeTextView>(R.id.exo_position)?.setForceVisibility(View.GONE)
        getViewDataBinding().root.findViewById<AppCompatTextView>(R.id.divider_time)?.visibility = View.GONE
        getViewDataBinding().root.findViewById<AppCompatTextView>(R.id.live_difference).visibility = View.VISIBLE
    }

    /**
     * Positive when playback lags the default position. For example, 600,000 - 480,000 = 120,000
     * ms.
     */
    private fun calculateDifference(position: Long, defaultPosition: Long): Long? {
        return (defaultPosition - position)
    }


    /**
     * Gives the layout binding the view model so bound expressions can read its state.
     */
    override fun setViewNeededData() {
        getViewDataBinding().viewModel = viewModel
    }

    /**
     * Installs the click and key handlers on the controller's views after the base class's own
     * setup.
     */
    override fun doOtherTasks() {
        super.doOtherTasks()
        // Tapping the next-episode countdown skips ahead at once instead of waiting for it to
        // finish.
        getViewDataBinding().progressViewSkip.setOnClickListener {
            viewModel.skipToNextEpisode()
        }
        getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_quality)
            ?.setOnClickListener {
                viewModel.onQualitySettingsClicked()
            }

        getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_subtitle)
            ?.setOnClickListener {
                viewModel.onSubtitleSettingsClicked()
            }

        getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_speed)
            ?.setOnClickListener {
                viewModel.onPlaybackSpeedClick()
            }

        getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_episodes_list)
            ?.setOnClickListener {
                viewModel.onEpisodesButtonClicked()
            }

        getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_prev)
            ?.setOnClickListener {
                viewModel.onPreviousEpisodeButtonClick()
            }

        getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_next)
            ?.setOnClickListener {
                viewModel.onNextEpisodeButtonClick()
            }

        getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_like)
            ?.setOnClickListener {
                // Only an unselected like or dislike sends a request, so pressing an
                // already-selected button again does nothing. The selected state comes from the
                // likeSelected and dislikeSelected observers.
                if (!it.isSelected) {
                    viewModel.likeEpisode()
                }
            }

        getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_dislike)
            ?.setOnClickListener {
                if (!it.isSelected) {
                    viewModel.dislikeEpisode()
                }
            }

        // On the seek bar, key-down D-pad left or right jumps 60 s through skipBackward or
        // skipForward and consumes the event. This replaces the time bar's own scrubbing. Other
        // keys, and key-up events, pass through.
        getViewDataBinding().root.findViewById<AppTimeBar>(R.id.exo_progress)?.setOnKeyListener { _, keyCode, event ->
            var consumed = false
            if(event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        skipBackward()
                        consumed = true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        skipForward()
                        consumed = true
                    }
                }
            }
            consumed
        }

        // Tapping the live label jumps to the live edge, the same steps as the go-live button.
        getViewDataBinding().root.findViewById<AppCompatTextView>(R.id.text_live_status)?.setOnClickListener {
                clearLiveTimeDifference()
                changeLiveTextIcon(false)
                seekToDefaultPosition()
        }

    }

    /**
     * Applies a new text color only once a background color has been chosen. Otherwise nothing
     * changes. The full CaptionStyleCompat is rebuilt from the new color, its stroke color as the
     * edge and the current background, because setStyle replaces every field.
     */
    private fun onSubtitleColorSelected(subtitleColorItem: OptionItemModel) {
        viewModel.selectedSubtitleBackgroundColor.value?.value?.let {
            getViewDataBinding().playerView.subtitleView?.apply {
                val foregroundColor = ContextCompat.getColor(
                    this.context,
                    subtitleColorItem.value as Int
                )
                val backgroundColor =
                    ContextCompat.getColor(this.context, viewModel.selectedSubtitleBackgroundColor.value?.value as Int)
                val edgeColor = ContextCompat.getColor(this.context, subtitleColorItem.strokeColor as Int)
                val font = ResourcesCompat.getFont(requireActivity(), com.elsazo.core.R.font.dana)
                val subtitleViewStyle = CaptionStyleCompat(
                    foregroundColor,
                    backgroundColor,
                    Color.TRANSPARENT,
                    CaptionStyleCompat.EDGE_TYPE_OUTLINE,
                    edgeColor,
                    font
                )
                setStyle(subtitleViewStyle)
            }
        }
    }

    /**
     * The mirror of onSubtitleColorSelected: the new background is applied only when a text color
     * is already selected, and the edge still comes from that color's strokeColor.
     */
    private fun onSubtitleColorBackgroundSelected(backgroundColor: OptionItemModel) {
        viewModel.selectedSubtitleColor.value?.value?.let {
            getViewDataBinding().playerView.subtitleView?.apply {
                val foregroundColor =
                    ContextCompat.getColor(this.context, viewModel.selectedSubtitleColor.value?.value as Int)
                val back =
                    ContextCompat.getColor(this.context, backgroundColor.value as Int)
                val edgeColor =
                    ContextCompat.getColor(this.context, viewModel.selectedSubtitleColor.value?.strokeColor as Int)
                val font = ResourcesCompat.getFont(requireActivity(), com.elsazo.core.R.font.dana)
                val subtitleViewStyle = CaptionStyleCompat(
                    foregroundColor,
                    back,
                    Color.TRANSPARENT,
                    CaptionStyleCompat.EDGE_TYPE_OUTLINE,
                    edgeColor,
                    font
                )
                setStyle(subtitleViewStyle)
            }
        }
    }


    /**
     * The option value is used as bottom padding in pixels. The view model's font size is
     * reapplied in dip at the same time.
     */
    private fun onSubtitlePositionSelected(subtitlePosition: OptionItemModel) {
        getViewDataBinding().playerView.subtitleView?.apply {
            setFixedTextSize(1,viewModel.selectedSubtitleFontSize())
            setPadding(0, 0, 0, subtitlePosition.value as Int)
        }
    }


    /**
     * The option value must be a Float, read in dip because unit 1 is TypedValue.COMPLEX_UNIT_DIP.
     */
    private fun onSubtitleFontSizeSelected(subtitleFontSize: OptionItemModel) {
        getViewDataBinding().playerView.subtitleView?.apply {
            setFixedTextSize(1, subtitleFontSize.value as Float)
        }

    }


    /**
     * Handles remote control key events for the player.
     *
     * @param event A dispatched event object.
     * @return true if key event should be consumed.
     */
    fun onInterceptInputEvent(event: InputEvent): Boolean {
        // Captured before any displayController call, so each return reflects controller state at
        // entry. A key pressed while the controls are hidden is consumed after showing them. While
        // they are visible, most keys return false and reach the focused view. Events that are not
        // KeyEvents leave keyCode at 0 and end in the else branch.
        val isControllerHidden = !viewModel.checkControllerVisibility()

        var keyCode = 0
        var action = 0
        if (event is KeyEvent) {
            keyCode = event.keyCode
            action = event.action
        }

        when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                if (action == KeyEvent.ACTION_DOWN) displayController(true)

                val player = getViewDataBinding().playerView.player
                player?.let {
                    if (player.isPlaying) pausePlayer()
                    else resumePlayer()
                }

                return isControllerHidden
            }
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                if (action == KeyEvent.ACTION_DOWN) displayController(true)
                skipForward()
                return isControllerHidden
            }
            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                if (action == KeyEvent.ACTION_DOWN) displayController(true)
                skipBackward()
                return isControllerHidden
            }
            // With the controller hidden, back is not consumed, so the host handles it. With it
            // visible, back hides the controller on key-down and is consumed.
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                if (isControllerHidden) return false
                if (action == KeyEvent.ACTION_DOWN) displayController(false)
                return true
            }
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                if (action == KeyEvent.ACTION_DOWN) displayController(true)
                return isControllerHidden
            }
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (action == KeyEvent.ACTION_DOWN) displayController(true)
                return isControllerHidden
            }
            // Opens subtitle settings only when the subtitle button exists, is visible and is
            // enabled, matching the rules the isEnableSettingsButton observer sets.
            KeyEvent.KEYCODE_FUNCTION -> {
                if (action == KeyEvent.ACTION_DOWN) displayController(true)
                val subtitleButton =
                    getViewDataBinding().root.findViewById<AppCompatImageButton>(R.id.button_subtitle)
                subtitleButton?.let {
                    if ((subtitleButton.isVisible && subtitleButton.isEnabled)) {
                        viewModel.onSubtitleSettingsClicked()
                    }
                }
                return isControllerHidden
            }
            else -> return false
        }
    }

    /**
     * Shows or hides the PlayerView controller.
     */
    private fun displayController(show: Boolean) {
        if (show) {
            getViewDataBinding().playerView.showController()
        } else {
            getViewDataBinding().playerView.hideController()
        }
    }

    /**
     * Seeks forward and refreshes the live indicator with the target position. For example, with
     * duration 600,000 and position 570,000, it seeks to min(600,000, 630,000) = 600,000. When the
     * duration is unknown, which is C.TIME_UNSET and negative, the target is not clamped. Returns
     * the player, or null when there is none.
     */
    private fun skipForward(skipMillis: Long = SKIP_PLAYBACK_MILLIS): Player? {
        return getViewDataBinding().playerView.player?.apply {
            // Stays within the content duration when it is known
            val newPosition = if (contentDuration > 0L) {
                min(contentDuration, currentPosition + skipMillis)
            } else {
                skipMillis + currentPosition
            }
            seekTo(newPosition)
            onProgressChangeListener(newPosition)
        }
    }

    /**
     * Never seeks before zero. For example, position 30,000 minus 60,000 gives max(0, -30,000) =
     * 0.
     */
    private fun skipBackward(skipMillis: Long = SKIP_PLAYBACK_MILLIS): Player? {
        return getViewDataBinding().playerView.player?.apply {
            val newPosition = max(0L, currentPosition - skipMillis)
            seekTo(newPosition)
            onProgressChangeListener(newPosition)
        }
    }

    /**
     * Each position update from the base class is passed to the view model's skip and
     * start-from-beginning checks, which drive the visibility LiveData observed in startObserving.
     * A null position is ignored.
     */
    override fun onPlaybackCurrentPositionChanged(position: Long?) {
        super.onPlaybackCurrentPositionChanged(position)
        position?.let {
            viewModel.checkTitrationStatus(it)
            viewModel.checkStartFromBeginningStatus(it)
        }
    }

}
