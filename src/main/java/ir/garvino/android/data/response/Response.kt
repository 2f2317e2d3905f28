/*
 * Gson decodes the API's JSON bodies into these models, and each one maps the top-level "data"
 * key, and usually "meta", to a typed Kotlin property. Most of them extend the sealed Response
 * class, so code can branch over them with an exhaustive when. The payload types come from the
 * data package, and MetaResponseModel carries the metadata that comes back with nearly every call.
 * Gson fills fields by reflection, so a property declared non-null can still be null at runtime
 * when its key is missing from the body.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.Artist
import ir.garvino.android.data.Category
import ir.garvino.android.data.CityModel
import ir.garvino.android.data.CommentModel
import ir.garvino.android.data.FileInfoModel
import ir.garvino.android.data.JobModel
import ir.garvino.android.data.PackageResponseData
import ir.garvino.android.data.ProvinceModel
import ir.garvino.android.data.SubscriptionModel
import ir.garvino.android.data.Tag
import ir.garvino.android.data.TicketModel
import ir.garvino.android.data.TransactionModel
import ir.garvino.android.data.TvChannelModel
import ir.garvino.android.data.TvHomeChannelModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.VideoGalleryItem
import ir.garvino.android.data.WidgetModel

/**
 * Because Response is sealed, every subclass must be declared in this package and module, so a
 * when over Response can list every case without an else branch.
 */
sealed class Response {
    /**
     * The data list is an ArrayList rather than a read-only List, so holders can add to it or
     * remove from it in place.
     */
    data class CategoriesListResponseModel(
        @SerializedName("data")
        val items: ArrayList<Category.ListModel>,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    data class CategoryDetailResponseModel(
        @SerializedName("data")
        val category: Category.DetailModel,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()


    data class ArtistDetailResponseModel(
        @SerializedName("data")
        val artist: Artist.DetailModel,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    data class CarouselArtistsListResponseModel(
        @SerializedName("data")
        val items: List<Artist.ListModel>,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    data class TagDetailResponseModel(
        @SerializedName("data")
        val tag: Tag.DetailModel,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()


    /**
     * Both keys are nullable here, unlike most siblings, so a body with no data or no meta still
     * decodes, and callers test it through isEmpty.
     */
    data class CategoriesPagerResponseModel(
        @SerializedName("data")
        val data: List<CategoriesDataResponseModel>?,
        @SerializedName("meta")
        val meta: MetaResponseModel?,
    ) : Response() {
        /**
         * This returns true for both a missing list and an empty one, so a body of {"data": []}
         * and a body with no "data" key are handled the same way.
         */
        fun isEmpty(): Boolean {
            return data.isNullOrEmpty()
        }
    }

    data class VideosListResponseModel(
        @SerializedName("data")
        val videos: List<Video.ListModel>,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()


    /**
     * The payload is typed as the Server variant of the detail model, so it keeps the shape the
     * server sends and not any other variant.
     */
    data class VideoDetailResponseModel(
        @SerializedName("data")
        val video: Video.DetailModel.Server,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    data class VideoGalleryItemsResponseModel(
        @SerializedName("data")
        val items: List<VideoGalleryItem>?,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    /**
     * This is a plain class rather than a data class, so it gets no generated equals, hashCode,
     * copy or toString, and two copies with the same items are not equal.
     */
    class VideoArtistsListResponseModel(
        @SerializedName("data")
        val items: List<VideoArtistModel>,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    data class SeasonsResponseModel(
        @SerializedName("data")
        val seriesModel: SeriesModel,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    data class SubscriptionsListResponseModel(
        @SerializedName("data")
        val items: List<SubscriptionModel>?,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    data class PurchaseResponseModel(
        @SerializedName("data")
        val purchaseActionModel: PurchaseActionModel,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()


    data class VideoCommentsListResponseModel(
        @SerializedName("data")
        val items: List<CommentModel>?,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    data class TransactionsListResponseModel(
        @SerializedName("data")
        val items: List<TransactionModel>?,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    data class TicketsListResponseModel(
        @SerializedName("data")
        val items: List<TicketModel>?,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()


    data class PostTicketResponseModel(
        @SerializedName("data")
        val ticketModel: TicketModel,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    data class DownloadUrlResponseModel(
        @SerializedName("data")
        val data: FileInfoModel,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    /**
     * It maps only "data", and Gson skips keys with no matching field, so any "meta" in the body
     * is dropped.
     */
    data class HlsUrlResponseModel(
        @SerializedName("data")
        val file: HlsFileInfoModel,
    ) : Response()

    data class JobsListResponseModel(
        @SerializedName("data")
        val items: List<JobModel>?,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    data class IspsListResponseModel(
        @SerializedName("data")
        val data: IspsResponseDataModel,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    data class ProvincesListResponseModel(
        @SerializedName("data")
        val items: List<ProvinceModel>?,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    data class CitiesListResponseModel(
        @SerializedName("data")
        val items: List<CityModel>?,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    data class TvChannelsListResponseModel(
        @SerializedName("data")
        val items: List<TvChannelModel>,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    data class TVChannelResponseModel(
        @SerializedName("data")
        val channel: TvHomeChannelModel,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    /**
     * The whole payload is nullable, so a call can succeed and still carry no package data.
     */
    data class PackagesResponseModel(
        @SerializedName("data")
        val data: PackageResponseData?,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : Response()

    /**
     * This model is nested in Response but does not extend it, so it is not a Response subtype and
     * a when over Response never includes it.
     */
    data class PackagesLinkResponseModel(
        @SerializedName("data")
        val link: String,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    )

    /**
     * The property is named homeMeta, but it still binds to the JSON key "meta" through its
     * annotation.
     */
    data class HomeWidgetsResponse(
        @SerializedName("data")
        val widgets: ArrayList<WidgetModel>,
        @SerializedName("meta")
        val homeMeta: MetaResponseModel,
    ) : Response()

    /**
     * Only "data" is mapped here, so the QR code payload is the only thing a caller can read from
     * this response.
     */
    data class GenerateQrCodeResponseModel(
        @SerializedName("data")
        val generateQrCodeResponse: GenerateQrCodeResponse
    ) : Response()

    /**
     * Like the packages link model, this one sits in the sealed class without extending Response,
     * so it is used as its own type.
     */
    data class DoneTempTokenResponseModel(
        @SerializedName("data")
        val data: DoneTempTokenResponse,
        @SerializedName("meta")
        val meta: MetaResponseModel
    )

    /**
     * Renaming the property to metaResponseModel does not change the key it binds to, which is
     * still "meta".
     */
    data class ReferenceIdStatusResponseModel(
        @SerializedName("data")
        val referenceIdStatusResponse: ReferenceIdStatusResponse,
        @SerializedName("meta")
        val metaResponseModel: MetaResponseModel
    ) : Response()

}
