/*
 * Builds relative API paths for video contents, artists, tags, categories, live channels and the
 * user's bookmarks, each by formatting ids into a fixed template. Listing and search paths append
 * the query that getFilterQuery builds from a FilterModel as key=value pairs. The object extends
 * ElsazoConnectionUtils and adds one check that classifies playback report errors by response
 * code.
 */
package ir.garvino.android.utils

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.utils.ElsazoConnectionUtils

import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.local.UrlParameterModel
import java.net.URLEncoder

object BaseConnectionUtils : ElsazoConnectionUtils() {

    /**
     * With a null filter, getFilterQuery returns "", which leaves "/video-contents?" with an empty
     * query.
     */
    fun getVideoContentFilterUrl(filterModel: FilterModel?): String {
        return "/video-contents?${getFilterQuery(filterModel)}"
    }

    fun getArtistDetailUrl(artistId: String): String {
        // %s inserts the id unchanged, so id "42" gives "/artists/42"; ids are not URL-encoded on
        // these paths.
        return "/artists/%s".format(artistId)
    }

    fun getTagDetailUrl(tagId: String): String {
        return "/tags/%s".format(tagId)
    }

    fun getCategoryDetailUrl(categoryId: String): String {
        return "/categories/%s".format(categoryId)
    }

    fun getSearchUrl(query: String?,filterModel: FilterModel?): String {
        // The query is URL-encoded. "&" is always appended, so an empty filter gives e.g.
        // "/search?query=x&".
        val urlBuilder = StringBuilder("/search?query=%s".format(query?.let { URLEncoder.encode(it, "UTF-8") }))
        urlBuilder.append("&").append(getFilterQuery(filterModel))
        return urlBuilder.toString()
    }

    fun getVideoArtistsListUrl(videoId: String): String {
        return "/video-contents/%s/artists".format(videoId)
    }

    fun getVideoCommentsUrl(videoId: String): String {
        return "/video-contents/%s/comments".format(videoId)
    }

    fun getBundleContentsUrl(bundleId: String): String {
        return "/video-contents/%s/items".format(bundleId)
    }

    fun getVideoDetail(videoId: String): String {
        return "/video-contents/%s".format(videoId)
    }

    fun getBookmarkedMoviesUrl(): String {
        return getBookmarkedItemsUrl("single_video")
    }

    fun getBookmarkedBundlesUrl(): String {
        return getBookmarkedItemsUrl("video_content_list")
    }

    fun getBookmarkedSeriesUrl(): String {
        return getBookmarkedItemsUrl("series")
    }

    /**
     * The three bookmark getters share this method, and the type becomes the video_content_type
     * value: "series" gives "/users/_self/bookmarks?video_content_type=series".
     */
    fun getBookmarkedItemsUrl(type: String?): String {
        return "/users/_self/bookmarks?video_content_type=%s".format(type)
    }

    fun getSeriesSeasonsUrl(videoId: String): String {
        return "/video-contents/%s/series".format(videoId)
    }

    /**
     * Both ids are inserted in order, so content 10 and file 5 give
     * "/video-contents/10/files/5/url". getPlaybackReportUrl uses the same pair with "/playback".
     */
    fun getHlsUrl(videoContentId: String, videoFileId: String): String {
        return "/video-contents/%s/files/%s/url".format(videoContentId, videoFileId)
    }

    fun getLiveUrl(id:String): String {
        return "/live-channels/%s/url".format(id)
    }

    fun getPlaybackReportUrl(videoContentId: String, videoFileId: String): String {
        return "/video-contents/%s/files/%s/playback".format(videoContentId, videoFileId)
    }

    fun getLivePlaybackReportUrl(id:String): String {
        return "/live-channels/%s/playback".format(id)
    }

    fun getSubmitLikeUrl(videoContentId: String): String {
        return "/video-contents/%s/like".format(videoContentId)
    }

    fun getSubmitDisLikeUrl(videoContentId: String): String {
        return "/video-contents/%s/dislike".format(videoContentId)
    }

    /**
     * Builds key=value pairs in a fixed order: flags, order, person, tags, types, then categories,
     * genres and countries. Example: 4K and HD set, default sort, categories 3 and 7 gives
     * "_4k=true&hd=true&categories=3&categories=7". A null filter returns "".
     */
    fun getFilterQuery(filterModel: FilterModel?): String {
        // The list is created only once a filter is present; with a null filter the method goes
        // straight to returning the empty query.
        var queryParams: MutableList<UrlParameterModel>
        var query = ""
        if (filterModel != null) {
            queryParams = ArrayList()
            // Each flag adds its key with the value "true" only when it is set. A false flag adds
            // nothing rather than "false".
            if (filterModel._4k) queryParams.add(
                UrlParameterModel(
                    "_4k",
                    "true"
                )
            )
            if (filterModel.freeTraffic) queryParams.add(
                UrlParameterModel(
                    "free_traffic",
                    "true"
                )
            )
            if (filterModel.dubbed) queryParams.add(
                UrlParameterModel(
                    "dubbed",
                    "true"
                )
            )
            if (filterModel.subtitle) queryParams.add(
                UrlParameterModel(
                    "subtitle",
                    "true"
                )
            )
            if (filterModel.hd) queryParams.add(UrlParameterModel("hd", "true"))

            // The order key is sent only for a non-default sort and carries that sort's value
            // field, so the default sort leaves it out entirely.
            if (filterModel.sortBy != FilterUtils.sortByDefault)
                queryParams.add(UrlParameterModel("order", filterModel.sortBy.value))

            //@ArtistId
            val artistId = filterModel.artistId
            artistId?.let {
                queryParams.add(UrlParameterModel("person", it))
            }
            filterModel.tagId?.let {
                queryParams.add(UrlParameterModel("tags", it))
            }

            //@ContentType
            val filterContentType = filterModel.type
            filterContentType?.let {
                queryParams.add(UrlParameterModel("types", it))
            }

            //@Category Ids
            filterModel.selectedCategories?.forEach {
                filterModel.selectedCategories?.let { categories ->
                    if (categories.isNotEmpty()) {
                        queryParams.add(UrlParameterModel("categories", it.id))
                    }
                }
            }

            //@Genre Ids
            filterModel.selectedGenres?.forEach {
                filterModel.selectedGenres?.let { genre ->
                    if (genre.isNotEmpty()) {
                        queryParams.add(UrlParameterModel("genres", it.id))
                    }
                }
            }

            //@Country Ids
            filterModel.selectedTerritories?.forEach {
                filterModel.selectedTerritories?.let { country ->
                    if (country.isNotEmpty()) {
                        queryParams.add(UrlParameterModel("countries", it.id))
                    }
                }
            }

            // Pairs are joined with "&" only between entries, with none leading or trailing. Keys
            // and values are concatenated as they are, without encoding.
            queryParams.forEachIndexed { index, model ->
                if (index != 0) {
                    query = query.plus("&")
                }
                query = query.plus("${model.key}=${model.value}")
            }
        }

        return query
    }

    /**
     * Only response code 409 counts as serious; every other code, success codes included, returns
     * false.
     */
    fun isSeriousReportPlaybackError(errorModel: ErrorModel): Boolean {
        return errorModel.responseCode == 409
    }
}
