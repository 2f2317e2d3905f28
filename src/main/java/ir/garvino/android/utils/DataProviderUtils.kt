/*
 * Converts API response models into AppListRowModel rows and updates live-stream flags inside rows
 * that were already built. Every suspend function here passes its arguments to a matching Block
 * function inside coroutineScope and returns that result unchanged. The widget builders choose one
 * row subtype per WidgetModel by its type string and get the row's items from
 * CoreDataProviderUtils.makeWidgetsItemsReady. The update functions set conditionalFlag on video
 * objects held by the rows passed in and return nothing, so callers see the change through the
 * rows they already hold. The player functions build and update settings, season and episode rows,
 * and some of them also change the option or widget objects they are given.
 */
package ir.garvino.android.utils

import android.content.Context
import android.util.Log
import com.google.gson.JsonObject
import dev.elsazo.android.player.data.VideoTrackModel
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.Category
import ir.garvino.android.data.ConfigurationModel
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.WidgetModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.data.local.OptionSectionModel
import ir.garvino.android.data.local.PlayerSeasonsModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.MetaResponseModel
import ir.garvino.android.data.response.SessionModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.coroutineScope

/**
 * Declares no properties. Nothing is kept between calls, and any change lands on objects that
 * callers pass in.
 */
object DataProviderUtils {

    /**
     * coroutineScope suspends until makeWidgetsReadyBlock and any coroutines it starts in that
     * scope have finished. A failure in any of them cancels the others and is rethrown to the
     * caller here. The four arguments go to the block in the same order.
     */
    suspend fun makeWidgetsReady(
        response: CoreResponse.HomeWidgetsResponse,
        spanCount: Int,
        needClearRows: Boolean,
        list: List<AppListRowModel>?
    ): Triple<ArrayList<AppListRowModel>, String?, MetaResponseModel> {

        return coroutineScope {
            makeWidgetsReadyBlock(response, spanCount, needClearRows, list)
        }
    }

    /**
     * The time offset between the client device and API server.
     * Milliseconds precision.
     * @param serverTime The server time -> Pass null for current client time.
     *
     * Returns: offset <p>
     * Positive means, this device is ahead of the server, negative otherwise.
     */
    fun calculateOffset(serverTime: String?): Long {
        // The pattern has no zone or fraction field, so the text is read in the device's default
        // time zone. parse(String) ignores any text after the seconds, such as a fraction or a
        // zone suffix. Text that does not match from its start throws ParseException.
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // When serverTime is null, the reference is the device's own current time, so the result
        // is only the few milliseconds between this line and the next, close to 0.
        val serverDate = serverTime?.let { formatter.parse(it) } ?: Calendar.getInstance().time
        // Example: a device clock of 1,000,000 ms and a parsed server time of 995,000 ms give
        // 5000, meaning the device is 5 seconds ahead.
        return System.currentTimeMillis() - serverDate.time
    }

    /**
     * Has the same return shape as makeWidgetsReady but takes a category detail response. Its four
     * arguments reach makeWidgetsReadyHomeLiveBlock in the same order.
     */
    suspend fun makeWidgetsReadyHomeLive(
        response: CoreResponse.CategoryDetailResponseModel,
        spanCount: Int,
        needClearRows: Boolean,
        list: List<AppListRowModel>?
    ): Triple<ArrayList<AppListRowModel>, String?, MetaResponseModel> {

        return coroutineScope {
            makeWidgetsReadyHomeLiveBlock(response, spanCount, needClearRows, list)
        }
    }

    /**
     * Rows of any other type are skipped, so a list with no live carousels gives an empty list.
     * Ids follow row order and then item order, and duplicates are kept.
     */
    fun generateIdListOfLiveContentTV(newRows: MutableList<AppListRowModel>): List<String> {
        val idList = arrayListOf<String>()
        newRows.forEach {
            if (it is AppListRowModel.WidgetCarousel.LiveStream) {
                it.items.forEach { data ->
                    idList.add(data.id_2)
                }
            }
        }
        return idList
    }

