/*
 * Exercises the signed-in viewer's bookmarks, watch history and continue-watching screens, the
 * home page's continue-watching row, and resuming in the player, against a local Backend. Each
 * test seeds the backend's viewer with bookmarks or watch positions, launches MainActivity and
 * navigates with the global actions the profile uses. It then reads the leanback adapters and
 * views the screens built. @Before signs in through the backend. After each test the app is
 * closed, the viewer's bookmarks and positions are cleared and the account is signed out, so seeds
 * do not carry over between tests.
 */
package ir.garvino.android.ui.lists

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ObjectAdapter
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.cardView
import ir.garvino.android.data.Video
import dev.elsazo.android.player.data.PlayerState
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.closeApp
import ir.garvino.android.launchMain
import ir.garvino.android.settle
import ir.garvino.android.signedIn
import ir.garvino.android.viewer
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.ui.home.HomeFragment
import ir.garvino.android.ui.home.HomeInnerFragment
import ir.garvino.android.ui.player.PlayerFragment
import ir.garvino.android.ui.user.BookmarkedFragment
import ir.garvino.android.ui.user.BookmarkedItemsFragment
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.widgets.CardListRow
import ir.garvino.android.widgets.CustomProgressBarHistory
import ir.garvino.backend.Backend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The viewer's bookmarks, watch history and continue watching, opened as the profile's buttons do. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class ListsTest {

    companion object {
        private val backend = Backend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            System.setProperty("garvino.api.url", backend.url)
            // Playback URLs point at the same backend, for the tests that open the player.
            System.setProperty("garvino.playback.url", backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @Before
    fun signIn() {
        signedIn(backend)
    }

    @After
    fun close() = closeApp()

    @After
    fun signOut() {
        backend.viewer().bookmarks.clear()
        backend.viewer().watchPositions.clear()
        AccountUtils.setSignedOut()
    }

    private fun items(adapter: ObjectAdapter?) = (0 until (adapter?.size() ?: 0)).map { adapter!!.get(it) }

    /**
     * Gives the first child fragment of type F under parent, or null when parent is null or has no
     * such child. The reified parameter lets filterIsInstance check F at runtime.
     */
    private inline fun <reified F : Fragment> child(parent: Fragment?) =
        parent?.childFragmentManager?.fragments?.filterIsInstance<F>()?.firstOrNull()

    private fun destination(activity: MainActivity) = activity.navController.currentDestination!!.id

    /** Starts the app and takes [action] as the profile's button does; returns the grid once it lists [count] videos. */
    private fun openGrid(action: androidx.navigation.NavDirections, count: Int): Pair<MainActivity, VerticalGridSupportFragment> {
        val activity = launchMain()
        // Gives the splash time to hand over before navigating.
        settle(2_000)
        activity.navController.navigate(action)
        // Looked up on each poll rather than kept, so a fragment built after navigation is still
        // found.
        fun grid() = child<VerticalGridSupportFragment>(activity.currentFragment())
        settle(20_000) { (grid()?.adapter?.size() ?: 0) >= count }
        // The wait accepts count or more, and this exact check then fails the test if more than
        // count videos show.
        assertEquals(count, grid()!!.adapter.size())
        return activity to grid()!!
    }

    @Test
    fun bookmarksListEachTypeShowTheEmptyMessageAndOpenAVideo() {
        // The later assertions treat red-alley as a movie bookmark and family-house as a series
        // bookmark.
        backend.viewer().bookmarks += listOf("red-alley", "family-house")
        val activity = launchMain()
        settle(2_000)
        activity.navController.navigate(NavGraphMainDirections.actionGlobalBookmarksFragment())
        settle(5_000) { activity.currentFragment() is BookmarkedFragment }
        val bookmarks = activity.currentFragment() as BookmarkedFragment
        // Looked up on each call rather than kept, so whichever child is current after a type
        // button press is the one read.
        fun shown() = child<BookmarkedItemsFragment>(bookmarks)!!
        // Flattens every row's cards into video ids, in row order. Any card that is not a video
        // fails the cast.
        fun videos(list: RowsSupportFragment) = items(list.adapter).flatMap { items((it as CardListRow).adapter) }
            .map { (it as AppListRowModel.VideoContent.List).video.id }
        settle(20_000) { videos(shown()).size >= 2 }
        // The first view lists both bookmarks, in the order they were seeded.
        assertEquals(listOf("red-alley", "family-house"), videos(shown()))

        bookmarks.viewDataBinding.buttonSeriesBookmarks.performClick()
        settle(5_000) { videos(shown()) == listOf("family-house") }
        assertEquals(listOf("family-house"), videos(shown()))

        bookmarks.viewDataBinding.buttonBundlesBookmarks.performClick()
        // Bundles hold no bookmark, so there is no list to wait for; the empty message is read
        // after a fixed settle.
        settle(5_000)
        assertEquals(activity.getString(R.string.message_empty_bookmark_bundles),
            bookmarks.viewDataBinding.viewMessage.requireViewById<TextView>(R.id.text_description).text.toString())

        bookmarks.viewDataBinding.buttonMoviesBookmarks.performClick()
        settle(5_000) { videos(shown()) == listOf("red-alley") }
        cardView(shown(), 0, 0).performClick()
        settle(2_000)
        assertEquals(R.id.videoDetailFragment, destination(activity))
    }

    @Test
    fun bookmarksThatFailToLoadShowTheAnswersMessageAndRetryListsThem() {
        backend.viewer().bookmarks += "red-alley"
        val activity = launchMain()
        settle(2_000)
        // The failure is set after launch, so the start-up calls are unaffected and the bookmarks
        // request made on navigation meets it.
        backend.failNext("/users/_self/bookmarks", 503, "نشان‌شده‌ها در دسترس نیست")
        activity.navController.navigate(NavGraphMainDirections.actionGlobalBookmarksFragment())
        settle(5_000) { activity.currentFragment() is BookmarkedFragment }
        val bookmarks = activity.currentFragment() as BookmarkedFragment
        fun message() = bookmarks.viewDataBinding.viewMessage.requireViewById<TextView>(R.id.text_description).text.toString()
        settle(20_000) { message() == "نشان‌شده‌ها در دسترس نیست" }
        // The lists that did load leave the failure's message up.
        settle(1_000)
        assertEquals("نشان‌شده‌ها در دسترس نیست", message())

        // Retry is the message view's own button. The next bookmarks request is expected to answer
        // normally and list red-alley.
        bookmarks.viewDataBinding.viewMessage.requireViewById<View>(R.id.button).performClick()
        fun videos() = items(child<BookmarkedItemsFragment>(bookmarks)!!.adapter).flatMap { items((it as CardListRow).adapter) }
            .map { (it as AppListRowModel.VideoContent.List).video.id }
        settle(20_000) { videos() == listOf("red-alley") }
        assertEquals(listOf("red-alley"), videos())
    }

    @Test
    fun watchHistoryListsWatchedVideos() {
        // Positions are hh:mm:ss strings keyed by video id; both videos are to appear in the
        // history.
        backend.viewer().watchPositions += mapOf("autumn-rain" to "01:32:00", "red-alley" to "00:10:00")
        val (_, grid) = openGrid(NavGraphMainDirections.actionGlobalWatchHistoryFragment(), 2)
        val videos = items(grid.adapter).map { it as Video.ListModel }
        // Compared as sets, since the history's order is not asserted.
        assertEquals(setOf("autumn-rain", "red-alley"), videos.map { it.id }.toSet())
    }

    @Test
    fun aWatchHistoryThatFailsToLoadShowsTheAnswersMessage() {
        val activity = launchMain()
        settle(2_000)
        // Failing the profile route is what makes the history screen show its message, so the
        // history is expected to come from that route.
        backend.failNext("/users/_self/profile", 503, "تاریخچه در دسترس نیست")
        activity.navController.navigate(NavGraphMainDirections.actionGlobalWatchHistoryFragment())
        // Null-safe along the whole chain, because the fragment or its message view may not exist
        // yet while polling.
        fun message() = activity.currentFragment()?.view?.findViewById<View>(R.id.view_message)
            ?.findViewById<TextView>(R.id.text_description)?.text?.toString()
        settle(20_000) { message() == "تاریخچه در دسترس نیست" }
        assertEquals("تاریخچه در دسترس نیست", message())
    }

    @Test
    fun continueWatchingPlaysWhatTheViewerMayWatchAndRoutesTheRestToPurchase() {
        // The destinations asserted below expect quiet-sea to be playable for this viewer and
        // red-alley to need a purchase.
        backend.viewer().watchPositions += mapOf("quiet-sea" to "00:20:00", "red-alley" to "00:10:00")
        val (activity, grid) = openGrid(NavGraphMainDirections.actionGlobalContinueWatchHistoryFragment(), 2)
        val videos = items(grid.adapter).map { (it as Video.ListModel).id }

        // indexOf turns each id into its grid position, since the grid's order is not assumed.
        cardView(grid, videos.indexOf("red-alley")).performClick()
        assertEquals(R.id.purchasePackageFragment2, destination(activity))
        // Returns to the list before the second click; the settle lets the grid show again.
        activity.navController.popBackStack()
        settle(2_000)
        cardView(grid, videos.indexOf("quiet-sea")).performClick()
        assertEquals(R.id.playerFragment, destination(activity))
    }

    @Test
    fun aVideoWatchedPartWayShowsInContinueWatchingWithItsProgress() {
        backend.viewer().watchPositions["red-alley"] = "00:54:00"
        val (_, grid) = openGrid(NavGraphMainDirections.actionGlobalContinueWatchHistoryFragment(), 1)
        settle(2_000)
        // With only one video listed, the first progressBar found in the grid belongs to its card.
        val card = grid.requireView().requireViewById<CustomProgressBarHistory>(R.id.progressBar)
        assertEquals(50, card.progress)
    }

    @Test
    fun theHomeContinueWatchingMoreCardOpensTheListAndItsCardsResumeWhereLeft() {
        // Twenty seconds into an episode, which the player is later expected to resume from.
        backend.viewer().watchPositions["silk-road-s1e2"] = "00:00:20"
        val activity = launchMain()
        fun inner() = child<HomeInnerFragment>(activity.currentFragment() as? HomeFragment)
        fun row() = items(inner()?.adapter).filterIsInstance<CardListRow>()
            .firstOrNull { it.cardRow is AppListRowModel.WidgetCarousel.ContinueWatching }
        settle(20_000) { row() != null }
        // The row's second card is expected to be the More card that opens the full
        // continue-watching list.
        assertEquals(true, items(row()!!.adapter)[1] is AppListRowModel.More.Video)
        cardView(inner()!!, row()!!, 1).performClick()
        settle(2_000)
        assertEquals(R.id.continueWatchHistoryFragment, destination(activity))

        activity.navController.popBackStack()
        // After returning home the row is looked up again, since it is read through fresh adapter
        // calls.
        settle(20_000) { row() != null }
        cardView(inner()!!, row()!!, 0).performClick()
        assertEquals(R.id.playerFragment, destination(activity))

        // The episode starts where the viewer left it, and the start-from-beginning control takes it back.
        settle(20_000) { (activity.currentFragment() as? PlayerFragment)?.viewModel?.state?.value == PlayerState.Playing.VideoFile }
        // Reached only once the view model reports Playing.VideoFile.
        val player = activity.currentFragment() as PlayerFragment
        assertEquals("silk-road-s1e2", (player.viewModel.playerFile.value as PlayerFileModel.Video).contentId)
        val exo = player.getPlayerView().player!!
        // currentPosition is in milliseconds. The range 20_000..25_000 allows up to five seconds
        // of play past the resume point, and the message prints the actual value on failure.
        assertTrue(exo.currentPosition.toString(), exo.currentPosition in 20_000..25_000)
        val startOver = player.requireView().requireViewById<View>(R.id.frame_start_from_beginning)
        assertEquals(View.VISIBLE, startOver.visibility)
        startOver.performClick()
        settle(500)
        // Below five seconds means the control sent playback back near the start.
        assertTrue(exo.currentPosition.toString(), exo.currentPosition < 5_000)
    }
}
