/*
 * Drives the search screen of MainActivity under Robolectric against a local Backend that is
 * started once for the class, with its address handed to the app through a system property. Each
 * test launches the app, waits for home and clicks the side menu's first item to reach
 * SearchFragment. It then types by clicking keys of the on-screen keyboard. The expected ids are
 * read straight from the same server over OkHttp and compared, in order, with the video ids held
 * by the result grid's adapter. closeApp runs after every test, so each one starts from a fresh
 * launch.
 */
package ir.garvino.android.ui.search

import android.Manifest
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.cardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.closeApp
import ir.garvino.android.launchMain
import ir.garvino.android.settle
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.ui.SearchFragment
import ir.garvino.android.ui.home.HomeFragment
import ir.garvino.android.ui.home.HomeInnerFragment
import ir.garvino.android.ui.tags.TagDetailFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer

/** From the side menu's search item: typing, results, filters and a tag's page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class SearchTest {

    /**
     * One Backend serves every test in the class; it is started before the first test and shut
     * down after the last.
     */
    companion object {
        private val backend = Backend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            // Set after start() and before any test calls launchMain, so every launch in this
            // class sees this server's address.
            System.setProperty("garvino.api.url", backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @After
    fun close() = closeApp()

    /**
     * A blocking GET on the server the app talks to, so expectations come from the same data.
     * body!! fails the test on a body-less answer, and use closes the response.
     */
    private fun get(path: String): JsonElement {
        val request = Request.Builder().url(backend.url + path).build()
        return JsonParser.parseString(OkHttpClient().newCall(request).execute().use { it.body!!.string() })
    }

    /** The ids the stand-in finds for [query], all pages. */
    private fun searchIds(query: String): List<String> {
        // Collects the ids of every page in order. For example, if page 1 carries next_url and
        // page 2 does not, the loop makes two requests and returns page 1's ids followed by page
        // 2's.
        val ids = mutableListOf<String>()
        var page = 1
        do {
            val answer = get("search?query=$query&page=$page").asJsonObject
            // The answer's data is either an object that holds a videos array or the array itself;
            // both shapes give the same array here.
            val data = answer["data"].let { if (it.isJsonObject) it.asJsonObject["videos"] else it }.asJsonArray
            data.forEach { ids += it.asJsonObject["id"].asString }
            page++
        } while (answer["meta"].asJsonObject.has("next_url"))
        return ids
    }

    /** Opens search from the side menu on a started app. */
    private fun openSearch(): Pair<MainActivity, SearchFragment> {
        val activity = launchMain()
        // After the splash, whose startup answer stores the filter lists the grids offer.
        settle(20_000) { activity.currentFragment() is HomeFragment }
        // Position 0 of the side menu is the search item. The !! fails if that row has no laid-out
        // holder.
        activity.viewDataBinding.menuRcl.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(15_000) { activity.currentFragment() is SearchFragment }
        return activity to activity.currentFragment() as SearchFragment
    }

    /** Presses the on-screen keys whose labels spell [text], then the key of [type] "done". */
    private fun type(search: SearchFragment, text: String) {
        // Each character becomes its own key label, and a trailing null stands for the done key.
        // For example, a one-letter text gives two presses, the letter and then done; an empty
        // text presses only done.
        for (key in text.map { it.toString() } + listOf(null)) {
            // The adapter and its list are read again on every press, so each key is looked up in
            // the list as it stands at that moment.
            val adapter = search.searchKeyboardAdapter
            val position = adapter.currentList.indexOfFirst { if (key == null) it.type == "done" else it.label == key }
            assertTrue("no key $key", position >= 0)
            // Scrolling first and settling lets the grid lay out the key's row;
            // findViewHolderForAdapterPosition returns null for an off-screen position, and the !!
            // would then fail.
            search.viewDataBinding.gridKeys.scrollToPosition(position)
            settle(100)
            search.viewDataBinding.gridKeys.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
    }

    private fun resultIds(search: SearchFragment): List<String> {
        // Before any result exists there is no adapter, which counts as an empty result.
        // mapNotNull keeps only VideoContent.List rows and skips every other row model.
        val adapter = search.videoSearchResultFragment.adapter ?: return emptyList()
        return (0 until adapter.size()).mapNotNull { (adapter.get(it) as? AppListRowModel.VideoContent.List)?.video?.id }
    }

    @Test
    fun typedQueryPagesThroughResultsAndAPickOpensTheVideo() {
        val (activity, search) = openSearch()
        val query = "ی"
        val expected = searchIds(query)
        assertTrue(expected.size > 6)

        type(search, query)
        // The first page fills the grid's last row, whose selection asks for the next page.
        settle(10_000) { resultIds(search).size == expected.size }
        // assertEquals on the lists checks the order of the ids as well as their count.
        assertEquals(expected, resultIds(search))

        // Leanback's browse_grid inside the result fragment holds the cards. Position 1 is the
        // second result, which matches expected[1] and position=1 in the report below.
        val grid = search.videoSearchResultFragment.requireView().findViewById<androidx.leanback.widget.VerticalGridView>(androidx.leanback.R.id.browse_grid)!!
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Waits until navigation has left the search destination rather than naming the next one;
        // the exact destination is checked after the report.
        settle(15_000) { activity.navController.currentDestination!!.id != R.id.action_search }
        // The pick reports its video, its place in the result and the query's id.
        assertTrue(backend.searchClicks.single().matches(Regex("contentId=${expected[1]}&position=1&queryId=\\d+")))
        assertEquals("videoDetailFragment", activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id))
    }

    /**
     * Gives null while the message view is hidden, so a wait against a string stays false until
     * the message is actually shown.
     */
    private fun message(search: SearchFragment): String? = search.viewDataBinding.viewMessage
        .takeIf { it.isShown }?.findViewById<TextView>(R.id.text_description)?.text?.toString()

    @Test
    fun noMatchAndAFailingQueryShowTheirMessages() {
        val (activity, search) = openSearch()
        // A query with no match leaves the grid empty and shows the empty-result string.
        type(search, "ظظظ")
        val empty = activity.getString(R.string.message_empty_search_result)
        settle(10_000) { message(search) == empty }
        assertEquals(empty, message(search))
        assertEquals(emptyList<String>(), resultIds(search))

        // Only the next /search request fails, with status 503 and this body text.
        backend.failNext("/search", 503, "جست‌وجو در دسترس نیست")
        // An empty text presses only done, which searches again with what the bar already holds;
        // the message then shown is the text from the failing answer.
        type(search, "")
        settle(10_000) { message(search) == "جست‌وجو در دسترس نیست" }
        assertEquals("جست‌وجو در دسترس نیست", message(search))
    }

    /** Opens a filter grid as the remote's centre key does, then picks the item titled [title]. */
    private fun pickFilter(search: SearchFragment, button: View, title: String) {
        // A DPAD_CENTER key-down is dispatched to the button instead of a click, as the remote
        // would send.
        button.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        settle(500)
        val grid = search.viewDataBinding.gridFilters
        val adapter = grid.adapter as ListAdapter<*, *>
        // Every item is cast to FilterGrid, so an item of another type throws. The assertion
        // message lists the titles on offer and the grid's visibility.
        val position = adapter.currentList.indexOfFirst { (it as AppListRowModel.FilterGrid).title == title }
        assertTrue("no filter $title in ${adapter.currentList.map { (it as AppListRowModel.FilterGrid).title }} ${grid.visibility}", position >= 0)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aGenreFilterNarrowsTheResultAndClearBringsItBack() {
        val (activity, search) = openSearch()
        val query = "ی"
        type(search, query)
        // Waits for the full result first, so the filtered comparison below does not start from a
        // partial list.
        settle(10_000) { resultIds(search).size == searchIds(query).size }

        pickFilter(search, search.viewDataBinding.buttonFilterGenre, "اکشن")
        // Appending &genres=action to the query asks the server for the same search narrowed by
        // genre id, while the UI picks the genre by its title.
        val narrowed = searchIds("$query&genres=action")
        settle(10_000) { resultIds(search) == narrowed }
        assertEquals(narrowed, resultIds(search))
        // Ensures the genre actually drops some results, so the narrowed list cannot pass by
        // matching the whole result.
        assertTrue(narrowed.size < searchIds(query).size)
        assertEquals(listOf("اکشن"), search.selectedFiltersAdapter.currentList.map { it.title })

        search.viewDataBinding.buttonFilterClear.performClick()
        // After clear, the full result must come back in its original order, and no selected
        // filter may remain.
        settle(10_000) { resultIds(search).size == searchIds(query).size }
        assertEquals(searchIds(query), resultIds(search))
        assertEquals(emptyList<String>(), search.selectedFiltersAdapter.currentList.map { it.title })
    }

    @Test
    fun theRatingSortOrdersTheResultByRankWithTheUnratedLast() {
        val (activity, search) = openSearch()
        val query = "ی"
        // The count is taken from the server before typing, so the waits below know when the whole
        // result is in.
        val count = searchIds(query).size
        type(search, query)
        settle(10_000) { resultIds(search).size == count }

        pickFilter(search, search.viewDataBinding.buttonFilterSort, activity.getString(R.string.sort_by_rate))
        fun ranks(): List<Double?> {
            val adapter = search.videoSearchResultFragment.adapter ?: return emptyList()
            // Videos with no displayImdbRank give null ranks.
            return (0 until adapter.size()).mapNotNull { adapter.get(it) as? AppListRowModel.VideoContent.List }
                .map { it.video.displayImdbRank?.toDouble() }
        }
        // Kotlin's compareValues ranks null below any number, so the descending order puts nulls
        // last. For example, [7.0, null, 8.1] sorts to [8.1, 7.0, null].
        val byRank = compareByDescending<Double?> { it }
        // Each ranks() call reads the adapter afresh, so the size and the order are checked on the
        // list as it stands during the wait.
        settle(10_000) { ranks().size == count && ranks() == ranks().sortedWith(byRank) }
        assertEquals(count, ranks().size)
        assertEquals(ranks().sortedWith(byRank), ranks())
        // The last rank being null requires at least one unrated video, and it must sit at the
        // end.
        assertEquals(null, ranks().last())
    }

    private fun tagIds(tag: TagDetailFragment): List<String> {
        val adapter = tag.videoTagResultFragment.adapter ?: return emptyList()
        return (0 until adapter.size()).mapNotNull { (adapter.get(it) as? AppListRowModel.VideoContent.List)?.video?.id }
    }

    /**
     * Handles the same two data shapes as searchIds, but reads a single answer without paging.
     */
    private fun ids(answer: JsonElement) = answer.asJsonObject["data"].let { if (it.isJsonObject) it.asJsonObject["videos"] else it }
        .asJsonArray.map { it.asJsonObject["id"].asString }

    @Test
    fun aTagCardOpensTheTagPageWhoseFilterNarrowsItsVideos() {
        val activity = launchMain()
        settle(20_000) { activity.currentFragment() is HomeFragment }
        val home = activity.currentFragment() as HomeFragment
        // The first HomeInnerFragment among home's children holds the rows.
        val inner = home.childFragmentManager.fragments.filterIsInstance<HomeInnerFragment>().first()
        // Finds the first CardListRow whose first card is a TagList. The == true turns a row with
        // no adapter into a miss.
        fun tagRow() = (0 until inner.rowsAdapter.size()).firstOrNull {
            (inner.rowsAdapter.get(it) as? CardListRow)?.adapter?.let { cards -> cards.size() > 0 && cards.get(0) is AppListRowModel.TagList } == true
        }
        // The tags row is on the home page's second page, which the last rows' selection brings.
        settle(20_000) { inner.rowsAdapter.size() > 0 }
        // Selects the last row without animation, which the wait below relies on to bring in more
        // rows.
        inner.setSelectedPosition(inner.rowsAdapter.size() - 1, false)
        settle(20_000) { tagRow() != null }
        val row = tagRow()!!
        val tagCard = (inner.rowsAdapter.get(row) as CardListRow).adapter.get(0) as AppListRowModel.TagList

        cardView(inner, row, 0).performClick()
        settle(15_000) { activity.currentFragment() is TagDetailFragment }
        val tag = activity.currentFragment() as TagDetailFragment
        // The expected ids are the tag's own video list as the server answers it for this tag id.
        val all = get("tags/${tagCard.tag.id}").asJsonObject["data"].asJsonObject["videos"].asJsonArray.map { it.asJsonObject["id"].asString }
        settle(10_000) { tagIds(tag).isNotEmpty() }
        assertEquals(all, tagIds(tag))

        // Here the genre button is clicked, unlike pickFilter, which sends a key event.
        tag.viewDataBinding.buttonFilterGenre.performClick()
        settle(500)
        val grid = tag.viewDataBinding.gridFilters
        // Items are matched by id_2, the filter's id, rather than by title.
        val genres = (grid.adapter as ListAdapter<*, *>).currentList.map { (it as AppListRowModel.FilterGrid).id_2 }
        val narrowed = ids(get("video-contents?tags=${tagCard.tag.id}&genres=drama"))
        // The narrowed list must be neither empty nor the whole list, so the comparison below
        // shows the filter had an effect.
        assertTrue(narrowed.isNotEmpty() && narrowed.size < all.size)
        grid.findViewHolderForAdapterPosition(genres.indexOf("drama"))!!.itemView.performClick()
        settle(10_000) { tagIds(tag) == narrowed }
        assertEquals(narrowed, tagIds(tag))
    }

    @Test
    fun theMicrophoneAsksForTheRecorderAndARecognisedPhraseIsSearched() {
        val (activity, search) = openSearch()
        // Without the permission, the first press only requests RECORD_AUDIO, and that must be the
        // sole permission asked for.
        search.viewDataBinding.buttonVoiceSearch.performClick()
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Once the permission is granted, the second press starts a recogniser.
        search.viewDataBinding.buttonVoiceSearch.performClick()
        // The latest recogniser is the one this second press created.
        val recogniser = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals("fa-IR", recogniser.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        val phrase = "کوچه"
        // Delivers one recognised candidate; the phrase must then fill the search bar and be
        // searched like a typed query.
        recogniser.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(phrase))
        })
        val expected = searchIds(phrase)
        settle(10_000) { resultIds(search) == expected }
        assertEquals(phrase, search.viewDataBinding.lbSearchBar.searchEditText.text.toString())
        assertEquals(expected, resultIds(search))
    }
}
