/*
 * Checks the video detail page end to end under Robolectric against a local backend started once
 * for the whole class. Each test reaches the page either from a home card (openFromHome) or from a
 * content link (openByLink) and then reads the page's rows, top card and navigation destination.
 * The rows(), items() and detailRows() helpers reduce fragment adapters to plain lists that the
 * assertions compare. Tests run signed out unless they call signedIn first, and both @After
 * methods close the app and sign out so the next test starts clean.
 */
package ir.garvino.android.ui.video

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.cardView
import androidx.leanback.app.RowsSupportFragment
import ir.garvino.android.data.NavigationConfigurationModel
import dev.elsazo.android.player.data.PlayerState
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.closeApp
import ir.garvino.android.launchMain
import ir.garvino.android.settle
import ir.garvino.android.signedIn
import ir.garvino.android.viewer
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.ui.comment.CommentListFragment
import ir.garvino.android.ui.comment.CommentListInnerFragment
import ir.garvino.android.ui.home.HomeFragment
import ir.garvino.android.ui.home.HomeInnerFragment
import ir.garvino.android.ui.player.PlayerFragment
import ir.garvino.android.widgets.CardListRow
import ir.garvino.android.widgets.VideoBundleDetailViewCardView
import ir.garvino.android.widgets.VideoSeriesDetailViewCardView
import ir.garvino.android.widgets.VideoSingleMovieDetailViewCardView
import ir.garvino.backend.Backend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the start, a home card opens the video detail page that the stand-in's catalogue fills. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class VideoDetailTest {

    /**
     * The server is shared by every test, so per-run state such as bookmarks and sessions lasts
     * across tests within this class.
     */
    companion object {
        private val backend = Backend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            // The properties are set only after start(), because backend.url reads the server's
            // port, which exists only once it listens.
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
    fun signOut() = AccountUtils.setSignedOut()

    private fun rows(inner: RowsSupportFragment?): List<CardListRow> {
        // A missing fragment or a fragment whose adapter is still null gives an empty list, so
        // settle conditions can poll this before the page is built.
        val adapter = inner?.adapter ?: return emptyList()
        // Non-CardListRow entries are dropped, so indexes here can differ from adapter positions.
        return (0 until adapter.size()).mapNotNull { adapter.get(it) as? CardListRow }
    }

    private fun items(row: CardListRow) = (0 until row.adapter.size()).map { row.adapter.get(it) }

    private fun homeInner(activity: MainActivity) = (activity.currentFragment() as? HomeFragment)
        ?.childFragmentManager?.fragments?.filterIsInstance<HomeInnerFragment>()?.firstOrNull()

    private fun detail(activity: MainActivity) = activity.currentFragment() as? VideoDetailFragment

    private fun detailRows(activity: MainActivity) =
        rows(detail(activity)?.childFragmentManager?.fragments?.filterIsInstance<VideoDetailInnerFragment>()?.firstOrNull())

    /**
     * A card counts only when its navigation goes to the detail of this id, either as a plain
     * video detail or as a promoted one; any other item, including non-AppListRowModel ones, gives
     * false.
     */
    private fun opens(item: Any?, videoId: String) =
        when (val navigation = (item as? AppListRowModel)?.getNavigationConfiguration()) {
            is NavigationConfigurationModel.WithModel.VideoDetail -> navigation.selectedVideo.id == videoId
            is NavigationConfigurationModel.WithModel.PromotedVideoDetails -> navigation.selectedPromotedVideo.id == videoId
            else -> false
        }

    /**
     * Starts the app, finds the home card of [videoId] (bringing the next home pages while it is
     * not there), clicks it and waits for the detail page's rows.
     */
    private fun openFromHome(videoId: String, rowCount: Int): MainActivity {
        val activity = launchMain()
        // Home rows load asynchronously, so the loop below must not start on an empty adapter.
        settle(20_000) { rows(homeInner(activity)).isNotEmpty() }
        val inner = homeInner(activity)!!
        var found: Pair<CardListRow, Any?>? = null
        while (found == null) {
            val homeRows = rows(inner)
            // Scans every row and card in order and keeps the first match together with its row.
            found = homeRows.firstNotNullOfOrNull { row -> items(row).firstOrNull { opens(it, videoId) }?.let { row to it } }
            if (found == null) {
                // Selecting the last row is what brings the next home page; the loop then waits
                // for the row count to grow.
                inner.setSelectedPosition(inner.rowsAdapter.size() - 1, false)
                settle(20_000) { rows(inner).size > homeRows.size }
                // Without this check a video absent from every page would loop forever; once no
                // new rows arrive the test fails here instead.
                assertTrue("no home card opens $videoId", rows(inner).size > homeRows.size)
            }
        }
        // The card is found by its index within its row, which is why the item itself is kept
        // alongside the row.
        cardView(inner, found.first, items(found.first).indexOf(found.second)).performClick()
        // rowCount is the number of rows the page must show: 2 for a movie (artists and comments),
        // 1 for a bundle (its contents).
        settle(20_000) { detailRows(activity).size >= rowCount }
        assertEquals(R.id.videoDetailFragment, activity.navController.currentDestination!!.id)
        return activity
    }

    /** Signs in and opens [videoId]'s page by its link; returns once the page shows its rows. */
    private fun openByLink(videoId: String): MainActivity {
        signedIn(backend)
        // The link's last path segment is the content id, so an episode id opens the series page
        // at that episode.
        val activity = launchMain(Intent(Intent.ACTION_VIEW, Uri.parse("app://streaming.example/contents/$videoId")))
        // Waiting for selectedEpisode as well as rows ensures the top card reflects the linked
        // episode before a test reads it.
        settle(20_000) { detailRows(activity).isNotEmpty() && detail(activity)!!.viewModel.selectedEpisode.value != null }
        return activity
    }

    /** Waits for the player to play; returns the id of the video it plays. */
    private fun played(activity: MainActivity): String? {
        fun player() = activity.currentFragment() as? PlayerFragment
        settle(20_000) { player()?.viewModel?.state?.value == PlayerState.Playing.VideoFile }
        // Gives null when the loaded file is not a PlayerFileModel.Video, for example when it is a
        // live file.
        return (player()?.viewModel?.playerFile?.value as? PlayerFileModel.Video)?.contentId
    }

    /** Clicks the top card's play button; returns where it navigated (before that screen is built). */
    private fun play(activity: MainActivity): Int {
        topCard(activity)!!.requireViewById<View>(R.id.button_play).performClick()
        // Read straight after the click, so a signed-out viewer gives the sign-in destination
        // rather than the player.
        return activity.navController.currentDestination!!.id
    }

    private fun titles(rows: List<CardListRow>) = rows.map { it.headerItem?.name }

    private fun topCard(activity: MainActivity) = detail(activity)!!.viewDataBinding.mainDetailInfoView.let {
        // The top card is the last child of the info view, so only the most recently added card
        // counts.
        it.getChildAt(it.childCount - 1)
    }

    private fun string(activity: MainActivity, id: Int) = activity.getString(id)

    @Test
    fun aMovieCardOpensItsDetailWithArtistsAndComments() {
        val activity = openFromHome("red-alley", 2)

        val card = topCard(activity)
        assertTrue(card is VideoSingleMovieDetailViewCardView)
        assertEquals("کوچه‌ی سرخ", card!!.requireViewById<TextView>(R.id.text_title).text.toString())
        // Signed out, play asks for sign-in first.
        assertEquals(string(activity, R.string.button_login_and_play), card.requireViewById<TextView>(R.id.button_play).text.toString())
        assertEquals(
            listOf(string(activity, R.string.artists_carousel_title), string(activity, R.string.comments_carousel_title)),
            titles(detailRows(activity))
        )
    }

    @Test
    fun aSeriesShowsSeasonsAndTheSecondSeasonReplacesTheEpisodes() {
        val activity = openFromHome("family-house", 2)
        settle(15_000) { topCard(activity) is VideoSeriesDetailViewCardView }

        assertTrue(topCard(activity) is VideoSeriesDetailViewCardView)
        // Destructuring relies on episodes coming first and seasons second, and it throws if fewer
        // than two rows are present.
        val (episodes, seasons) = detailRows(activity)
        assertEquals(listOf("family-house-s1e1", "family-house-s1e2", "family-house-s1e3"),
            items(episodes).map { (it as AppListRowModel.VideoDetailEpisode).episodeModel.id })
        assertEquals(listOf("family-house-s1", "family-house-s2"),
            items(seasons).map { (it as AppListRowModel.Season).seasonModel.id })

        cardView(detail(activity)!!.videoDetailInnerFragment, seasons, 1)
        // Waits until the first episode shown belongs to season two; reading the row before that
        // would still give season one's episodes.
        settle(15_000) { (items(detailRows(activity)[0]).first() as AppListRowModel.VideoDetailEpisode).episodeModel.id == "family-house-s2e1" }

        assertEquals(listOf("family-house-s2e1", "family-house-s2e2"),
            items(detailRows(activity)[0]).map { (it as AppListRowModel.VideoDetailEpisode).episodeModel.id })
    }

    @Test
    fun theArtistsRowListsTheCastAndOpensAnArtist() {
        val activity = openFromHome("red-alley", 2)

        val artists = detailRows(activity).first { it.headerItem?.name == string(activity, R.string.artists_carousel_title) }
        assertEquals(listOf("کامران صدری", "نگار امینی", "داوود شیرازی"),
            items(artists).filterIsInstance<AppListRowModel.ArtistList>().map { it.artist.name })

        cardView(detail(activity)!!.videoDetailInnerFragment, artists, 0).performClick()
        settle(2_000)
        assertEquals(R.id.artistDetailFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun theCommentsRowOpensTheCommentListWhichPagesOn() {
        val activity = openFromHome("red-alley", 2)

        val comments = detailRows(activity).first { it.headerItem?.name == string(activity, R.string.comments_carousel_title) }
        val commentItems = items(comments).filterIsInstance<AppListRowModel.CommentList>()
        assertEquals(listOf("مریم", "رضا", "Sara"), commentItems.map { it.comment.userModel!!.displayName })

        // The "more" card is taken to be the last item that is not a comment; if every item were a
        // comment this gives -1.
        val more = items(comments).indexOfLast { it !is AppListRowModel.CommentList }
        cardView(detail(activity)!!.videoDetailInnerFragment, comments, more).performClick()
        fun list() = (activity.currentFragment() as? CommentListFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<CommentListInnerFragment>()?.firstOrNull()
        fun listed() = list()?.viewModel?.adapterRows?.value.orEmpty().filterIsInstance<AppListRowModel.CommentList>()
        // Waits for at least three comments, then asserts exactly three, so the list page must not
        // have loaded beyond its first page.
        settle(20_000) { listed().size >= 3 }
        assertEquals(R.id.commentsListFragment, activity.navController.currentDestination!!.id)
        assertEquals(3, listed().size)

        // Selecting the third comment, the last one loaded, makes the list fetch its next page,
        // which brings the total to five.
        list()!!.setSelectedPosition(2)
        settle(20_000) { listed().size == 5 }
        assertEquals(listOf("مریم", "رضا", "Sara", "علی", "نیلوفر"), listed().map { it.comment.userModel!!.displayName })
    }

    @Test
    fun aBundleListsItsVideos() {
        val activity = openFromHome("family-collection", 1)

        assertTrue(topCard(activity) is VideoBundleDetailViewCardView)
        val bundle = detailRows(activity).first()
        assertEquals(string(activity, R.string.fragment_bundle_contents), bundle.headerItem?.name)
        assertEquals(listOf("autumn-rain", "silent-laughter", "quiet-sea"),
            items(bundle).map { (it as AppListRowModel.VideoContent.List).video.id })
    }

    @Test
    fun bookmarkingSignedOutLeadsToSignIn() {
        val activity = openFromHome("red-alley", 2)

        topCard(activity)!!.requireViewById<View>(R.id.button_bookmark).performClick()
        settle(2_000)
        assertEquals(R.id.signInFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun aSignedInViewerBookmarksAndUnbookmarks() {
        signedIn(backend)
        val activity = openFromHome("red-alley", 2)
        val viewModel = detail(activity)!!.viewModel
        val bookmark = topCard(activity)!!.requireViewById<View>(R.id.button_bookmark)
        assertEquals(false, viewModel.bookmarked.value)

        bookmark.performClick()
        // Waits for the view model's flag first, then checks the backend's own list for this
        // viewer, so the UI and the server must agree.
        settle(15_000) { viewModel.bookmarked.value == true }
        assertEquals(true, viewModel.bookmarked.value)
        assertTrue("red-alley" in backend.viewer().bookmarks)

        bookmark.performClick()
        settle(15_000) { viewModel.bookmarked.value == false }
        assertEquals(false, viewModel.bookmarked.value)
        assertFalse("red-alley" in backend.viewer().bookmarks)
        // Unbookmarking must not navigate away from the detail page.
        assertEquals(R.id.videoDetailFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun playingSignedOutLeadsToSignIn() {
        assertEquals(R.id.signInFragment, play(openFromHome("red-alley", 2)))
    }

    @Test
    fun anAgeRestrictedMovieShowsTheNoticeAndHandsFocusToItsRows() {
        signedIn(backend)
        val activity = launchMain(Intent(Intent.ACTION_VIEW, Uri.parse("app://streaming.example/contents/moonlight-letters")))
        fun rows() = detail(activity)?.videoDetailInnerFragment?.view
        // Focus on the rows fragment's view is the completion signal, because the page has no
        // visible buttons to take it.
        settle(20_000) { rows()?.hasFocus() == true }

        assertEquals(View.VISIBLE, topCard(activity)!!.requireViewById<View>(R.id.text_profile_restricted).visibility)
        assertEquals(View.GONE, topCard(activity)!!.requireViewById<View>(R.id.button_play).visibility)
        // With every button hidden, focus goes on to the rows instead of being lost.
        assertTrue(rows()!!.hasFocus())
    }

    @Test
    fun anEpisodesLinkShowsAndPlaysThatEpisode() {
        val activity = openByLink("silk-road-s1e2")

        // Only the start of the secondary title is checked, so text after the season and episode
        // label may vary.
        assertTrue(topCard(activity)!!.requireViewById<TextView>(R.id.text_title_secondary).text.startsWith("فصل 1 - قسمت 2"))
        assertEquals(R.id.playerFragment, play(activity))
        assertEquals("silk-road-s1e2", played(activity))
    }

    @Test
    fun backFromAnEpisodesPlayerTheSeriesPageShowsItsRowsOnce() {
        val activity = openByLink("silk-road")
        val shown = titles(detailRows(activity))

        // Clicks card 1 of row 0, the second episode of the first row, which the next line expects
        // to be s1e2.
        cardView(detail(activity)!!.videoDetailInnerFragment, 0, 1).performClick()
        assertEquals("silk-road-s1e2", played(activity))
        // Up to three back presses; once the detail page is current, return@repeat skips the
        // remaining presses so the test never goes past the page.
        repeat(3) {
            if (detail(activity) != null) return@repeat
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            settle(5_000) { detail(activity) != null }
        }
        settle(20_000) { detailRows(activity).size >= shown.size }
        // The extra pause gives any late duplicate rows time to appear before the titles are
        // compared with those seen before playing.
        settle(1_000)
        assertEquals(shown, titles(detailRows(activity)))
    }
}
