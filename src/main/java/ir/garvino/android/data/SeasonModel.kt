package ir.garvino.android.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * One season of a series with its episodes. It is a map key and its poster and episodes change
 * after it is put in maps, so it compares by identity, not by value.
 */
@Parcelize
class SeasonModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    /** HTML text. */
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("season_number")
    val seasonNumber: Int?,
    @SerializedName("episodes")
    val episodes: List<Video.ListModel>,
    @SerializedName("poster_image")
    var posterImage: ImageModel?
) : Parcelable
