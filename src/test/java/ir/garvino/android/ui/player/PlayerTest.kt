package ir.garvino.android.ui.player

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.media3.common.Player
import dev.elsazo.android.player.data.PlayerState
import dev.elsazo.android.player.widgets.AppTimeBar
import androidx.fragment.app.Fragment
import androidx.media3.common.C
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.ui.dialog.EpisodesListDialogFragment
import ir.garvino.android.ui.dialog.PlaybackSpeedDialogFragment
import ir.garvino.android.ui.dialog.PlayerConfigDialogFragment
import ir.garvino.android.ui.dialog.RecommendationDialogFragment
import ir.garvino.android.ui.dialog.SubtitleConfigDialogFragment
import ir.garvino.android.utils.MediaUtils
import ir.garvino.android.ui.player.otherepisodes.OtherEpisodeRowSupportFragment
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.cardView
import ir.garvino.android.closeApp
import ir.garvino.android.launchMain
import ir.garvino.android.settle
import ir.garvino.android.signedIn
import ir.garvino.android.viewer
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.ui.video.VideoDetailFragment
import ir.garvino.android.widgets.CardListRow
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.garvino.backend.Backend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From a video's detail page, play opens the player, which plays the stand-in's clip. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class PlayerTest {

    companion object {
        /**
         * One Backend serves every test in the class, so any data a test adds to it stays until
         * signOut clears it.
         */
        private val backend = Backend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            // The API and the playback reports go to the same Backend url, so the position reports
            // and the injected playback failure both reach it.
            System.setProperty("garvino.api.url", backend.url)
            System.setProperty("garvino.playback.url", backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @After
    fun close() = closeApp()

    @After
    fun signOut() {
        // These three collections are the Backend data the tests change: watch positions from
        // reporting, likes from the like buttons, and subscribers from the recommendation test.
        backend.viewer().watchPositions.clear()
        backend.viewer().likes.clear()
        AccountUtils.setSignedOut()
        backend.accounts.subscribers.clear()
    }

    /**
     * Returns null while another screen is current, which lets the settle checks below poll it
     * until the player screen opens.
     */
    private fun player(activity: MainActivity) = activity.currentFragment() as? PlayerFragment

    /**
     * Signs in, opens [videoId]'s page by its link, clicks play (or the card of [episode] in the
     * episodes row) and waits till the player plays (or till [until]).
     */
    private fun play(
        videoId: String, episode: String? = null,
        until: (PlayerFragment) -> Boolean = { it.viewModel.state.value == PlayerState.Playing.VideoFile }
    ): PlayerFragment {
        signedIn(backend)
        // The content link opens the detail page of videoId directly, so no browsing or focus
        // moves are needed to reach it.
        val activity = launchMain(Intent(Intent.ACTION_VIEW, Uri.parse("app://streaming.example/contents/$videoId")))
        fun detail() = activity.currentFragment() as? VideoDetailFragment
        // The play button sits in the last child of the detail info view; it stays null until that
        // child is built, which the settle loop waits for.
        fun playButton() = detail()?.viewDataBinding?.mainDetailInfoView
            ?.let { it.getChildAt(it.childCount - 1) }?.findViewById<View>(R.id.button_play)
        // The episodes row is taken as the first row of the inner page's adapter, and only once
        // that adapter holds at least one row.
        fun episodes() = detail()?.videoDetailInnerFragment?.adapter?.takeIf { it.size() > 0 }?.get(0) as? CardListRow
        if (episode == null) {
            settle(20_000) { playButton() != null }
            playButton()!!.performClick()
        } else {
            settle(20_000) { episodes() != null }
            val row = episodes()!!
            // Picks the card whose episode id equals episode; the episode must be in that row, or
            // indexOfFirst gives -1.
            val card = (0 until row.adapter.size()).indexOfFirst { (row.adapter.get(it) as AppListRowModel.VideoDetailEpisode).episodeModel.id == episode }
            cardView(detail()!!.videoDetailInnerFragment, 0, card).performClick()
        }
        // until is applied only once the player screen exists; the default waits for the VideoFile
        // playing state, and the ad test passes its own check.
        settle(20_000) { player(activity)?.let(until) == true }
        return player(activity)!!
    }

    @Test
    fun aFreeMoviePlaysItsFile() {
        val player = play("autumn-rain")

        val exo = player.getPlayerView().player!!
        assertEquals(Player.STATE_READY, exo.playbackState)
        // The media item's uri is built from the Backend url, so this confirms that the file url
        // in the playback answer is the one being played.
        assertEquals("${backend.url}media/autumn-rain-file.mkv", exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals("باران پاییزی", player.requireView().requireViewById<TextView>(R.id.text_video_title).text.toString())
        // The screen is kept on while the app runs, so it doesn't sleep during playback.
        assertTrue(player.requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // The center key goes through the activity's onKeyDown, as a remote would send it, and
        // should bring up the controller with its time bar and title.
        player.requireActivity().onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        settle(1_000)
        assertEquals(View.VISIBLE, player.viewModel.controllerVisibility.value)
        assertTrue(player.requireView().requireViewById<AppTimeBar>(R.id.exo_progress).isShown)
        assertTrue(player.requireView().requireViewById<View>(R.id.text_video_title).isShown)
    }

    @Test
    fun aVideoWithAnAdPlaysTheAdFirstWithTheControllerHiddenThenTheContent() {
        // Stops waiting as soon as the ad plays, so the checks below run during the ad and not
        // after it.
        val player = play("quiet-sea") { it.getPlayerView().player?.isPlayingAd == true }
        val exo = player.getPlayerView().player!!
        fun pressCenter() = player.requireActivity().onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        settle(5_000) { exo.playbackState == Player.STATE_READY }
        // During the ad, pressing center must leave the controller GONE, unlike the same press
        // during the film.
        pressCenter()
        settle(500)
        assertTrue(exo.isPlayingAd)
        assertEquals(View.GONE, player.viewModel.controllerVisibility.value)

        // The wait ends only when the state moves to VideoFile, that is, when the content itself
        // plays after the ad.
        settle(20_000) { player.viewModel.state.value == PlayerState.Playing.VideoFile }
        assertTrue(!exo.isPlayingAd && exo.isPlaying)
        assertEquals("${backend.url}media/quiet-sea-file.mkv", exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        pressCenter()
        settle(1_000)
        assertEquals(View.VISIBLE, player.viewModel.controllerVisibility.value)
    }

    @Test
    fun playbackIsReportedEachIntervalAndAConflictStopsIt() {
        val player = play("autumn-rain")
        val exo = player.getPlayerView().player!!
        // The first report of watched time shows up as an entry for the video's id, holding the
        // position as an hours:minutes:seconds string.
        settle(30_000) { "autumn-rain" in backend.viewer().watchPositions }
        // Reported once the interval the answer gives (10 s) has passed, at about that position.
        assertTrue(backend.viewer().watchPositions["autumn-rain"]!!.matches(Regex("00:00:(09|10|11)")))

        val message = "این حساب هم‌اکنون روی دستگاه دیگری پخش می‌شود."
        // Makes the next playback report fail with 409 and this message; the player has to show
        // the message and stop.
        backend.failNext("/video-contents/autumn-rain/files/autumn-rain-file/playback", 409, message)
        settle(30_000) { player.viewModel.state.value is PlayerState.Error }
        // The error state has to carry the Backend's message text, and the ExoPlayer has to be
        // back in STATE_IDLE.
        assertEquals(message, (player.viewModel.state.value as PlayerState.Error.Playing).messageModel.descriptionText)
        assertEquals(Player.STATE_IDLE, exo.playbackState)
    }

    @Test
    fun anEpisodeIsLikedAndDislikedAndShownSoWhenReopened() {
        val player = play("silk-road-s1e1")
        val like = player.requireView().requireViewById<View>(R.id.button_like)
        val dislike = player.requireView().requireViewById<View>(R.id.button_dislike)
        assertEquals(View.VISIBLE, like.visibility)

        like.performClick()
        // The like is stored in the Backend as true for the episode id; a later dislike turns the
        // same entry to false.
        settle(15_000) { backend.viewer().likes["silk-road-s1e1"] == true }
        assertEquals(true, backend.viewer().likes["silk-road-s1e1"])
        assertTrue(like.isSelected)

        dislike.performClick()
        settle(15_000) { backend.viewer().likes["silk-road-s1e1"] == false }
        assertEquals(false, backend.viewer().likes["silk-road-s1e1"])
        assertTrue(dislike.isSelected && !like.isSelected)

        // Back on the episode's page, play opens the player again, which shows the dislike left.
        val activity = player.requireActivity() as MainActivity
        // Popping the back stack goes back to the episode's detail page, from which the player is
        // opened again.
        activity.navController.popBackStack()
        fun playButton() = (activity.currentFragment() as? VideoDetailFragment)?.viewDataBinding?.mainDetailInfoView
            ?.let { it.getChildAt(it.childCount - 1) }?.findViewById<View>(R.id.button_play)
        settle(20_000) { playButton() != null }
        playButton()!!.performClick()
        settle(20_000) { player(activity)?.viewModel?.state?.value == PlayerState.Playing.VideoFile }
        val reopened = player(activity)!!.requireView()
        // The reopened player gets the like state from the Backend again, so only the dislike
        // button is selected.
        assertTrue(reopened.requireViewById<View>(R.id.button_dislike).isSelected && !reopened.requireViewById<View>(R.id.button_like).isSelected)
    }

    /**
     * True only when the played file belongs to contentId and playback is in VideoFile, so a
     * switch that is still loading doesn't count.
     */
    private fun playing(player: PlayerFragment, contentId: String) =
        (player.viewModel.playerFile.value as? PlayerFileModel.Video)?.contentId == contentId &&
            player.viewModel.state.value == PlayerState.Playing.VideoFile

    /**
     * Takes the last child fragment of the wanted type, so if a dialog was opened more than once,
     * the newest one is used.
     */
    private inline fun <reified T : Fragment> dialog(player: PlayerFragment) =
        player.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** Plays the last episode of a series to its end titles, where the recommendations show. */
    private fun recommendations(): Pair<PlayerFragment, RecommendationFragment> {
        val player = play("silk-road", "silk-road-s1e3")
        // 46 s is the point at which the test expects the end titles to begin.
        player.getPlayerView().player!!.seekTo(46_000)
        // The grid counts only once its adapter holds at least one item, so the settle waits for
        // the recommendations to load and not just for the dialog to open.
        fun grid() = dialog<RecommendationDialogFragment>(player)?.childFragmentManager?.fragments
            ?.filterIsInstance<RecommendationFragment>()?.firstOrNull()?.takeIf { (it.adapter?.size() ?: 0) > 0 }
        settle(20_000) { grid() != null }
        return player to grid()!!
    }

    private fun pick(grid: RecommendationFragment, videoId: String) {
        val adapter = grid.adapter!!
        // Finds the card by video id; after the click, the outcome depends on whether the viewer
        // may play that title.
        cardView(grid, (0 until adapter.size()).indexOfFirst { (adapter.get(it) as AppListRowModel.VideoContent.List).video.id == videoId }).performClick()
    }

    @Test
    fun withoutAccessTheFileSendsTheViewerBackFromThePlayer() {
        val (player, grid) = recommendations()
        val activity = player.requireActivity() as MainActivity

        pick(grid, "last-summit")
        // Without a subscription, the pick leaves the player; the check is that it lands on the
        // detail page and not on any other screen.
        settle(20_000) { activity.navController.currentDestination!!.id != R.id.playerFragment }
        assertEquals(R.id.videoDetailFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun theEndOfASeriesOffersSimilarTitlesAndAPickPlaysIt() {
        val (player, grid) = recommendations()
        // Adding the signed-in user to the subscribers before the pick is the only difference from
        // the test above, and it lets the pick play.
        backend.accounts.subscribers += AccountUtils.userModel!!.id!!
        val adapter = grid.adapter!!
        assertEquals(listOf("last-summit", "hour-zero", "family-house"),
            (0 until adapter.size()).map { (adapter.get(it) as AppListRowModel.VideoContent.List).video.id })

        pick(grid, "last-summit")
        settle(20_000) { playing(player, "last-summit") }
        assertTrue(playing(player, "last-summit"))
    }

    @Test
    fun episodesSkipTheIntroAndMoveToTheNextOrAChosenOne() {
        signedIn(backend)
        // The like is stored before the player opens, so the player reads it from the Backend.
        backend.viewer().likes["silk-road-s1e1"] = true
        val player = play("silk-road-s1e1")
        // A liked episode's playback is reported as the plain playback it is, not as a live stream.
        assertTrue(player.viewModel.video.value!!.isLike)
        assertEquals("None", CoreDataProviderUtils.getPlaybackType(player.viewModel.video.value))
        val exo = player.getPlayerView().player!!
        val skipIntro = player.requireView().requireViewById<View>(R.id.frame_skip_start_titration)
        settle(3_000) { skipIntro.visibility == View.VISIBLE }
        skipIntro.performClick()
        settle(1_000)
        // Skipping the intro has to move playback to at least 5 s in.
        assertTrue(exo.currentPosition >= 5_000)

        player.requireView().requireViewById<View>(R.id.button_next).performClick()
        settle(20_000) { playing(player, "silk-road-s1e2") }
        assertTrue(playing(player, "silk-road-s1e2"))

        // The end titles count down to the next episode, which the viewer may skip to.
        exo.seekTo(46_000)
        val next = player.requireView().requireViewById<TextView>(R.id.progress_view_skip)
        // The test takes the parenthesis in the skip button's text as the sign that the countdown
        // is shown.
        settle(5_000) { next.isShown && next.text.contains("(") }
        assertTrue(next.text.toString(), next.text.contains("("))
        next.performClick()
        settle(20_000) { playing(player, "silk-road-s1e3") }
        assertTrue(playing(player, "silk-road-s1e3"))

        player.requireView().requireViewById<View>(R.id.button_episodes_list).performClick()
        fun episodes() = dialog<EpisodesListDialogFragment>(player)?.childFragmentManager?.fragments
            ?.filterIsInstance<OtherEpisodeRowSupportFragment>()?.firstOrNull()
        // The episodes dialog's row fragment counts only once its adapter has rows, since the list
        // loads after the dialog opens.
        settle(10_000) { episodes()?.adapter?.size() ?: 0 > 0 }
        val row = episodes()!!.adapter.get(0) as androidx.leanback.widget.ListRow
        // Picks the card for the first episode; after it, playing has to report that episode
        // again.
        val first = (0 until row.adapter.size()).indexOfFirst { (row.adapter.get(it) as AppListRowModel.SeasonEpisode).episodeModel.id == "silk-road-s1e1" }
        cardView(episodes()!!, 0, first).performClick()
        settle(20_000) { playing(player, "silk-road-s1e1") }
        assertTrue(playing(player, "silk-road-s1e1"))
    }

    @Test
    fun settingsChoicesChangeTheTracksAndTheSpeed() {
        val player = play("autumn-rain")
        val selector = player.viewModel.getAdaptiveTrackSelectionFactory()
        // Reads the language of the first audio override in the track selector, or null while no
        // audio override is set.
        fun audioLanguage() = selector.parameters.overrides.values.firstOrNull { it.type == C.TRACK_TYPE_AUDIO }
            ?.let { it.mediaTrackGroup.getFormat(it.trackIndices[0]).language }
        // Before any choice, the first override set is expected to pick the "fa" audio track.
        settle(3_000) { audioLanguage() == "fa" }
        assertEquals("fa", audioLanguage())

        fun config() = dialog<PlayerConfigDialogFragment>(player)
        /** Opens the settings of [button] and clicks the option [id] of the [configType] section. */
        fun choose(button: Int, configType: String, id: String) {
            player.requireView().requireViewById<View>(button).performClick()
            settle(5_000) { config()?.viewModel?.activeConfig?.value?.isNotEmpty() == true }
            val sections = config()!!.viewModel.activeConfig.value!!
            // Finds the section that has an option of configType, then the option by id; both
            // indexes are adapter positions in the nested recyclers.
            val section = sections.indexOfFirst { it.items.any { option -> option.configType == configType } }
            val option = sections[section].items.indexOfFirst { it.optionItemModel.id == id }
            // Looks up the option's view through both recyclers; it is null until both have laid
            // out those positions, so the settle below waits for it.
            fun optionView() = config()!!.viewDataBinding.recyclerSection.findViewHolderForAdapterPosition(section)?.itemView
                ?.findViewById<RecyclerView>(R.id.recycler)?.findViewHolderForAdapterPosition(option)?.itemView
            settle(5_000) { optionView() != null }
            optionView()!!.performClick()
        }

        // Option "1:0" in the language section, opened from the subtitle button, has to switch the
        // audio override to "en".
        choose(R.id.button_subtitle, "language", "1:0")
        settle(5_000) { audioLanguage() == "en" }
        assertEquals("en", audioLanguage())

        // The subtitle style, from the settings' subtitle button: kept for the next files too.
        player.requireView().requireViewById<View>(R.id.button_subtitle).performClick()
        settle(5_000) { config()?.view != null }
        // The subtitle style dialog opens as a child of the settings dialog, so it is looked up in
        // that dialog's child fragment manager.
        config()!!.viewDataBinding.buttonSubtitleConfig.performClick()
        settle(5_000) { config()!!.childFragmentManager.fragments.any { it is SubtitleConfigDialogFragment && it.view != null } }
        config()!!.childFragmentManager.fragments.filterIsInstance<SubtitleConfigDialogFragment>().single()
            .requireView().requireViewById<View>(R.id.frame_yellow).performClick()
        settle(1_000)
        assertEquals(com.elsazo.core.R.color.subtitle_yellow, player.viewModel.selectedSubtitleColor.value!!.value)
        // The color is checked both in the view model and in the config MediaUtils stores, since
        // the stored value is what carries over to later files.
        assertEquals(com.elsazo.core.R.color.subtitle_yellow, MediaUtils.getConfig("subtitle_color")!!.value)
        // Cancelling the settings dialog clears the way for the speed button.
        config()!!.requireDialog().cancel()

        player.requireView().requireViewById<View>(R.id.button_speed).performClick()
        fun speed(index: Int) = dialog<PlaybackSpeedDialogFragment>(player)?.viewDataBinding?.rvSpeed?.findViewHolderForAdapterPosition(index)
        settle(5_000) { speed(2) != null }
        // The item at position 2 in the speed list is expected to set a speed of 1.5.
        speed(2)!!.itemView.performClick()
        settle(2_000)
        assertEquals(1.5F, player.getPlayerView().player!!.playbackParameters.speed)

        // The clip's frames are none, so the test checks the choice, not the picture.
        choose(R.id.button_quality, "quality", "1:0")
        settle(2_000) { selector.parameters.overrides.values.any { it.type == C.TRACK_TYPE_VIDEO } }
        // Quality option "1:0" has to add a video override whose first format is 360 pixels high.
        assertEquals(360, selector.parameters.overrides.values.single { it.type == C.TRACK_TYPE_VIDEO }.mediaTrackGroup.getFormat(0).height)
    }
}
