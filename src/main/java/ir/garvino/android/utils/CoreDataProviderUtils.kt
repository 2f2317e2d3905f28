/*
 * Turns server and widget data models into AppListRowModel rows for the app's lists.
 * makeVideosRowsReady builds rows from raw videos, and makeWidgetsVideosRowsReady rebuilds
 * existing rows. makeWidgetsItemsReady picks a row type for each ConfigurationModel subtype of a
 * widget. Most video-based rows get a territory (the first item title of the first "territory"
 * category) and a genre list (all item titles of the first "genre" category), worked out the same
 * way each time. addPreviousItems relies on hasLoadingRow to prepend an earlier page without its
 * trailing load-more row. The suspend wrappers run the detail and watermark block functions inside
 * a coroutineScope.
 */
package ir.garvino.android.utils

import android.util.Log
import ir.garvino.android.data.ArtistCarouselItemModel
import ir.garvino.android.data.CategoryCarouselItemModel
import ir.garvino.android.data.ConfigurationModel
import ir.garvino.android.data.ExclusiveModel
import ir.garvino.android.data.FranchiseModel
import ir.garvino.android.data.LandscapePosterModel
import ir.garvino.android.data.PromotedVideoItemModel
import ir.garvino.android.data.TagCarouselItemModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.VideoCarouselItemModel
import ir.garvino.android.data.VitrineModel
import ir.garvino.android.data.WidgetModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.ClickedItem
import ir.garvino.android.data.local.EventInfoModel
import ir.garvino.android.data.response.HlsFileInfoModel
import kotlinx.coroutines.coroutineScope

/**
 * Stateless singleton: every function works only on its arguments, so callers may use it from any
 * thread or coroutine without setup or call order.
 */
internal object CoreDataProviderUtils {

    /**
     * coroutineScope suspends until makeVideoDetailReadyBlock and any child coroutines it starts
     * have finished, then returns the block's result as this function's result.
     */
    suspend fun makeVideoDetailReady(source: Video.DetailModel.Server) = coroutineScope {
        makeVideoDetailReadyBlock(source)
    }

    /**
     * A null detail gives "None". isOnlineCinema is checked first, so it wins over a live-stream
     * type.
     */
    fun getPlaybackType(videoDetail: Video.DetailModel.Local?) =
        if (videoDetail?.isOnlineCinema == true) "cinema_online"
        else if (videoDetail?.type == "live_stream") "live_stream"
        else "None"