    // Every row is expected to be a live stream carousel
    fun getVideosIdFromConductor(newRows: MutableList<AppListRowModel>): List<String> {
        val list = arrayListOf<String>()
        // Each row is cast without a check, so the first row of any other type throws
        // ClassCastException and no list is returned.
        newRows.forEach {
            (it as AppListRowModel.WidgetCarousel.LiveStream).items.forEach {
                list.add(it.id_2)
            }
        }
        return list
    }

    // Only the first live stream carousel is updated
    fun updateHomeWidgetOfTV(playable: CoreResponse.LivePlayable, rows: MutableList<AppListRowModel>) {
        // The row lookup is repeated for every entry in playable.data. If rows holds no LiveStream,
        // the cast of the null result throws.
        playable.data.forEach { data ->
            val liveStream = rows.find {
                // The lookup scans from the start of rows and stops at the first LiveStream,
                // whatever its position.
                it is AppListRowModel.WidgetCarousel.LiveStream
            } as AppListRowModel.WidgetCarousel.LiveStream

            // Items are matched on id_2 against the live entry's id. Only the first matching item
            // is changed, and an entry with no match, or with a match whose video is null, changes
            // nothing.
            liveStream.items.find { it.id_2 == data.id }?.video?.let {
                it.conditionalFlag = data.conditional_flag
            }
        }
    }

    /**
     * For each live entry, finds the first row whose id_2 equals the entry id and copies
     * conditional_flag onto that row's video.
     */
    fun updateHomeWidgetOfTVLive(body: CoreResponse.LivePlayable, rows: MutableList<AppListRowModel>) {
        // The cast sits inside the find lambda, so every row scanned before the match must be a
        // VideoContent.List or ClassCastException is thrown. If no row matches, the null result
        // fails the outer cast and the call throws.
        body.data.forEach { liveData ->
            val data = rows.find {
                (it as AppListRowModel.VideoContent.List).id_2 == liveData.id
            } as AppListRowModel.VideoContent.List

            // This changes the video object held by the row, so the caller's row list shows the
            // new flag without a new list being made.
            data.video.conditionalFlag = liveData.conditional_flag
        }
    }

    /**
     * Every matching item in every row is updated, so an id that appears in two carousels gets the
     * flag in both. The work grows as live entries × rows × items.
     */
    fun updateConductorConditionalFlag(body: CoreResponse.LivePlayable, rows: MutableList<AppListRowModel>) {
        // Every row must be a LiveStream carousel. A row of any other type throws
        // ClassCastException on the first live entry, and nothing after it is updated.
        for (data in body.data) {
            for (row in rows) {
                (row as AppListRowModel.WidgetCarousel.LiveStream).items.forEach {
                    if (it.id_2 == data.id) {
                        it.video.conditionalFlag = data.conditional_flag
                    }
                }
            }
        }

        // This second pass only writes to the log. Because it is nested under body.data, each
        // item's flag is logged once per live entry: 3 entries and 10 items give 30 log lines.
        for (data in body.data) {
            for (row in rows) {
                (row as AppListRowModel.WidgetCarousel.LiveStream).items.forEach {
                    Log.i("DataProviderUtils" ,"${it.video.conditionalFlag} ")
                }
            }
        }
    }


    /**
     * Builds a carousel holding one LoadMore item, with a placeholder widget that has id "dummy",
     * type "regular_carousel", an empty title and an empty JSON configuration. The given diffId is
     * set only on the inner item, not on the carousel.
     */
    fun getLoadMoreRow(diffId: Int): AppListRowModel {
        val loadMoreItem = AppListRowModel.LoadMore(MessageModel(1), diffId)
        return AppListRowModel.WidgetCarousel.LoadMore(
            widgetModel = WidgetModel(
                id = "dummy",
                type = "regular_carousel",
                displayTitle = "",
                configurationObject = JsonObject()
            ), listOf(loadMoreItem)
        )
    }

