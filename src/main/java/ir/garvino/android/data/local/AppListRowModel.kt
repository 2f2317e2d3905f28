package ir.garvino.android.data.local

import dev.elsazo.android.data.ElsazoListRowModel
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.Artist as ArtistModel
import ir.garvino.android.data.Category as CategoryModel
import ir.garvino.android.data.CommentModel
import ir.garvino.android.data.ConfigurationModel
import ir.garvino.android.data.ExclusiveModel
import ir.garvino.android.data.FranchiseModel
import ir.garvino.android.data.LandscapePosterModel
import ir.garvino.android.data.NavigationConfigurationModel
import ir.garvino.android.data.PromotedVideoItemModel
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.Tag as TagModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.VitrineModel
import ir.garvino.android.data.WidgetModel
import ir.garvino.android.data.response.SessionModel

/**
 * One item of a list screen: a card, a carousel of cards, or a row of a static adapter.
 *
 * Constructor parameters keep the names the row builders pass; the properties carry the names the
 * cards and bindings read. Not sealed: screens switch over the few row kinds they show.
 */
abstract class AppListRowModel : ElsazoListRowModel() {

    abstract val id: String

    /**
     * View type for the static adapters (ConfigAdapter, SeasonsAdapter) and filter kind for the
     * filter grids. Rows shown by leanback presenters keep 0.
     */
    open val type: Int get() = 0

    /**
     * Where a click on this row leads; null when the row opens nothing.
     */
    open fun getNavigationConfiguration(): NavigationConfigurationModel? = null

    /**
     * The analytics event a click on this row sends; null for rows that are not tracked.
     */
    open fun getClickEventInfoModel(): EventInfoModel? = null

    sealed class VideoContent : AppListRowModel() {
        abstract val video: Video.ListModel

        override val id get() = video.id

        override fun getNavigationConfiguration(): NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.VideoDetail(video)

        /**
         * A video card. [territory] and [genre] are the titles shown on it; live rows also carry
         * the programme's start and end time.
         */
        class List(
            override val video: Video.ListModel,
            isPlaying: Boolean = false,
            progressbar: Boolean = false,
            territory: String? = null,
            type: String? = null,
            sort: String? = null,
            genre: kotlin.collections.List<String>? = null,
            val isLive: Boolean = false,
            liveDescription: String? = null,
            liveStartTime: String? = null,
            liveEndTime: String? = null,
            ownVideoContinuesWatching: Boolean = false,
            val categoryTitle: String? = null,
            val artistTitle: String? = null,
            val isRecommendation: Boolean = false,
            val showCountryTag: Boolean = false,
            val spanCount: Int = 1,
            val showProgress: Boolean = false,
        ) : VideoContent() {
            val country = territory
            val genres = genre
            val startTime = liveStartTime
            val endTime = liveEndTime
            val isContinueWatching = ownVideoContinuesWatching
            val isOnlineCinema get() = video.isOnlineCinema

            /** The content id, which the live conditional-props refresh matches on. */
            val id_2 get() = video.id
        }

        class WideSlider(item: Video.ListModel, private val info: EventInfoModel.Click) : VideoContent() {
            override val video = item

            override fun getClickEventInfoModel() = info
        }
    }

    class SliderList(item: LandscapePosterModel, sliderType: String?, sliderSegment: Long?) : AppListRowModel() {
        val landscapePosterModel = item

        /** Device-to-server clock offset in ms, for the premiere count-down. */
        val offset = sliderSegment

        override val id get() = landscapePosterModel.imagePath.orEmpty()
    }

    class CategoryList(item: CategoryModel.ListModel, isPlaying: Boolean) : AppListRowModel() {
        val category = item
        override val id get() = category.id

        override fun getNavigationConfiguration(): NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.CategoryDetail(category)
    }

    /** A genre is a category of type "genre", so it opens the category page. */
    class GenreList(item: CategoryModel.ListModel, isPlaying: Boolean) : AppListRowModel() {
        val genreModel = item
        override val id get() = genreModel.id

        override fun getNavigationConfiguration(): NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.CategoryDetail(genreModel)
    }

    class ArtistList(item: ArtistModel.ListModel, isPlaying: Boolean, spanCount: Int = 1) : AppListRowModel() {
        val artist = item
        override val id get() = artist.id

