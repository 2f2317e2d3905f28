/*
 * Assembles the carousel rows of a video detail screen from four optional responses, in a fixed
 * order: the first season's episodes, a seasons carousel when there are several seasons, related
 * videos, artists and comments. Each section is skipped when its response is null or yields no
 * rows. Alongside the rows it returns the season-to-episodes map and the season row to select
 * first, both left null when there is no seasons response.
 */
package ir.garvino.android.utils

import android.content.Context
import com.google.gson.JsonObject
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.WidgetModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.tv.R

suspend fun makeVideoDetailRowsReadyBlock(
    seasonsResponse: CoreResponse.SeasonsResponseModel?,
    videosListResponseModel: CoreResponse.VideosListResponseModel?,
    artistsResponse: CoreResponse.VideoArtistsListResponseModel?,
    commentsResponse: CoreResponse.VideoCommentsListResponseModel?,
    videoId: String,
    context: Context,
    categoryTitle: String?
): Triple<ArrayList<AppListRowModel>, Map<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>?, AppListRowModel.Season?> {

    val list = ArrayList<AppListRowModel>()
    // Kept outside the seasons block so they can be returned; they stay null when seasonsResponse
    // is null.
    var seasonMap: Map<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>? = null
    var currentSeasonRow : AppListRowModel.Season? = null

    // Make seasons rows ready
    seasonsResponse?.let {

        // todaysSeason, when non-null, later overrides which season row is selected.
        val (todaysSeason, seasons) = DataProviderUtils.makeSeasonsReady(videoId, it)
        seasonMap = seasons

        // Show the first season's episodes
        seasonMap?.keys?.firstOrNull()?.let { currentSeason ->
            seasonMap?.get(currentSeason)?.let { episodes ->
                val episodesWidget = WidgetModel(
                    id = "id_episodes_carousel",
                    type = "episodes",
                    displayTitle = context.getString(
                        if (seasonMap?.size!! > 1)
                            R.string.episode_carousel_title
                        else R.string.single_season_episode_carousel_title
                    ),
                    configurationObject = JsonObject()
                )

                // Uses the map's first key; its title is the multi-season string when the map has
                // more than one entry, e.g. three seasons, and the single-season string otherwise.
                list.add(
                    AppListRowModel.WidgetCarousel.Episodes(
                        id = "id_episodes_carousel",
                        widget = episodesWidget,
                        episodes = episodes,
                        spanCount = 1
                    )
                )
            }
        }

        val seasonsList = mutableListOf<AppListRowModel.Season>()
        seasonMap?.keys?.forEachIndexed { index, season ->
            val episodes = seasonMap?.get(season)

            // Each season gets its own episodes carousel, with an id prefixed by its index, e.g.
            // "0-id_episodes_carousel" and "1-id_episodes_carousel", while the widget id stays
            // shared; a season with no map entry gets an empty episode list.
            val episodesWidgetItem = AppListRowModel.WidgetCarousel.Episodes(
                id = "${index}-id_episodes_carousel",
                widget = WidgetModel(
                    id = "id_episodes_carousel",
                    type = "episodes",
                    displayTitle = context.getString(
                        if (seasonMap?.size!! > 1)
                            R.string.episode_carousel_title
                        else R.string.single_season_episode_carousel_title
                    ),
                    configurationObject = JsonObject()
                ),
                spanCount = 1,
                episodes = episodes ?: listOf()
            )

            // Mutates the SeasonModel itself, which is also the map key, so the returned seasonMap
            // sees the borrowed poster; it stays null if the season has no episodes.
            if (season.posterImage == null)
                season.posterImage = season.episodes.firstOrNull()?.posterImage

            seasonsList.add(
                AppListRowModel.Season(
                    season,
                    episodesCarousel = episodesWidgetItem
                )
            )

            // By default the first season row is the one selected.
            if (index == 0)
                currentSeasonRow = seasonsList[0]
        }

        if (todaysSeason != null) {
            // When a today's season exists it replaces the default; if no row has its id, find
            // returns null and no season is selected.
            currentSeasonRow = seasonsList.find { item -> item.seasonModel.id == todaysSeason?.id }
        }

        // Make seasons carousel ready if there's more than one season
        if (seasonsList.size > 1) {
            // A single season gets no seasons carousel, only its episodes carousel added above.
            val seasonsCarousel = AppListRowModel.WidgetCarousel.SeasonCarousel(
                id = "id_season_carousel",
                widget = WidgetModel(
                    id = "id_season_carousel",
                    type = "seasons",
                    displayTitle = context.getString(R.string.season_carousel_title),
                    configurationObject = JsonObject()
                ),
                spanCount = 1,
                seasons = seasonsList,
            )
            list.add(seasonsCarousel)
        }
    }


    // Make Videos Carousel rows ready
    videosListResponseModel?.let {
        // Only the first element of the result, the video rows, is used; the span count of 2
        // applies to those rows, while the carousel itself uses 1.
        val videosWidgetItem = DataProviderUtils.makeVideosListReady(
            it, spanCount = 2, isLoadMore = false,
            isBookmark = false, categoryTitle = categoryTitle, artistTitle = null
        )

        // An empty video list adds no carousel.
        if (videosWidgetItem.first.isNotEmpty())
            list.add(
                AppListRowModel.WidgetCarousel.DummyCarousel(
                    id = "id_videos_carousel",
                    widget = WidgetModel(
                        id = "id_videos_carousel",
                        type = "regular_carousel",
                        displayTitle = context.getString(R.string.fragment_bundle_contents),
                        configurationObject = JsonObject()
                    ),
                    items = videosWidgetItem.first.toList(),
                    spanCount = 1
                )
            )
    }

    // Make artists carousel ready
    val artistsWidgetItem = DataProviderUtils.makeArtistsRowsReady(artistsResponse)

    // True only when the artist rows are non-null and non-empty.
    if (artistsWidgetItem?.isEmpty() == false)
        list.add(
            AppListRowModel.WidgetCarousel.DummyArtist(
                id = "id_artists_carousel",
                widget = WidgetModel(
                    id = "id_artists_carousel",
                    type = "artist_carousel",
                    displayTitle = context.getString(R.string.artists_carousel_title),
                    configurationObject = JsonObject()
                ),
                artists = artistsWidgetItem,
                spanCount = 1
            )
        )

    // Make comments carousel ready
    val commentsWidgetItem = DataProviderUtils.makeCommentRowsReady(commentsResponse, videoId = videoId)

    // Same null-and-empty rule as for artists; nextPageUrl is null when commentsResponse or its
    // meta next URL is null.
    if (commentsWidgetItem?.isEmpty() == false)
        list.add(
            AppListRowModel.WidgetCarousel.DummyComments(
                id = "id_comments_carousel",
                widget = WidgetModel(
                    id = "id_comments_carousel",
                    type = "comments",
                    displayTitle = context.getString(R.string.comments_carousel_title),
                    configurationObject = JsonObject()
                ),
                comments = commentsWidgetItem,
                videoId = videoId,
                nextPageUrl = commentsResponse?.meta?.nextUrl
            )
        )

    // Rows, season map and selected season row, matching the fields declared at the top.
    return Triple(list, seasonMap, currentSeasonRow)
}