    /**
     * Both the argument and the result are nullable. What null input produces is decided inside
     * makeCategoriesReadyBlock.
     */
    suspend fun makeCategoriesReady(data: List<Category.ListModel>?): ArrayList<AppListRowModel.CategoryList>? {
        return coroutineScope {
            makeCategoriesReadyBlock(data)
        }
    }

    /**
     * Has the same shape as makeCategoriesReady but returns genre rows typed as a read-only List.
     */
    suspend fun makeGenresReady(data: List<Category.ListModel>?): List<AppListRowModel.GenreList>? {
        return coroutineScope {
            makeGenresReadyBlock(data)
        }
    }

    /**
     * data and index go to the block unchanged. The Triple adds a Boolean to the rows and the
     * String? that the block supplies.
     */
    suspend fun makeCategoryDetailReadyConductor(data: CoreResponse.CategoryDetailResponseModel, index: Int): Triple<ArrayList<AppListRowModel>, String?, Boolean> {
        return coroutineScope {
            makeCategoryDetailReadyConductorBlock(data, index)
        }
    }

    /**
     * Has the same parameters and result type as makeCategoryDetailReadyConductor but delegates to
     * makeCategoryDetailReadyNewBlock.
     */
    suspend fun makeCategoryDetailReadyNew(data: CoreResponse.CategoryDetailResponseModel, index: Int): Triple<ArrayList<AppListRowModel>, String?, Boolean> {
        return coroutineScope {
            makeCategoryDetailReadyNewBlock(data, index)
        }
    }

    /**
     * Returns a Pair where the two functions above return a Triple. data and index go to the block
     * in that order.
     */
    suspend fun makeCategoryDetailReady(
        data: CoreResponse.CategoryDetailResponseModel,
        index: Int
    ): Pair<ArrayList<AppListRowModel>, String?> {
        return coroutineScope {
            makeCategoryDetailReadyBlock(data, index)
        }
    }

    suspend fun makeSearchResultRowsReady(
        context: Context,
        data: CoreResponse.SearchResultResponseModel, index: Int
    ): Pair<ArrayList<AppListRowModel>, String?> {

        return coroutineScope {
            makeSearchResultRowsReadyBlock(data)
        }
    }

    /**
     * The block takes isLoadMore after the two title arguments, so the order of positional
     * arguments differs from this signature. previousRows is passed through as given, which may be
     * null.
     */
    suspend fun makeVideosListReady(
        data: CoreResponse.VideosListResponseModel,
        isBookmark: Boolean = false,
        spanCount: Int,
        isLoadMore: Boolean,
        categoryTitle: String? = null,
        artistTitle: String? = null,
        previousRows: List<AppListRowModel>? = null
    ): Pair<ArrayList<AppListRowModel>, String?> {

        return coroutineScope {
            makeVideosListReadyBlock(
                data,
                isBookmark,
                categoryTitle,
                artistTitle,
                isLoadMore,
                previousRows
            )
        }

    }

    suspend fun makeTagDetailReady(
        tagDetailData: CoreResponse.TagDetailResponseModel,
        index: Int
    ): Pair<ArrayList<AppListRowModel>, String?> {
        return coroutineScope {
            makeTagDetailReadyBlock(tagDetailData)
        }
    }

    /**
     * Both arguments go to makeArtistDetailReadyBlock in the same order.
     */
    suspend fun makeArtistDetailReady(
        artistDetailData: CoreResponse.ArtistDetailResponseModel,
        spanCount: Int
    ): Pair<ArrayList<AppListRowModel>, String?> {
        return coroutineScope {
            makeArtistDetailReadyBlock(artistDetailData, spanCount)
        }
    }