        override fun getNavigationConfiguration(): NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.ArtistDetail(artist)
    }

    class TagList(item: TagModel.ListModel) : AppListRowModel() {
        val tag = item
        override val id get() = tag.id

        override fun getNavigationConfiguration(): NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.TagDetail(tag)
    }

    class FranchiseList(item: FranchiseModel, isPlaying: Boolean) : AppListRowModel() {
        val data = item
        override val id get() = data.content?.id ?: data.persianName.orEmpty()

        override fun getNavigationConfiguration() =
            data.content?.let { NavigationConfigurationModel.WithModel.VideoDetail(it) }
    }

    class ExclusiveList(
        item: ExclusiveModel,
        isPlaying: Boolean,
        territory: String?,
        genre: List<String>?
    ) : AppListRowModel() {
        val data = item
        val country = territory
        val genres = genre
        override val id get() = data.id

        override fun getNavigationConfiguration(): NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.VideoDetail(data.content)

        override fun getClickEventInfoModel() =
            EventInfoModel.Click(ClickedItem.ExclusiveItem, data.content.id, data.content.title)
    }

    class VitrineList(
        item: VitrineModel,
        isPlaying: Boolean,
        territory: String?,
        genre: List<String>?
    ) : AppListRowModel() {
        val data = item
        val country = territory
        val genres = genre
        override val id get() = data.content.id

        override fun getNavigationConfiguration(): NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.VideoDetail(data.content)

        override fun getClickEventInfoModel() =
            EventInfoModel.Click(ClickedItem.VitrineItem, data.content.id, data.content.title)
    }

    /**
     * A promoted video with up to two tag titles and its country.
     */
    class WidgetPromotedVideo(
        override val id: String,
        parent: WidgetModel,
        tag1: String?,
        tag2: String?,
        tag3: String?,
        item: PromotedVideoItemModel,
        diffId: Int
    ) : AppListRowModel() {
        val data = item
        val tagOne = tag1
        val tagTwo = tag2
        val country = tag3

        override fun getNavigationConfiguration(): NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.PromotedVideoDetails(data)
    }

    class WidgetPoster(
        override val id: String,
        val posterModel: ConfigurationModel.PosterConfigurationModel
    ) : AppListRowModel()

    /**
     * A comment of [videoId]; a click opens that video's comment list.
     */
    class CommentList(item: CommentModel, isVertical: Boolean, private val videoId: String?) : AppListRowModel() {
        val comment = item
        val verticalList = isVertical
        override val id get() = comment.id

        override fun getNavigationConfiguration() = videoId?.let {
            NavigationConfigurationModel.WithUrl("comments_list", it, null, null)
        }
    }

    /**
     * A season card of the video detail page; [episodes] is the carousel shown when it is chosen.
     */
    class Season(val seasonModel: SeasonModel, episodesCarousel: WidgetCarousel.Episodes) : AppListRowModel() {
        val episodes = episodesCarousel
        override val id get() = seasonModel.id
    }

    /** An episode in the player's episode list. */
    class SeasonEpisode(item: Video.ListModel, val isSelected: Boolean) : AppListRowModel() {
        val episodeModel = item
        override val id get() = episodeModel.id
        override val type get() = 261
    }

    /** A season header of the player's episode list with the season's episodes. */
    class SeasonListHeader(
        season: SeasonModel,
        episodeList: List<SeasonEpisode>,
        gridSpanCount: Int
    ) : AppListRowModel() {
        val seasonModel = season
        val episodes = episodeList
        val spanSize = gridSpanCount
        override val id get() = seasonModel.id
        override val type get() = 260
    }

