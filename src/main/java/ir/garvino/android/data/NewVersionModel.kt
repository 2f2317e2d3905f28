package ir.garvino.android.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A downloaded update: its download id, the update it belongs to, the build that downloaded it
 * and the apk path.
 */
@Parcelize
data class NewVersionModel(
    @SerializedName("download_id")
    val downloadId: Long,
    @SerializedName("update_id")
    val updateId: String,
    @SerializedName("installed_build_number")
    val installedBuildNumber: Int,
    @SerializedName("file_path")
    val filePath: String,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("gif_url")
    val gifUrl: String? = null
) : Parcelable