    /**
     * The block receives isVertical and videoId before isLoadMore and currentRows, which is not
     * the order of this signature. isVertical defaults to true here.
     */
    suspend fun makeVideoCommentsListReady(
        data: CoreResponse.VideoCommentsListResponseModel,
        index: Int,
        isLoadMore: Boolean,
        isVertical: Boolean = true,
        currentRows: List<AppListRowModel>?,
        videoId: String
    ): Pair<ArrayList<AppListRowModel>, String?> {
        return coroutineScope {
            makeVideoCommentsListReadyBlock(
                data,
                isVertical,
                videoId,
                isLoadMore,
                currentRows
            )
        }
    }

    /**
     * isVertical defaults to false here, the opposite of the default in
     * makeVideoCommentsListReady. data and videoId may both be null.
     */
    suspend fun makeCommentRowsReady(
        data: CoreResponse.VideoCommentsListResponseModel?,
        isVertical: Boolean = false,
        videoId: String?
    ): List<AppListRowModel.CommentList>? {

        return coroutineScope {
            makeCommentRowsReadyBlock(
                data,
                isVertical, videoId
            )
        }
    }

    /**
     * index defaults to 1 and goes to the block together with the nullable data.
     */
    suspend fun makeArtistsRowsReady(
        data: CoreResponse.VideoArtistsListResponseModel?,
        index: Int = 1
    ): List<AppListRowModel.ArtistList>? {

        return coroutineScope {
            makeArtistsRowsReadyBlock(
                data,
                index
            )
        }
    }

    /**
     * This is one of three makeSeasonsReady overloads, told apart by their parameter types. The
     * arguments reach the block in reverse order, requestResult first and then videoId.
     */
    suspend fun makeSeasonsReady(
        videoId: String,
        requestResult: CoreResponse.SeasonsResponseModel
    ): Pair<SeasonModel?, Map<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>> {

        return coroutineScope {
            makeSeasonsReadyBlock(
                requestResult,
                videoId
            )
        }
    }

    /**
     * Builds a map from each season to its episodes, with no coroutine and no row models.
     */
    fun makeSeasonsReady(requestResult: CoreResponse.SeasonsResponseModel): LinkedHashMap<SeasonModel, MutableList<Video.ListModel>> {
        // A LinkedHashMap keeps the seasons in response order. If a season is equal to an earlier
        // key, it replaces that key's episodes but keeps the first position.
        val seasonsEpisodes = linkedMapOf<SeasonModel, MutableList<Video.ListModel>>()
        requestResult.seriesModel.seasons.forEach {
            // toMutableList creates a new list, so adding or removing episodes through the map
            // does not change the season's own episodes list.
            seasonsEpisodes[it] = it.episodes.toMutableList()
        }
        return seasonsEpisodes
    }