    /**
     * An episode card of the video detail page. A click plays the episode with all seasons of the
     * series, so the player can move between episodes; an episode without a file opens its page.
     */
    class VideoDetailEpisode(
        val episodeModel: Video.ListModel,
        isSelected: Boolean,
        isLastEpisodeOfSeries: Boolean = false,
        indexOfEpisodeInSeason: Int = 0,
        isLoading: Boolean = false,
        private val episodeAllSeasonsList: Map<SeasonModel, List<Video.ListModel>> = emptyMap()
    ) : AppListRowModel() {
        var isFocused = false
        override val id get() = episodeModel.id

        private val primaryFile get() = episodeModel.videoFiles?.primaryFiles?.firstOrNull()

        /** Whether a click plays the episode at once. */
        val fastPlaying get() = primaryFile != null

        override fun getNavigationConfiguration(): NavigationConfigurationModel =
            primaryFile?.let {
                NavigationConfigurationModel.WithModel.PlayBack(
                    episodeModel,
                    PlayerFileModel.Video.Episode(
                        it.id,
                        episodeModel.id,
                        episodeModel.posterImage,
                        episodeModel.coverImage,
                        episodeModel.formattedVideoTitle(),
                        episodeAllSeasonsList,
                        episodeModel.formattedVideoDescription()
                    )
                )
            } ?: NavigationConfigurationModel.WithModel.VideoDetail(episodeModel)
    }

    class ActiveSessions(val sessionModel: SessionModel) : AppListRowModel() {
        val ip get() = sessionModel.ipAddress
        override val id get() = sessionModel.key
    }

    /** The placeholder card shown while the next page loads. */
    class LoadMore(val messageModel: MessageModel, diffId: Int) : AppListRowModel() {
        override val id = "load_more_$diffId"
    }

    class Header(val title: String) : AppListRowModel() {
        override val id get() = title
    }

    sealed class Summery : AppListRowModel() {
        /** The description on top of a category page. */
        class Category(val body: String, span: Int) : Summery() {
            override val id get() = "summery"
        }
    }

    /**
     * The "show more" card at the end of a carousel; it opens the full list.
     */
    sealed class More(private val navigationConfiguration: NavigationConfigurationModel.WithUrl) : AppListRowModel() {
        override val id get() = "more_${navigationConfiguration.type}"

        override fun getNavigationConfiguration() = navigationConfiguration

        class Video(navigationConfiguration: NavigationConfigurationModel.WithUrl) : More(navigationConfiguration)
        class Artist(navigationConfiguration: NavigationConfigurationModel.WithUrl) : More(navigationConfiguration)
        class Category(navigationConfiguration: NavigationConfigurationModel.WithUrl) : More(navigationConfiguration)
        class Comment(navigationConfiguration: NavigationConfigurationModel.WithUrl) : More(navigationConfiguration)
        class Genre(navigationConfiguration: NavigationConfigurationModel.WithUrl) : More(navigationConfiguration)
    }

    /**
     * A titled row of cards built from one widget.
     */
    sealed class WidgetCarousel(override val id: String, val appWidgetModel: WidgetModel) : AppListRowModel() {
        abstract val items: List<AppListRowModel>

        /** The card after the items that opens the full list, if the carousel has more. */
        open val more: AppListRowModel? get() = null

        class Category(id: String, widget: WidgetModel, override val items: List<CategoryList>, diffId: Int) :
            WidgetCarousel(id, widget)

        class ContinueWatching(id: String, widget: WidgetModel, override val items: List<VideoContent.List>, diffId: Int) :
            WidgetCarousel(id, widget) {
            /** Opens the whole continue-watching list. */
            override val more = More.Video(
                NavigationConfigurationModel.WithUrl("continue_watching", null, null, "/users/_self/profile/continue-watching")
            )
        }

        class Main(id: String, widget: WidgetModel, override val items: List<SliderList>, diffId: Int) :
            WidgetCarousel(id, widget)

        class Promoted(id: String, widget: WidgetModel, override val items: List<WidgetPromotedVideo>, diffId: Int) :
            WidgetCarousel(id, widget)

        class PromotedVideos(id: String, widget: WidgetModel, override val items: List<WidgetPromotedVideo>, diffId: Int) :
            WidgetCarousel(id, widget)

        class Vitrine(id: String, widget: WidgetModel, override val items: List<VitrineList>, diffId: Int) :
            WidgetCarousel(id, widget)

        class Franchise(id: String, widget: WidgetModel, override val items: List<FranchiseList>, diffId: Int) :
            WidgetCarousel(id, widget)

        class Tag(id: String, widget: WidgetModel, override val items: List<TagList>, diffId: Int) :
            WidgetCarousel(id, widget)

        class Regular(id: String, widget: WidgetModel, override val items: List<VideoContent.List>, diffId: Int) :
            WidgetCarousel(id, widget)

        class LiveStream(id: String, widget: WidgetModel, override val items: List<VideoContent.List>, diffId: Int) :
            WidgetCarousel(id, widget)

