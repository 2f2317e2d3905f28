package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

import ir.garvino.android.data.SeasonModel

/**
 * A series: its title and, in the seasons response, its seasons.
 */
data class SeriesModel(
    @SerializedName("series_title")
    val seriesTitle: String?,
    @SerializedName("seasons")
    val seasons: List<SeasonModel>
)
