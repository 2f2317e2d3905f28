/*
 * Backs an artist detail screen: the first request loads the artist with a first page of videos,
 * and later requests append more video pages to the same rows. Each request reads nextApiUrl, and
 * handleListResponse turns each response type into adapter rows. It returns whether any rows
 * exist, along with the string the row builder produced. The isLoading flag is set by fetchMore
 * and cleared when a list response is handled, so load-more calls cannot overlap.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.Artist
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.network.AppApi
import ir.garvino.android.tv.R
import ir.garvino.android.utils.BaseConnectionUtils
import ir.garvino.android.utils.DataProviderUtils

class ArtistDetailViewModel(val artistId: String, applicationContext: Application) :
    FilterableListViewModel(applicationContext) {

    private val _selectedItem: MutableLiveData<AppListRowModel.VideoContent.List> = MutableLiveData()
    val selectedItem: LiveData<AppListRowModel.VideoContent.List>
        get() = _selectedItem

    private val _artist: MutableLiveData<Artist> = MutableLiveData()
    val artist: LiveData<Artist>
        get() = _artist

    /**
     * Retrying from the message view is handed to the screen as a restart UI action.
     */
    override val messageViewCallback: MessageView.SimpleCallbacks =
        object : MessageView.SimpleCallbacks() {
            override fun onButtonClicked(messageModel: MessageModel?) {
                setUiAction(UiActions.Tv.ArtistDetail.RestartArtistDetail)
            }
        }

    /**
     * Messages are customized before the first request is sent, so that request's loading and
     * empty states already use the artist texts.
     */
    init {
        customizeMessageModels()
        sendServerRequest(false)
    }

    /**
     * With a filter set, the parent builds the URL; otherwise loading starts from this artist's
     * detail URL.
     */
    override fun generateFirstRequestUrl(): String? {
        return if (_filterModel.value?.isSet() == true) super.generateFirstRequestUrl() else
            BaseConnectionUtils.getArtistDetailUrl(artistId)
    }

    /* Request Functions */
    override fun isListRequest(requestCode: Int): Boolean =
        setOf(351, 110, 111).contains(requestCode)

    /**
     * Nothing is sent while nextApiUrl is null.
     */
    fun getArtistDetail() {
        nextApiUrl?.let {
            sendRequest(
                AppApi.retrofitService.getArtistDetailAsync(it),
                110
            )
        }
    }

    /**
     * Further pages arrive as plain video lists under request code 111.
     */
    fun getArtistDetailLoadMore() {
        nextApiUrl?.let {
            sendRequest(
                AppApi.retrofitService.getVideosListAsync(it),
                111
            )
        }
    }

    override suspend fun handleListResponse(response: Any?, requestCode: Int): Pair<Boolean, String?>? {
        isLoading = false
        return when (response) {
            is CoreResponse.VideosListResponseModel -> {
                // isLoadMore with previousRows appends the page to the current rows; the artist
                // name stays null until a detail response has set it.
                val rows = DataProviderUtils.makeVideosListReady(
                    response,
                    spanCount = spanCount,
                    isLoadMore = true,
                    artistTitle = _artist.value?.name,
                    previousRows = _adapterRows.value
                )
                _adapterRows.value = rows.first
                Pair(_adapterRows.value.isNullOrEmpty().not(), rows.second)
            }
            is CoreResponse.ArtistDetailResponseModel -> {
                // A detail response replaces all rows instead of appending to them.
                val rows = DataProviderUtils.makeArtistDetailReady(response, spanCount = spanCount)
                _artist.value = response.artist
                _adapterRows.value = rows.first
                Pair(_adapterRows.value.isNullOrEmpty().not(), rows.second)
            }
            else -> {
                super.handleListResponse(response, requestCode)
            }
        }
    }

    override fun getNormalData() {
        getArtistDetail()
    }

    override fun getLoadMoreData() {
        getArtistDetailLoadMore()
    }

    /* Public Functions */
    fun fetchMore() {
        // Skips the call while a previous page is still loading.
        if (isLoading) return
        isLoading = true
        getLoadMoreData()
    }

    fun updateSelectedItem(selectedItem: AppListRowModel.VideoContent.List) {
        _selectedItem.value = selectedItem
    }

    fun customizeMessageModels() {
        emptyMessageModel.descriptionTextRes = R.string.message_empty_artist_detail
        loadingMessageModel.descriptionTextRes = R.string.message_loading_artist_detail
    }

}