        class Exclusive(id: String, widget: WidgetModel, override val items: List<ExclusiveList>, diffId: Int) :
            WidgetCarousel(id, widget)

        class Artist(id: String, widget: WidgetModel, override val items: List<ArtistList>, diffId: Int) :
            WidgetCarousel(id, widget)

        /** The trailing row that stands for the next page while it loads. */
        class LoadMore(widgetModel: WidgetModel, override val items: List<AppListRowModel.LoadMore>) :
            WidgetCarousel(widgetModel.id, widgetModel)

        class Episodes(id: String, widget: WidgetModel, episodes: List<VideoDetailEpisode>, spanCount: Int) :
            WidgetCarousel(id, widget) {
            override val items = episodes
        }

        class SeasonCarousel(id: String, widget: WidgetModel, spanCount: Int, seasons: List<Season>) :
            WidgetCarousel(id, widget) {
            override val items = seasons
        }

        class DummyCarousel(id: String, widget: WidgetModel, override val items: List<AppListRowModel>, spanCount: Int) :
            WidgetCarousel(id, widget)

        class DummyArtist(id: String, widget: WidgetModel, artists: List<ArtistList>, spanCount: Int) :
            WidgetCarousel(id, widget) {
            override val items = artists
        }

        /**
         * The comments of [videoId]; when there is a next page the row ends with a card that
         * opens the whole comment list.
         */
        class DummyComments(
            id: String,
            widget: WidgetModel,
            comments: List<CommentList>,
            videoId: String,
            nextPageUrl: String?
        ) : WidgetCarousel(id, widget) {
            override val items = comments
            override val more = nextPageUrl?.let {
                More.Comment(NavigationConfigurationModel.WithUrl("comments_list", videoId, null, null))
            }
        }
    }

    sealed class WidgetSlider : AppListRowModel() {
        class Wide(override val id: String, widgetModel: WidgetModel, val items: List<VideoContent>, diffId: Int) :
            WidgetSlider()
    }

    /**
     * Rows of the player's settings dialog: a setting, a section of options, an option.
     */
    sealed class Config : AppListRowModel() {
        class ConfigList(val configModel: ConfigModel, val selected: Boolean = false) : Config() {
            override val id get() = configModel.id
        }

        class OptionList(val optionItemModel: OptionItemModel, val configType: String, val textSize: Float) : Config() {
            override val id get() = optionItemModel.id ?: optionItemModel.value.toString()
            override val type get() = 252
        }

        class SectionList(val optionSectionModel: OptionSectionModel, val items: List<OptionList>, val spanSize: Int) :
            Config() {
            override val id get() = optionSectionModel.configType
            override val type get() = 251
        }
    }

    /**
     * A choice of the search and tag filters. [type] tells the filter kind: 22 category, 33 genre,
     * 180 territory, 190 sort order, 191 video type.
     */
    sealed class FilterGrid : AppListRowModel() {
        abstract val title: String?
        abstract var selected: Boolean

        /** The id of the chosen value. */
        abstract val id_2: String?

        override val id get() = "${type}_$id_2"

        data class CategoryGridRow(val category: CategoryModel.DetailModel, override var selected: Boolean) : FilterGrid() {
            override val title get() = category.title
            override val id_2 get() = category.id
            override val type get() = 22
        }

        data class GenreGridRow(val genreModel: CategoryModel.DetailModel, override var selected: Boolean) : FilterGrid() {
            override val title get() = genreModel.title
            override val id_2 get() = genreModel.id
            override val type get() = 33
        }

        data class TerritoryGridRow(val territoryModel: CategoryModel.DetailModel, override var selected: Boolean) :
            FilterGrid() {
            override val title get() = territoryModel.title
            override val id_2 get() = territoryModel.id
            override val type get() = 180
        }

        data class SortByGridRow(val sortByModel: SortByModel, override var selected: Boolean) : FilterGrid() {
            override val title get() = sortByModel.title
            override val id_2 get() = sortByModel.id
            override val type get() = 190
        }

        data class VideoTypeGridRow(val videoTypeModel: VideoTypeModel?, override var selected: Boolean) : FilterGrid() {
            override val title get() = videoTypeModel?.title
            override val id_2 get() = videoTypeModel?.id
            override val type get() = 191
        }
    }
}
