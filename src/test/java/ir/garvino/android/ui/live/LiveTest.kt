/*
 * Checks the live screens under Robolectric against a local Backend. It covers the live home
 * reached through the categories menu, its channel row and conditional flags, and the schedule
 * table's days and programmes. It also covers playing a channel or programme as a live stream, and
 * the live row on the home page. Expected ids, titles and flags come straight from the backend
 * through call, with flags wrapping a POST to the compact conditional-props route. openLiveHome is
 * the shared way into the live home, openSchedule builds on it, and assertPlaysLive is the common
 * check after a click starts playback.
 */
package ir.garvino.android.ui.live

import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import androidx.leanback.app.RowsSupportFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dev.elsazo.android.player.data.PlayerState
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.cardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.closeApp
import ir.garvino.android.launchMain
import ir.garvino.android.settle
import ir.garvino.android.signedIn
import ir.garvino.android.viewer
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.ui.category.GenreCategoryFragment
import ir.garvino.android.ui.home.HomeFragment
import ir.garvino.android.ui.home.HomeInnerFragment
import ir.garvino.android.ui.live.homeLive.LiveHomeFragment
import ir.garvino.android.ui.live.liveScheduleTable.LiveScheduleTableFragment
import ir.garvino.android.ui.player.PlayerFragment
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.widgets.CardListRow
import ir.garvino.backend.Backend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The live home and the live schedule table, reached from the start as the app reaches them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class LiveTest {

    companion object {
        private val backend = Backend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            System.setProperty("garvino.api.url", backend.url)
            // Media URLs use the same backend, which assertPlaysLive checks against.
            System.setProperty("garvino.playback.url", backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @After
    fun close() = closeApp()

    /**
     * Runs after each test, so a test that calls signedIn leaves no account behind for a
     * signed-out test.
     */
    @After
    fun signOut() = AccountUtils.setSignedOut()

    /**
     * Sends a GET when body is null. Otherwise Builder.post turns the request into a POST carrying
     * body as JSON, so one builder serves both.
     */
    private fun call(path: String, body: String? = null): JsonObject {
        val request = Request.Builder().url("${backend.url}$path")
            .apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** The stand-in's conditional flags of [ids], by id. */
    private fun flags(ids: List<String>): Map<String, String> = call(
        "video-contents/conditional-props-compact", JsonArray().apply { ids.forEach(::add) }.toString()
    )["data"].asJsonArray.associate { it.asJsonObject["id"].asString to it.asJsonObject["conditional_flag"].asString }

    /**
     * The cast to T is unchecked because of erasure, so a wrong T fails only where an element is
     * used as T, not here.
     */
    private fun <T> items(row: CardListRow) = (0 until row.adapter.size()).map {
        @Suppress("UNCHECKED_CAST")
        row.adapter.get(it) as T
    }

    /**
     * A null fragment gives an empty range, so the !! is never reached; rows that are not
     * CardListRow are skipped.
     */
    private fun rows(inner: RowsSupportFragment?) =
        (0 until (inner?.adapter?.size() ?: 0)).mapNotNull { inner!!.adapter.get(it) as? CardListRow }

    /**
     * The first row whose carousel is a live-stream widget, or null while none has loaded.
     */
    private fun liveRow(inner: RowsSupportFragment?) = rows(inner).find { it.cardRow is AppListRowModel.WidgetCarousel.LiveStream }

    private fun homeInner(activity: MainActivity) = (activity.currentFragment() as? HomeFragment)
        ?.childFragmentManager?.fragments?.filterIsInstance<HomeInnerFragment>()?.firstOrNull()

    /** Clicks card [position] of [row] as the remote's OK would. */
    private fun clickCard(rows: RowsSupportFragment, row: CardListRow, position: Int) {
        cardView(rows, row, position).performClick()
        settle(1_000)
    }

    /** From the start: the side menu's categories, then the live category's card. */
    private fun openLiveHome(): Pair<MainActivity, LiveHomeFragment> {
        val activity = launchMain()
        settle(20_000) { rows(homeInner(activity)).isNotEmpty() }
        // Menu position 2 is the categories item.
        activity.viewDataBinding.menuRcl.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Two rows are expected, categories then genres; the live category is looked for among row
        // 0's cards.
        settle(20_000) { rows((activity.currentFragment() as? GenreCategoryFragment)?.genreCategoryInnerFragment).size == 2 }
        val categories = (activity.currentFragment() as GenreCategoryFragment).genreCategoryInnerFragment
        val row = rows(categories)[0]
        clickCard(categories, row, items<AppListRowModel.CategoryList>(row).indexOfFirst { it.category.id == "live" })
        val live = activity.currentFragment() as LiveHomeFragment
        // Ready once the live home's inner rows include a live-stream carousel.
        settle(20_000) { liveRow(live.homeInnerFragment) != null }
        return activity to live
    }

    /** The schedule table opened with the live home's "go to schedule" button. */
    private fun openSchedule(): Pair<MainActivity, LiveScheduleTableFragment> {
        val (activity, live) = openLiveHome()
        // A DPAD_CENTER key-down sent to the button stands for the remote's OK; the table is
        // expected to be current after the settle.
        live.viewDataBinding.goToSchedule.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        settle(1_000)
        val table = activity.currentFragment() as LiveScheduleTableFragment
        // Ready once the day headers are filled.
        settle(20_000) { table.scheduleHeaderAdapter.itemCount > 0 }
        return activity to table
    }

    /**
     * The player plays [id]'s file as a live stream: the live status shows, rewinding puts the
     * go-live control in its place, and playback is reported on the file's playback route.
     */
    private fun assertPlaysLive(activity: MainActivity, id: String) {
        fun player() = activity.currentFragment() as? PlayerFragment
        settle(20_000) { player()?.viewModel?.state?.value == PlayerState.Playing.VideoFile }
        val player = player()!!
        assertEquals(id, (player.viewModel.playerFile.value as PlayerFileModel.Video).contentId)
        // The media item must be the backend's file for the id, for example
        // media/channel-one-file.mkv under the backend URL for channel-one.
        assertEquals("${backend.url}media/$id-file.mkv", player.getPlayerView().player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        val view = player.requireView()
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.text_live_status).visibility)
        // Rewinding moves playback back from the live edge, so the go-live control must show
        // straight after.
        view.requireViewById<View>(androidx.media3.ui.R.id.exo_rew).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.text_go_live).visibility)
        // Reporting is checked through the backend: the viewer's watchPositions gains the id once
        // a report arrives, allowing up to 30 s.
        settle(30_000) { id in backend.viewer().watchPositions }
        assertTrue(id in backend.viewer().watchPositions)
    }

    @Test
    fun liveCategoryOpensTheChannelsWithTheirFlagsAndAChannelPlays() {
        signedIn(backend)
        val (activity, live) = openLiveHome()
        val channels = items<AppListRowModel.VideoContent.List>(liveRow(live.homeInnerFragment)!!)

        // The expected channel order is the items of the live route's first widget.
        val expected = call("live")["data"].asJsonObject["widgets"].asJsonArray[0].asJsonObject["configuration"].asJsonObject["items"]
            .asJsonArray.map { it.asJsonObject["video_content"].asJsonObject["id"].asString }
        assertEquals(expected, channels.map { it.video.id })
        // Each channel's flag must match what the conditional-props route gives for the same ids.
        assertEquals(flags(expected), channels.associate { it.video.id to it.video.conditionalFlag })

        clickCard(live.homeInnerFragment, liveRow(live.homeInnerFragment)!!, expected.indexOf("channel-one"))
        assertPlaysLive(activity, "channel-one")
    }

    @Test
    fun signedOutAFreeChannelKeepsPlayingPastItsPlaybackReports() {
        // No signedIn here: this test plays a free channel while signed out.
        val (activity, live) = openLiveHome()
        val row = liveRow(live.homeInnerFragment)!!
        clickCard(live.homeInnerFragment, row, items<AppListRowModel.VideoContent.List>(row).indexOfFirst { it.video.id == "channel-one" })
        fun player() = activity.currentFragment() as? PlayerFragment
        settle(20_000) { player()?.viewModel?.state?.value == PlayerState.Playing.VideoFile }

        // Three report intervals (10 s each) of the player's clock.
        val until = SystemClock.uptimeMillis() + 35_000
        // The wait also ends early if the player goes away, and the assertions then fail, since
        // the destination must still be the player and still playing.
        settle(60_000) { player() == null || SystemClock.uptimeMillis() > until }
        assertEquals(R.id.playerFragment, activity.navController.currentDestination!!.id)
        assertEquals(PlayerState.Playing.VideoFile, player()!!.viewModel.state.value)
    }

    @Test
    fun scheduleButtonOpensTheDaysAndAProgrammePlays() {
        signedIn(backend)
        val (activity, table) = openSchedule()
        // One widget per day: its display_title is the header text and its items are that day's
        // programmes.
        val days = call("live/condutor")["data"].asJsonObject["widgets"].asJsonArray.map { it.asJsonObject }
        assertEquals(days.map { it["display_title"].asString },
            (0 until table.scheduleHeaderAdapter.itemCount).map { table.scheduleHeaderAdapter.currentList[it].appWidgetModel.displayTitle })

        // Finds the day whose widget JSON contains channel-one-2 anywhere, by searching its string
        // form.
        val day = days.indexOfFirst { "channel-one-2" in it.toString() }
        // A day is chosen by focus, not by a click; the programme list fills afterwards.
        table.viewDataBinding.rvDays.findViewHolderForAdapterPosition(day)!!.itemView.requestFocus()
        settle(5_000) { table.scheduleDetailTableAdapter.itemCount > 0 }
        val programmes = table.scheduleDetailTableAdapter.currentList
        val ids = days[day]["configuration"].asJsonObject["items"].asJsonArray.map { it.asJsonObject["video_content"].asJsonObject["id"].asString }
        assertEquals(ids, programmes.map { it.video.id })
        assertEquals(flags(ids), programmes.associate { it.video.id to it.video.conditionalFlag })

        val list = table.viewDataBinding.rvDaySchedule
        // The programme's row may not be laid out yet, so the wait is for its view holder before
        // the click.
        settle(5_000) { list.findViewHolderForAdapterPosition(ids.indexOf("channel-one-2")) != null }
        list.findViewHolderForAdapterPosition(ids.indexOf("channel-one-2"))!!.itemView.performClick()
        settle(1_000)
        assertPlaysLive(activity, "channel-one-2")
    }

    @Test
    fun homeLiveRowShowsTheChannelsFlags() {
        val activity = launchMain()
        settle(20_000) { rows(homeInner(activity)).isNotEmpty() }
        val home = homeInner(activity)!!
        // Keeps selecting the last row to load further home pages until a live row appears. The
        // assertion fails the test when a page load adds no rows and still no live row is present.
        while (liveRow(home) == null) {
            val count = home.rowsAdapter.size()
            home.setSelectedPosition(count - 1, false)
            settle(20_000) { home.rowsAdapter.size() > count }
            assertTrue("no live row on the home page", home.rowsAdapter.size() > count || liveRow(home) != null)
        }
        val channels = items<AppListRowModel.VideoContent.List>(liveRow(home)!!)

        // The flags the home row shows must match the conditional-props route for the same channel
        // ids.
        assertEquals(flags(channels.map { it.video.id }), channels.associate { it.video.id to it.video.conditionalFlag })
    }
}