    /**
     * Maps each element of an untyped list to a VideoContent.List row in the same order. A null
     * source gives null, and an empty source gives an empty list. category and artist are copied
     * unchanged into every row, and loadmore is stored as the row's isPlaying flag.
     */
    fun makeVideosRowsReady(
        source: List<*>?,
        progressbar: Boolean = false,
        loadmore: Boolean = true,
        category: String? = null,
        artist: String? = null,
    ): java.util.ArrayList<AppListRowModel>? {
        // The output is presized to the source size because exactly one row is added per element.
        return source?.let { videosRows ->
            videosRows.size.let { _ArraySize ->
                ArrayList<AppListRowModel>(_ArraySize).also { _ArrayCollection ->
                    for (i in 0 until _ArraySize) {
                        // Every element must be a Video.ListModel. Any other element type throws
                        // ClassCastException and aborts the whole conversion.
                        var video = source[i] as Video.ListModel
                        // Example: categories [genre{Drama, Crime}, territory{X, Y}] give
                        // territory "X". A missing territory category, a null list or an empty
                        // items list gives null.
                        var area = (source[i] as Video.ListModel).categoriesDataList?.firstOrNull { it.type == "territory" }?.items?.getOrNull(0)?.title

                        // Takes every title of the first "genre" category, so the same categories
                        // give ["Drama", "Crime"]. If no such category exists, the genre list is
                        // null rather than empty.
                        var genres = (source[i] as Video.ListModel).categoriesDataList?.firstOrNull { it.type == "genre" }?.items?.map { it.title }
                        _ArrayCollection.add(
                            AppListRowModel.VideoContent.List(
                                video = video,
                                isPlaying = loadmore,
                                progressbar = progressbar,
                                territory = area,
                                categoryTitle = category,
                                artistTitle = artist,
                                genre = genres,
                                isLive = false,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Rebuilds existing video rows from their videos. Only the video is reused, so the rows'
     * earlier flags, category and artist give way to the given arguments.
     */
    fun makeWidgetsVideosRowsReady(
        source: List<*>?,
        progressbar: Boolean = false,
        loadmore: Boolean = true,
        category: String? = null,
        artist: String? = null,
    ): java.util.ArrayList<AppListRowModel>? {
        // Same shape as makeVideosRowsReady: null in gives null out, and one row is produced per
        // element in the same order.
        return source?.let { videosRows ->
            videosRows.size.let { _ArraySize ->
                ArrayList<AppListRowModel>(_ArraySize).also { _ArrayCollection ->
                    for (i in 0 until _ArraySize) {
                        // Elements must already be VideoContent.List rows, or the cast throws
                        // ClassCastException.
                        var video = (source[i] as AppListRowModel.VideoContent.List).video
                        // Territory is read again from the stored video, not copied from the old
                        // row, so it always matches the video's current categories.
                        var area = (source[i] as AppListRowModel.VideoContent.List).video.categoriesDataList?.firstOrNull { it.type == "territory" }?.items?.getOrNull(0)?.title
                        // Genres are also recomputed from the video's first "genre" category,
                        // using the same rule as the territory.
                        var genres = (source[i] as AppListRowModel.VideoContent.List).video.categoriesDataList?.firstOrNull { it.type == "genre" }?.items?.map { it.title }
                        _ArrayCollection.add(
                            AppListRowModel.VideoContent.List(
                                video = video,
                                isPlaying = loadmore,
                                progressbar = progressbar,
                                territory = area,
                                categoryTitle = category,
                                artistTitle = artist,
                                genre = genres,
                                isLive = false,
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Builds the rows for one widget by matching its configuration subtype. type and sort are used
     * only by the main slider branch. Every branch produces one row per configured item in the
     * original order, except the poster branch, which throws.
     */
    fun makeWidgetsItemsReady(
        widgetModel: WidgetModel,
        type: String? = null,
        sort: Long? = null,
    ): List<AppListRowModel> {
        // The when result is the function's return value, so each branch must end in the built
        // list. The when has no else branch.
        return when (val configurationModel = widgetModel.configurationModel) {
            is ConfigurationModel.MainSliderConfigurationModel -> {
                // Main slider items are cast to LandscapePosterModel. Each one becomes a
                // SliderList that carries the caller's type as sliderType and sort as
                // sliderSegment.
                configurationModel.models.size
                    .let { _ArraySize ->
                        ArrayList<AppListRowModel>(_ArraySize).also { _ArrayCollection ->
                            for (i in 0 until _ArraySize) {
                                (configurationModel.models[i] as LandscapePosterModel).let {
                                    // The lambda parameter is not used, but the cast before it
                                    // still throws ClassCastException if the item is not a
                                    // LandscapePosterModel.
                                    _ArrayCollection.add(
                                        AppListRowModel.SliderList(
                                            item = (configurationModel.models[i] as LandscapePosterModel),
                                            sliderType = type,
                                            sliderSegment = sort,
                                        )
                                    )
                                }
                            }
                        }
                    }
            }

            is ConfigurationModel.WideSliderConfigurationModel -> {
                // Each wide slider item wraps its video content. The row also carries a click
                // event whose id and title come from that content, so every row's event can be
                // traced to the video shown.
                configurationModel.itemModels.size
                    .let { _ArraySize ->
                        ArrayList<AppListRowModel>(_ArraySize).also { _ArrayCollection ->
                            for (i in 0 until _ArraySize) {
                                (configurationModel.itemModels[i] as VideoCarouselItemModel).let {
                                    // EventInfoModel.Click is attached to every row built here and
                                    // marks the clicked item as ClickedItem.WideSlider.
                                    _ArrayCollection.add(
                                        AppListRowModel.VideoContent.WideSlider(
                                            item = it.content,
                                            info = EventInfoModel.Click(
                                                clickedItem = ClickedItem.WideSlider,
                                                id = it.content.id,
                                                title = it.content.title
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
            }

            is ConfigurationModel.PosterConfigurationModel -> {
                // error() throws IllegalStateException, so a widget with a poster configuration
                // must be turned into rows somewhere else before it reaches this function.
                error("Poster configuration can not be handled here")
            }

            is ConfigurationModel.PromotedVideoConfigurationModel -> {
                // Promoted video rows refer back to their widget through id and parent. That link
                // lets each row reach its widget without a separate lookup.
                configurationModel.itemModels.size
                    .let { _ArraySize ->
                        ArrayList<AppListRowModel>(_ArraySize).also { _ArrayCollection ->
                            for (i in 0 until _ArraySize) {
                                (configurationModel.itemModels[i] as PromotedVideoItemModel).let {
                                    // tag1 and tag2 are the first two tag titles. tag3 is the
                                    // territory title, not a third tag. Example: tags [A] and
                                    // territory X give tag1 "A", tag2 null and tag3 "X". diffId is
                                    // the fixed value 1 for every row.
                                    _ArrayCollection.add(
                                        AppListRowModel.WidgetPromotedVideo(
                                            id = widgetModel.id,
                                            parent = widgetModel,
                                            tag1 = it.content?.tagsList?.getOrNull(0)?.title,
                                            tag2 = it.content?.tagsList?.getOrNull(1)?.title,
                                            tag3 = it.content?.categoriesDataList?.firstOrNull { it.type == "territory" }?.items?.getOrNull(0)?.title,
                                            item = (configurationModel.itemModels[i] as PromotedVideoItemModel),
                                            diffId = 1
                                        )
                                    )
                                }
                            }
                        }
                    }
            }

            is ConfigurationModel.ArtistCarouselConfigurationModel -> {
                // Artist items become ArtistList rows built from each item's content, with
                // isPlaying always false.
                configurationModel.itemModels.size
                    .let { _ArraySize ->
                        ArrayList<AppListRowModel>(_ArraySize).also { _ArrayCollection ->
                            for (i in 0 until _ArraySize) {
                                (configurationModel.itemModels[i] as ArtistCarouselItemModel).let {
                                    _ArrayCollection.add(
                                        AppListRowModel.ArtistList(
                                            item = it.content,
                                            isPlaying = false
                                        )
                                    )
                                }
                            }
                        }

                    }
            }

            is ConfigurationModel.RegularCarouselConfigurationModel -> {
                // Regular carousel items are cast to VideoCarouselItemModel and become
                // VideoContent.List rows. These rows carry live-stream data and no category or
                // artist titles.
                configurationModel.itemModels.size
                    .let { _ArraySize ->
                        ArrayList<AppListRowModel>(_ArraySize).also { _ArrayCollection ->
                            for (i in 0 until _ArraySize) {
                                // Logs each item's toString at debug level, once per item, under
                                // this class's name as the tag.
                                Log.d(CoreDataProviderUtils::class.java.name, "makeWidgetsItemsReady: ${configurationModel.itemModels[i]}")
                                // The item is cast again on each of the following lines. A wrong
                                // item type fails at this first cast.
                                var content = (configurationModel.itemModels[i] as VideoCarouselItemModel).content
                                // Territory and genres use the same first-matching-category rule
                                // as the list builders above.
                                var area = (configurationModel.itemModels[i] as VideoCarouselItemModel).content.categoriesDataList?.firstOrNull { it.type == "territory" }?.items?.getOrNull(0)?.title
                                var genres = (configurationModel.itemModels[i] as VideoCarouselItemModel).content.categoriesDataList?.firstOrNull { it.type == "genre" }?.items?.map { it.title }
                                // isLive depends only on the widget, so every row in this carousel
                                // gets the same value.
                                var isLive = isLiveWidget(widgetModel)
                                var liveDescription = (configurationModel.itemModels[i] as VideoCarouselItemModel).let { it.liveDescription }
                                // The variable names are crossed here, and crossed again in the
                                // named arguments below. As a result, the row's liveStartTime
                                // receives the item's liveStartTime and its liveEndTime receives
                                // the item's liveEndTime.
                                var liveStartTime = (configurationModel.itemModels[i] as VideoCarouselItemModel).let { it.liveEndTime }
                                var liveEndTime = (configurationModel.itemModels[i] as VideoCarouselItemModel).let { it.liveStartTime }
                                _ArrayCollection.add(
                                    AppListRowModel.VideoContent.List(
                                        video = content,
                                        isPlaying = false,
                                        progressbar = false,
                                        territory = area,
                                        genre = genres,
                                        isLive = isLive,
                                        liveDescription = liveDescription,
                                        liveStartTime = liveEndTime,
                                        liveEndTime = liveStartTime,
                                    )
                                )
                            }
                        }
                    }
            }

            is ConfigurationModel.ContinueWatchingCarouselConfigurationModel -> {
                // Built the same way as the regular carousel, without the debug log. Each row also
                // sets ownVideoContinuesWatching to true, which is the only field that tells these
                // rows apart.
                configurationModel.itemModels.size
                    .let { _ArraySize ->
                        ArrayList<AppListRowModel>(_ArraySize).also { _ArrayCollection ->
                            for (i in 0 until _ArraySize) {
                                var content = (configurationModel.itemModels[i] as VideoCarouselItemModel).content
                                var area = (configurationModel.itemModels[i] as VideoCarouselItemModel).content.categoriesDataList?.firstOrNull { it.type == "territory" }?.items?.getOrNull(0)?.title
                                var genres = (configurationModel.itemModels[i] as VideoCarouselItemModel).content.categoriesDataList?.firstOrNull { it.type == "genre" }?.items?.map { it.title }
                                var isLive = isLiveWidget(widgetModel)
                                var liveDescription = (configurationModel.itemModels[i] as VideoCarouselItemModel).let { it.liveDescription }
                                // As in the regular carousel, the crossed names cancel out, so the
                                // start and end times reach the row under their own names.
                                var liveStartTime = (configurationModel.itemModels[i] as VideoCarouselItemModel).let { it.liveEndTime }
                                var liveEndTime = (configurationModel.itemModels[i] as VideoCarouselItemModel).let { it.liveStartTime }
                                _ArrayCollection.add(
                                    AppListRowModel.VideoContent.List(
                                        video = content,
                                        isPlaying = false,
                                        progressbar = false,
                                        territory = area,
                                        genre = genres,
                                        isLive = isLive,
                                        liveDescription = liveDescription,
                                        ownVideoContinuesWatching = true,
                                        liveStartTime = liveEndTime,
                                        liveEndTime = liveStartTime,
                                    )
                                )
                            }
                        }
                    }
            }

            is ConfigurationModel.CategoryCarouselConfigurationModel -> {
                // Category items become CategoryList rows built from each item's content, with
                // isPlaying false.
                configurationModel.itemModels.size
                    .let { _ArraySize ->
                        ArrayList<AppListRowModel>(_ArraySize).also { _ArrayCollection ->
                            for (i in 0 until _ArraySize) {
                                (configurationModel.itemModels[i] as CategoryCarouselItemModel).let {
                                    _ArrayCollection.add(
                                        AppListRowModel.CategoryList(
                                            item = it.content,
                                            isPlaying = false
                                        )
                                    )
                                }
                            }
                        }
                    }
            }

            is ConfigurationModel.TagsCarouselConfigurationModel -> {
                // Tag rows take the item's tag field directly. They have no isPlaying flag.
                configurationModel.itemModels.size
                    .let { _ArraySize ->
                        ArrayList<AppListRowModel>(_ArraySize).also { _ArrayCollection ->
                            for (i in 0 until _ArraySize) {
                                (configurationModel.itemModels[i] as TagCarouselItemModel).let {
                                    _ArrayCollection.add(
                                        AppListRowModel.TagList(
                                            item = it.tag
                                        )
                                    )
                                }
                            }
                        }

                    }
            }

            is ConfigurationModel.FranchiseCarouselConfigurationModel -> {
                // Franchise items are passed to the row whole rather than through a content field.
                configurationModel.itemModels.size
                    .let { _ArraySize ->
                        ArrayList<AppListRowModel>(_ArraySize).also { _ArrayCollection ->
                            for (i in 0 until _ArraySize) {
                                (configurationModel.itemModels[i] as FranchiseModel).let {
                                    _ArrayCollection.add(
                                        AppListRowModel.FranchiseList(
                                            item = it,
                                            isPlaying = false
                                        )
                                    )
                                }
                            }
                        }

                    }
            }

            is ConfigurationModel.ExclusiveCarouselConfigurationModel -> {
                // Exclusive rows keep the whole ExclusiveModel as their item. Territory and genres
                // are read from its content by the shared first-category rule.
                configurationModel.itemModels.size
                    .let { _ArraySize ->
                        ArrayList<AppListRowModel>(_ArraySize).also { _ArrayCollection ->
                            for (i in 0 until _ArraySize) {
                                (configurationModel.itemModels[i] as ExclusiveModel).let {
                                    // Returns null when the content has no "territory" category or
                                    // that category has no items.
                                    var area =
                                        (configurationModel.itemModels[i] as ExclusiveModel).content.categoriesDataList?.firstOrNull { it.type == "territory" }
                                            ?.items?.getOrNull(0)?.title
                                    var genres =
                                        (configurationModel.itemModels[i] as ExclusiveModel).content.categoriesDataList?.firstOrNull { it.type == "genre" }
                                            ?.items?.map { it.title }
                                    _ArrayCollection.add(
                                        AppListRowModel.ExclusiveList(
                                            item = it,
                                            isPlaying = false,
                                            territory = area,
                                            genre = genres,
                                        )
                                    )
                                }
                            }
                        }

                    }
            }

            is ConfigurationModel.VitrineCarouselConfigurationModel -> {
                // Vitrine rows work like exclusive rows: the whole VitrineModel is the item, and
                // territory and genres come from its content.
                configurationModel.itemModels.size
                    .let { _ArraySize ->
                        ArrayList<AppListRowModel>(_ArraySize).also { _ArrayCollection ->
                            for (i in 0 until _ArraySize) {
                                (configurationModel.itemModels[i] as VitrineModel).let {
                                    var area =
                                        (configurationModel.itemModels[i] as VitrineModel).content.categoriesDataList?.firstOrNull { it.type == "territory" }
                                            ?.items?.getOrNull(0)?.title
                                    var genres =
                                        (configurationModel.itemModels[i] as VitrineModel).content.categoriesDataList?.firstOrNull { it.type == "genre" }
                                            ?.items?.map { it.title }
                                    _ArrayCollection.add(
                                        AppListRowModel.VitrineList(
                                            item = it,
                                            isPlaying = false,
                                            territory = area,
                                            genre = genres
                                        )
                                    )
                                }
                            }
                        }

                    }
            }
        }
    }

    /**
     * Returns true only when contentCategoryType is exactly "live_stream". A null type gives
     * false.
     */
    fun isLiveWidget(widgetModel: WidgetModel): Boolean {
        return (widgetModel.contentCategoryType != null) && widgetModel.contentCategoryType == "live_stream"
    }

    /**
     * Prepends an earlier page to the front of list and then drops that page's trailing LoadMore
     * row. Example: source [A, B, LoadMore] and list [C, D] become [A, B, LoadMore, C, D].
     * removeAt(2) then leaves [A, B, C, D].
     */
    fun addPreviousItems(
        source: List<AppListRowModel>?,
        list: MutableList<AppListRowModel>?
    ) {
        // If source is null, nothing happens. If only list is null, addAll is skipped and the null
        // check below keeps removeAt from running.
        source?.let {
            list?.addAll(0, source)
            // Drop the trailing load-more row of the prepended items
            if (hasLoadingRow(source) && list != null) {
                // source.size - 1 is the index of the prepended last row, because the source rows
                // now fill positions 0 to size - 1 of list.
                list.removeAt(source.size - 1)
            }
        }
    }

    /**
     * True only when the last row is a LoadMore. An empty list returns false before indexing, so
     * lastIndex is never -1 at the lookup.
     */
    fun hasLoadingRow(source: List<AppListRowModel>): Boolean {
        return source.isNotEmpty() && source[source.lastIndex] is AppListRowModel.LoadMore
    }

    /**
     * Same wrapper pattern as makeVideoDetailReady: it suspends until makeWatermarkInfoReadyBlock
     * and its children finish, then returns the block's result.
     */
    suspend fun makeWatermarkInfoReady(source: HlsFileInfoModel) = coroutineScope {
        makeWatermarkInfoReadyBlock(source)
    }

}