    /**
     * Builds one row per widget for the live home screen, choosing the row subtype by
     * widgetModel.type.
     */
    fun makeWidgetsRowsReadyHomeLive(widgetsData: List<WidgetModel>?, diffId: Int): MutableList<AppListRowModel> {
        val widgetRows = mutableListOf<AppListRowModel>()
        // A null widgetsData gives an empty list. Widgets whose type matches no branch are
        // dropped, and the remaining rows keep the input order.
        widgetsData?.forEach { widgetModel ->
            when (widgetModel.type) {
                "category_carousel" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Category(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.CategoryList>,
                        diffId
                    )
                )
                "wide_slider" -> widgetRows.add(
                    AppListRowModel.WidgetSlider.Wide(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.VideoContent.List>,
                        diffId
                    )
                )
                "promoted" -> {
                    // Throws ClassCastException if a "promoted" widget carries any other
                    // configuration model type.
                    val configuration = widgetModel.configurationModel as ConfigurationModel.PromotedVideoConfigurationModel
                    val items = mutableListOf<AppListRowModel.WidgetPromotedVideo>()
                    // The loop goes by index so the first promoted item can carry the row's diffId
                    // while every later item gets 1. For example, three items get diffId, 1 and 1.
                    configuration.itemModels.indices.forEach {
                        // tag1 and tag2 are the titles of the first two tags, and tag3 is the
                        // first item title of the first category whose type is "territory". Any
                        // missing level yields null rather than throwing.
                        configuration.itemModels[it].let { item ->
                            items.add(
                                AppListRowModel.WidgetPromotedVideo(
                                    id = item.id,
                                    parent = widgetModel,
                                    tag1 = configuration.itemModels[it].content?.tagsList?.getOrNull(0)?.title,
                                    tag2 = configuration.itemModels[it].content?.tagsList?.getOrNull(1)?.title,
                                    tag3 = configuration.itemModels[it].content?.categoriesDataList?.find { it.type == "territory" }?.items?.getOrNull(0)?.title,
                                    item = item,
                                    diffId = if (it == 0) diffId else 1
                                )
                            )
                        }
                    }
                    // The PromotedVideos row is added even when itemModels is empty, and the row
                    // itself also carries diffId.
                    widgetRows.add(
                        AppListRowModel.WidgetCarousel
                            .PromotedVideos(
                                widgetModel
                                    .id, widgetModel, items, diffId
                            )
                    )
                }
                "main_slider" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Main(
                        widgetModel.id,
                        widgetModel.apply {
                            // apply changes the caller's widgetModel itself, so displayTitle stays
                            // empty on that object after this call returns.
                            displayTitle = ""
                        },
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.SliderList>,
                        diffId
                    )
                )
                "promoted_carousel" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Promoted(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.WidgetPromotedVideo>,
                        diffId
                    )
                )
                "vitrine" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Vitrine(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.VitrineList>,
                        diffId
                    )
                )
                "franchise" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Franchise(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.FranchiseList>,
                        diffId
                    )
                )
                "tag_carousel" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Tag(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.TagList>,
                        diffId
                    )
                )
                "regular_carousel" -> {
                    // isLiveWidget chooses between LiveStream and Regular. Both branches build
                    // their items with the same makeWidgetsItemsReady call.
                    widgetRows.add(
                        if (CoreDataProviderUtils.isLiveWidget(widgetModel)) {
                            // Conductor live streams are not shown as rows here
                            if (widgetModel.specificType == "livestream-conductor") {
                                // return@forEach leaves this widget's lambda before add runs, so
                                // the widget adds no row and the loop moves on to the next widget.
                                return@forEach
                            } else {
                                AppListRowModel.WidgetCarousel.LiveStream(
                                    widgetModel.id,
                                    widgetModel,
                                    CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.VideoContent.List>,
                                    diffId
                                )
                            }
                        } else {
                            AppListRowModel.WidgetCarousel.Regular(
                                widgetModel.id,
                                widgetModel,
                                CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.VideoContent.List>,
                                diffId
                            )
                        }
                    )
                }
                "exclusive" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Exclusive(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.ExclusiveList>,
                        diffId
                    )
                )
                "artist_carousel" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Artist(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.ArtistList>,
                        diffId
                    )
                )
            }
        }
        return widgetRows
    }

    /**
     * Uses the same type mapping as makeWidgetsRowsReadyHomeLive with three differences:
     * continue_watching widgets get a row, livestream-conductor widgets are not skipped, and
     * main_slider items are built with selectedGenreData and timeStampOffset.
     */
    fun makeWidgetsRowsReady(
        widgetsData: List<WidgetModel>?, diffId: Int, selectedGenreData: String?,
        timeStampOffset: Long
    ): MutableList<AppListRowModel> {

        val widgetRows = mutableListOf<AppListRowModel>()
        // A null widgetsData gives an empty list. Unmatched types are dropped without an error.
        widgetsData?.forEach { widgetModel ->
            when (widgetModel.type) {
                "category_carousel" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Category(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.CategoryList>,
                        diffId
                    )
                )
                "continue_watching" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.ContinueWatching(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.VideoContent.List>,
                        diffId
                    )
                )
                "wide_slider" -> widgetRows.add(
                    AppListRowModel.WidgetSlider.Wide(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.VideoContent.List>,
                        diffId
                    )
                )
                "promoted" -> {
                    // The cast throws ClassCastException if a "promoted" widget has any other
                    // configuration model.
                    val configuration = widgetModel.configurationModel as ConfigurationModel.PromotedVideoConfigurationModel
                    val items = mutableListOf<AppListRowModel.WidgetPromotedVideo>()
                    // Only index 0 keeps the caller's diffId, and every other promoted item gets
                    // 1. The tag lookups below use null-safe calls on every level.
                    configuration.itemModels.indices.forEach {
                        configuration.itemModels[it].let { item ->
                            items.add(
                                AppListRowModel.WidgetPromotedVideo(
                                    id = item.id,
                                    parent = widgetModel,
                                    tag1 = configuration.itemModels[it].content?.tagsList?.getOrNull(0)?.title,
                                    tag2 = configuration.itemModels[it].content?.tagsList?.getOrNull(1)?.title,
                                    tag3 = configuration.itemModels[it].content?.categoriesDataList?.find { it.type == "territory" }?.items?.getOrNull(0)?.title,
                                    item = item,
                                    diffId = if (it == 0) diffId else 1
                                )
                            )
                        }
                    }
                    widgetRows.add(
                        AppListRowModel.WidgetCarousel
                            .PromotedVideos(
                                widgetModel
                                    .id, widgetModel, items, diffId
                            )
                    )
                }
                "main_slider" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Main(
                        widgetModel.id,
                        widgetModel.apply {
                            // displayTitle is cleared on the caller's own widgetModel, not on a
                            // copy.
                            displayTitle = ""
                        },
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel, selectedGenreData, timeStampOffset) as List<AppListRowModel.SliderList>,
                        diffId
                    )
                )
                "promoted_carousel" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Promoted(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.WidgetPromotedVideo>,
                        diffId
                    )
                )
                "vitrine" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Vitrine(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.VitrineList>,
                        diffId
                    )
                )
                "franchise" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Franchise(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.FranchiseList>,
                        diffId
                    )
                )
                "tag_carousel" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Tag(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.TagList>,
                        diffId
                    )
                )
                "regular_carousel" -> {
                    // Any live widget, including a livestream-conductor one, becomes a LiveStream
                    // row here.
                    widgetRows.add(
                        if (CoreDataProviderUtils.isLiveWidget(widgetModel)) {
                            AppListRowModel.WidgetCarousel.LiveStream(
                                widgetModel.id,
                                widgetModel,
                                CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.VideoContent.List>,
                                diffId
                            )
                        } else {
                            AppListRowModel.WidgetCarousel.Regular(
                                widgetModel.id,
                                widgetModel,
                                CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.VideoContent.List>,
                                diffId
                            )
                        }
                    )
                }
                "exclusive" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Exclusive(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.ExclusiveList>,
                        diffId
                    )
                )
                "artist_carousel" -> widgetRows.add(
                    AppListRowModel.WidgetCarousel.Artist(
                        widgetModel.id,
                        widgetModel,
                        CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.ArtistList>,
                        diffId
                    )
                )
            }
        }
        return widgetRows
    }

    /**
     * Flattens the items of wide_slider, promoted_carousel and regular_carousel widgets into one
     * list, with no carousel rows around them. Every other widget type is left out.
     */
    fun makeWidgetsVideoListRowsReady(
        widgetsData: List<WidgetModel>?, diffId: Int
    ): MutableList<AppListRowModel> {

        val widgetRows = mutableListOf<AppListRowModel>()
        // A null widgetsData gives an empty list. Items keep widget order and then their order
        // within each widget.
        widgetsData?.forEach { widgetModel ->
            when (widgetModel.type) {
                "wide_slider" -> widgetRows.addAll(
                    CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.VideoContent.List>
                )
                "promoted_carousel" -> widgetRows.addAll(
                    CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.VideoContent.List>
                )
                "regular_carousel" -> widgetRows.addAll(
                    CoreDataProviderUtils.makeWidgetsItemsReady(widgetModel) as List<AppListRowModel.VideoContent.List>
                )
            }
        }

        return widgetRows
    }

    /**
     * Wraps makeSeriesVideoReadyBlock, which turns one local detail model into a single episode
     * row.
     */
    suspend fun makeSeriesVideoReady(data: Video.DetailModel.Local): AppListRowModel.VideoDetailEpisode {
        return coroutineScope {
            makeSeriesVideoReadyBlock(data)
        }
    }

    /**
     * The block takes the arguments in a different order: seasons, you-may-like, artists,
     * comments, videoId, context, categoryTitle. Any of the four response models may be null. The
     * Triple holds the rows, a nullable season-to-episodes map and a nullable Season row.
     */
    suspend fun makeVideoDetailRowsReady(
        context: Context,
        videoId: String,
        categoryTitle: String?,
        seasonsData: CoreResponse.SeasonsResponseModel?,
        artistsData: CoreResponse.VideoArtistsListResponseModel?,
        commentsData: CoreResponse.VideoCommentsListResponseModel?,
        youMayLikeData: CoreResponse.VideosListResponseModel?
    ): Triple<ArrayList<AppListRowModel>, Map<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>?, AppListRowModel.Season?> {
        return coroutineScope {
            makeVideoDetailRowsReadyBlock(
                seasonsData,
                youMayLikeData,
                artistsData,
                commentsData,
                videoId,
                context,
                categoryTitle
            )
        }
    }

    /**
     * Both lists in the returned Pair are nullable and typed as List<Any>, so callers have to
     * check element types themselves.
     */
    suspend fun makeCategoriesPagerDataReady(data: CoreResponse.CategoriesPagerResponseModel): Pair<List<Any>?, List<Any>?> {
        return coroutineScope {
            makeCategoriesPagerDataReadyBlock(data)
        }
    }

    /**
     * A null input gives null and an empty list gives an empty list. Each session is wrapped once,
     * in input order.
     */
    fun makeSessionsReady(sessionsData: List<SessionModel>?): List<AppListRowModel.ActiveSessions>? {
        return sessionsData?.let {
            List(it.size) { i ->
                AppListRowModel.ActiveSessions(it[i])
            }
        }
    }

    //****************************** Player
    suspend fun makePlayerConfigsReady(
        data: PlayerSettingsModel?,
        configType: String
    ): AppListRowModel.Config.ConfigList? {
        // Passes the nullable settings and configType to makePlayerConfigsReadyBlock, which can
        // return no config row.
        return coroutineScope {
            makePlayerConfigsReadyBlock(data, configType)
        }
    }

    suspend fun makePlayerSectionConfigsReady(
        configModel: AppListRowModel.Config.ConfigList,
        sectionSpan: Int
    ): List<AppListRowModel.Config.SectionList> {
        // Both arguments go to makePlayerSectionConfigsReadyBlock in the same order.
        return coroutineScope {
            makePlayerSectionConfigsReadyBlock(configModel, sectionSpan)
        }
    }

    fun makePlayerSectionOptionsReady(
        configSection: OptionSectionModel, newSettings: Boolean
    ): MutableList<AppListRowModel.Config.OptionList> {
        // This builds a new list but also sets enabled on each section's OptionItemModel itself.
        // Options of a "subtitle" section are always enabled, and every other option gets the
        // opposite of newSettings.
        return List(configSection.options.size) { i ->
            configSection.options[i].enabled = if (configSection.configType == "subtitle") true
            else !newSettings
            // textSize is read from the option's value only in "subtitle_font_size" sections,
            // where that value must be a Float or the cast throws. Every other section uses 20f.
            // For example, an audio section with newSettings true gives enabled false and textSize
            // 20f.
            AppListRowModel.Config.OptionList(
                optionItemModel = configSection.options[i],
                configType = configSection.configType,
                textSize = if (configSection.configType == "subtitle_font_size") configSection.options[i].value as Float else 20f
            )
        }.toMutableList()
    }


    /**
     * A nullable currentConfigRow is allowed here. How a null current row is merged with the new
     * one is decided in updatePlayerConfigsBlock.
     */
    suspend fun updatePlayerConfigs(
        currentConfigRow: AppListRowModel.Config.ConfigList?,
        newConfigRow: AppListRowModel.Config.ConfigList
    ): AppListRowModel.Config.ConfigList? {
        return coroutineScope {
            updatePlayerConfigsBlock(currentConfigRow, newConfigRow)
        }
    }

    /**
     * Updates the section rows for one chosen option. A null activeSectionRows is passed on as is.
     */
    suspend fun updatePlayerConfigSection(
        activeSectionRows: List<AppListRowModel.Config.SectionList>?,
        newOptionList: AppListRowModel.Config.OptionList
    ): List<AppListRowModel.Config.SectionList>? {
        return coroutineScope {
            updatePlayerConfigSectionBlock(activeSectionRows, newOptionList)
        }
    }

    /**
     * This overload is chosen when the second argument is a list of section rows, and it delegates
     * to updatePlayerConfigsBlock4 rather than updatePlayerConfigsBlock.
     */
    suspend fun updatePlayerConfigs(
        currentConfigRow: AppListRowModel.Config.ConfigList?,
        newConfigRow: List<AppListRowModel.Config.SectionList>?
    ): AppListRowModel.Config.ConfigList? {
        return coroutineScope {
            updatePlayerConfigsBlock4(currentConfigRow, newConfigRow)
        }
    }

    /**
     * This makeSeasonsReady overload is chosen by a PlayerSeasonsModel first argument.
     * currentSeason goes to makeSeasonsReadyBlock6 as given.
     */
    suspend fun makeSeasonsReady(
        currentEpisode: PlayerSeasonsModel,
        currentSeason: Int
    ): List<AppListRowModel.SeasonListHeader> {
        return coroutineScope {
            makeSeasonsReadyBlock6(currentEpisode, currentSeason)
        }
    }

    /**
     * isSelected compares ids, so every item sharing the current episode's id is marked and none
     * is marked if that id is absent. For example, ids a, b, c with current b give false, true,
     * false.
     */
    fun makeEpisodesReady(itemModels: List<Video.ListModel>, currentEpisode: Video.ListModel): MutableList<AppListRowModel.SeasonEpisode> {
        return List(itemModels.size) { i ->
            AppListRowModel.SeasonEpisode(
                item = itemModels[i],
                isSelected = itemModels[i].id == currentEpisode.id
            )
        }.toMutableList()
    }

    /**
     * selectedEpisode and the current headers go to the block, and a null newRows is passed on as
     * is.
     */
    suspend fun updatePlayerSeasons(
        newRows: List<AppListRowModel.SeasonListHeader>?,
        selectedEpisode: AppListRowModel.SeasonEpisode
    ): List<AppListRowModel.SeasonListHeader>? {
        return coroutineScope {
            updatePlayerSeasonsBlock(newRows, selectedEpisode)
        }
    }

    /**
     * Returns a non-null option list even though data may be null. What null input produces is
     * decided inside makeConfigsOptionReadyBlock.
     */
    suspend fun makeConfigsOptionReady(data: List<VideoTrackModel>?): List<OptionItemModel> {
        return coroutineScope {
            makeConfigsOptionReadyBlock(data)
        }
    }

    /**
     * Both the input and the returned list of video rows are nullable.
     */
    suspend fun makeRecommendationsReady(dataItems: List<Video.ListModel>?): List<AppListRowModel.VideoContent.List>? {
        return coroutineScope {
            makeRecommendationsReadyBlock(dataItems)
        }
    }
}
