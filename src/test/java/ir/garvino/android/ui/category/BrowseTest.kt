/*
 * Drives the real MainActivity under Robolectric against a local Backend, opening the categories
 * screen, a category page, the cinema-online list and an artist page as a remote user would. It
 * then compares what those screens list with JSON fetched straight from the same backend. The
 * companion object starts that backend once for the class and points the app at it through a
 * system property. Each test launches the app itself, and closeApp runs after it. Most expected
 * values are read from the backend at test time, and adapter contents are read straight from the
 * leanback fragments.
 */
package ir.garvino.android.ui.category

import android.view.View
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ObjectAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.cardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.closeApp
import ir.garvino.android.launchMain
import ir.garvino.android.settle
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.ui.artists.ArtistDetailFragment
import ir.garvino.android.ui.base.BaseVerticalGridSupportFragment
import ir.garvino.android.ui.cinemaonline.CinemaOnlineFragment
import ir.garvino.android.ui.home.HomeFragment
import ir.garvino.android.ui.home.HomeInnerFragment
import ir.garvino.android.ui.video.VideoDetailFragment
import ir.garvino.android.widgets.CardListRow
import ir.garvino.backend.Backend
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The browsing screens, each reached from the start through the side menu or the home page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class BrowseTest {

    companion object {
        private val backend = Backend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            // The app finds the backend through this property, so it is set here, before any test
            // calls launchMain.
            System.setProperty("garvino.api.url", backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    /**
     * Each test ends with closeApp, so the next one starts from its own launchMain.
     */
    @After
    fun close() = closeApp()

    /**
     * A relative path is resolved against the backend URL, and an absolute one is used as is, so
     * next_url values from a page's meta can be followed unchanged. The body must parse as a JSON
     * object, or asJsonObject throws and the test fails.
     */
    private fun get(path: String): JsonObject {
        val request = Request.Builder().url(if (path.startsWith("http")) path else "${backend.url}$path").build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * The video titles of the stand-in's list at [path] (a detail with its videos, or a bare
     * video list), every page followed through next_url.
     */
    private fun listedTitles(path: String): List<String> {
        // Titles accumulate in page order. For example, pages of 3 and 2 videos give 5 titles.
        val titles = mutableListOf<String>()
        var page = get(path)
        while (true) {
            // A page's data is either the video array itself or a detail object whose videos field
            // holds them.
            val data = page["data"]
            (if (data.isJsonArray) data else data.asJsonObject["videos"]).asJsonArray
                .mapTo(titles) { it.asJsonObject["title"].asString }
            // The loop ends only when meta has no next_url field: the safe call yields null and
            // the elvis returns the titles gathered so far.
            page = get(page["meta"].asJsonObject["next_url"]?.asString ?: return titles)
        }
    }

    private fun startAtHome(): MainActivity {
        val activity = launchMain()
        // Ready once the home's inner rows fragment has at least one row, so the menu clicks and
        // row lookups that follow see a built home screen.
        settle(20_000) { homeInner(activity)?.rowsAdapter?.size() ?: 0 > 0 }
        return activity
    }

    /**
     * Null until the current fragment is a HomeFragment whose child manager holds a
     * HomeInnerFragment, which lets callers poll on it.
     */
    private fun homeInner(activity: MainActivity) = (activity.currentFragment() as? HomeFragment)
        ?.childFragmentManager?.fragments?.filterIsInstance<HomeInnerFragment>()?.firstOrNull()

    private fun openMenuItem(activity: MainActivity, position: Int) {
        // The position is an adapter position in the side menu's RecyclerView. Here 2 leads to
        // categories and 3 to cinema online, as the casts after each call require. The view holder
        // must already be laid out, or the !! throws.
        activity.viewDataBinding.menuRcl.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle(1_000)
    }

    /**
     * Copies the entries in index order. A null adapter gives an empty range, so the !! is never
     * reached.
     */
    private fun items(adapter: ObjectAdapter?) = (0 until (adapter?.size() ?: 0)).map { adapter!!.get(it) }

    /** Clicks the card at [position] of row [row] of a rows fragment, as the remote's OK would. */
    private fun clickCard(rows: RowsSupportFragment, row: Int, position: Int) {
        cardView(rows, row, position).performClick()
        settle(1_000)
    }

    /** Clicks the card at [position] of a grid fragment. */
    private fun clickGridCard(grid: BaseVerticalGridSupportFragment, position: Int) {
        cardView(grid, position).performClick()
        settle(1_000)
    }

    /** Selects the last card of [grid] until its rows stop growing; gives the video titles. */
    private fun pageToTheEnd(grid: BaseVerticalGridSupportFragment): List<String> {
        // Waits for the first page, then keeps selecting the last item, which is expected to make
        // the grid load more. The loop repeats while the size grows. For example, sizes 20, 40, 45
        // and then no growth within 10 s end the loop after three selections.
        settle(20_000) { grid.adapter.size() > 0 }
        do {
            val size = grid.adapter.size()
            grid.setSelectedPosition(size - 1)
            settle(10_000) { grid.adapter.size() > size }
        } while (grid.adapter.size() > size)
        // Every entry must be a VideoContent.List, or the cast throws and the test fails.
        return items(grid.adapter).map { (it as AppListRowModel.VideoContent.List).video.title }
    }

    private fun categories(activity: MainActivity): GenreCategoryInnerFragment? =
        (activity.currentFragment() as? GenreCategoryFragment)?.genreCategoryInnerFragment

    @Test
    fun categoriesItemShowsCategoriesAndGenresAndAPickOpensItsPage() {
        val activity = startAtHome()
        openMenuItem(activity, 2)
        // Two rows are expected, categories then genres, matched below against the backend's
        // default and genre groups.
        settle(20_000) { categories(activity)?.rowsAdapter?.size() == 2 }

        // Maps each category group's type to its item titles, in order. If the same type appears
        // twice, associate keeps the last group.
        val byType = get("categories")["data"].asJsonArray.associate {
            it.asJsonObject["type"].asString to it.asJsonObject["items"].asJsonArray.map { item -> item.asJsonObject["title"].asString }
        }
        val inner = categories(activity)!!
        val rows = items(inner.rowsAdapter).map { items((it as CardListRow).adapter) }
        assertEquals(byType["default"], rows[0].map { (it as AppListRowModel.CategoryList).category.title })
        assertEquals(byType["genre"], rows[1].map { (it as AppListRowModel.GenreList).genreModel.title })

        // Clicks the first genre card, which is expected to open a CategoryDetailFragment for the
        // backend's drama genre.
        clickCard(inner, 1, 0)
        assertEquals("drama", (activity.currentFragment() as CategoryDetailFragment).categoryId)
    }

    @Test
    fun categoryPageShowsItsPanelAndPagesItsGrid() {
        val activity = startAtHome()
        openMenuItem(activity, 2)
        settle(20_000) { categories(activity)?.rowsAdapter?.size() == 2 }
        // Row 0, card 0 is the first category, which the assertions below expect to be the
        // categories/movies item.
        clickCard(categories(activity)!!, 0, 0)
        val page = activity.currentFragment() as CategoryDetailFragment
        // The grid fills after navigation, so the title and paging checks wait until it has rows.
        settle(20_000) { page.categoriesListFragment.adapter.size() > 0 }

        assertEquals(get("categories/movies")["data"].asJsonObject["title"].asString,
            page.viewDataBinding.categoryDetailInfoView.dataBinding.textTitle.text.toString())
        // listedTitles follows every next_url, so this holds only if the grid loaded every page,
        // in the same order.
        assertEquals(listedTitles("categories/movies"), pageToTheEnd(page.categoriesListFragment))
        // A selected video takes the top panel.
        assertEquals(View.VISIBLE, page.viewDataBinding.videoDetailInfoView.visibility)
        assertEquals(View.INVISIBLE, page.viewDataBinding.categoryDetailInfoView.visibility)
    }

    @Test
    fun cinemaOnlineItemListsItsVideosAndAPickOpensTheVideo() {
        val activity = startAtHome()
        openMenuItem(activity, 3)
        val page = activity.currentFragment() as CinemaOnlineFragment

        assertEquals(listedTitles("cinema-online"), pageToTheEnd(page.cinemaOnlineInner))
        // Read before the click so the expected id comes from the same adapter the grid showed.
        val first = page.cinemaOnlineInner.adapter.get(0) as AppListRowModel.VideoContent.List
        clickGridCard(page.cinemaOnlineInner, 0)
        assertEquals(R.id.videoDetailFragment, activity.navController.currentDestination!!.id)
        // The detail fragment receives the clicked video through its videoId argument.
        assertEquals(first.video.id, (activity.currentFragment() as VideoDetailFragment).arguments?.getString("videoId"))
    }

    @Test
    fun artistCardOfTheHomePageOpensTheArtistPage() {
        val activity = startAtHome()
        val home = homeInner(activity)!!
        // The first home row whose carousel is an artist widget. indexOfFirst gives -1 when there
        // is none.
        val row = items(home.rowsAdapter).indexOfFirst { it is CardListRow && it.cardRow is AppListRowModel.WidgetCarousel.Artist }
        val artist = (items((home.rowsAdapter.get(row) as CardListRow).adapter)[0] as AppListRowModel.ArtistList).artist
        clickCard(home, row, 0)

        val page = activity.currentFragment() as ArtistDetailFragment
        assertEquals(artist.id, page.artistId)
        settle(20_000) { page.artistListFragment.adapter.size() > 0 }
        assertEquals(artist.name, page.viewDataBinding.artistDetailInfoView.dataBinding.textTitle.text.toString())
        // The artist route's videos, paged through next_url, must equal the artist page's grid
        // once it has been paged to its end.
        assertEquals(listedTitles("artists/${artist.id}"), pageToTheEnd(page.artistListFragment))
    }
}
