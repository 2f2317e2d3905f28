/*
 * Wraps the JSON "urls" array of DownloadVideoFile entries so the list can travel as a Parcelable.
 */
package ir.garvino.android.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Urlss(
    @SerializedName("urls")
    val urls: List<DownloadVideoFile>
) : Parcelable
