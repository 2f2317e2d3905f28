/*
 * Launches MainActivity under Robolectric against a local Backend and checks the home page. It
 * covers the first page of rows, the second page loaded by selecting the last row, recovery from a
 * failed startup call, and where each side-menu item navigates. Expected row titles are worked out
 * from the backend's widget pages by widgetTitles and compared with the display titles of the
 * CardListRow items the home page built.
 */
package ir.garvino.android.ui.home

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.closeApp
import ir.garvino.android.launchMain
import ir.garvino.android.settle
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.widgets.CardListRow
import ir.garvino.backend.Backend
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the start, through the splash, to the home page that the stand-in's catalogue fills. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class HomeTest {

    companion object {
        /**
         * Shared by every test in the class and started once, before any of them.
         */
        private val backend = Backend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            // Set before any test launches the app, so the app's API calls reach this backend.
            System.setProperty("garvino.api.url", backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @After
    fun close() = closeApp()

    /**
     * The row titles one home page of the stand-in should give, by the app's rules: a poster
     * widget makes no row, and the main slider's row has no title.
     */
    private fun widgetTitles(page: Int): List<String> {
        // For example, a page with widgets main_slider, poster and one titled New gives two
        // titles: an empty one and New.
        val request = Request.Builder().url("${backend.url}widgets/android-personal-home-page?page=$page").build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return JsonParser.parseString(body).asJsonObject["data"].asJsonArray.map { it.asJsonObject }
            .filter { it["type"].asString != "poster" }
            .map { if (it["type"].asString == "main_slider") "" else it["display_title"].asString }
    }

    private fun homeRows(activity: MainActivity): List<CardListRow> {
        val home = activity.currentFragment() as? HomeFragment ?: return emptyList()
        val inner = home.childFragmentManager.fragments.filterIsInstance<HomeInnerFragment>().firstOrNull() ?: return emptyList()
        // Rows that are not CardListRow are dropped by mapNotNull. Before the home or its inner
        // fragment exists, the result is empty, which the polls rely on.
        return (0 until inner.rowsAdapter.size()).mapNotNull { inner.rowsAdapter.get(it) as? CardListRow }
    }

    private fun titles(rows: List<CardListRow>) = rows.map { it.cardRow.appWidgetModel.displayTitle }

    @Test
    fun splashLeadsToHomeWithTheSeededRows() {
        val activity = launchMain()
        settle(20_000) { homeRows(activity).isNotEmpty() }

        // The untitled load-more row ends the list while page 2 is still to come.
        assertEquals(widgetTitles(1) + "", titles(homeRows(activity)))
    }

    @Test
    fun selectingTheLastRowsBringsTheNextPage() {
        val activity = launchMain()
        settle(20_000) { homeRows(activity).isNotEmpty() }
        val home = activity.currentFragment() as HomeFragment
        val inner = home.childFragmentManager.fragments.filterIsInstance<HomeInnerFragment>().first()

        // Selecting the last row, the load-more row, brings page 2. The expected list has no
        // trailing empty title, so once page 2 is in, no load-more row may remain at the end.
        inner.setSelectedPosition(inner.rowsAdapter.size() - 1, false)
        val expected = widgetTitles(1) + widgetTitles(2)
        // Waits on the row count alone; the titles are compared afterwards.
        settle(20_000) { homeRows(activity).size == expected.size }

        assertEquals(expected, titles(homeRows(activity)))
    }

    @Test
    fun aStartupErrorShowsItsMessageAndRetryReachesHome() {
        // The startup-info route is set to answer 503 with this message before launch, so the
        // splash's startup call sees the failure. The retry below is expected to get a normal
        // answer.
        backend.failNext("/client/startup-info", 503, "سرویس در دسترس نیست")
        val activity = launchMain()
        // The retry button showing marks that the error state has been reached.
        settle(20_000) { activity.findViewById<View>(R.id.button)?.isShown == true }

        assertEquals("سرویس در دسترس نیست", activity.requireViewById<TextView>(R.id.text_description).text.toString())
        activity.requireViewById<View>(R.id.button).performClick()
        settle(20_000) { homeRows(activity).isNotEmpty() }

        assertTrue(activity.currentFragment() is HomeFragment)
        // The untitled load-more row ends the list while page 2 is still to come.
        assertEquals(widgetTitles(1) + "", titles(homeRows(activity)))
    }

    @Test
    fun sideMenuItemsOpenTheirDestinations() {
        val activity = launchMain()
        settle(20_000) { homeRows(activity).isNotEmpty() }
        // Menu rows by position: search, home, categories, cinema online, profile (signed out, the
        // profile item leads to sign-in).
        val destinations = listOf(0 to R.id.action_search, 2 to R.id.action_categories,
            3 to R.id.cinemaOnlineFragment, 4 to R.id.signInFragment, 1 to R.id.action_home)

        // Order matters: each click starts from the previous destination, and home comes last.
        // Resource entry names are compared instead of raw ids, so a failure prints readable
        // names.
        for ((position, destination) in destinations) {
            activity.viewDataBinding.menuRcl.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            settle(1_000)
            assertEquals(activity.resources.getResourceEntryName(destination),
                activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id))
        }
    }
}
