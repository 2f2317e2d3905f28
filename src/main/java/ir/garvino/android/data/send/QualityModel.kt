package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

/**
 * The quality playing and the one chosen; default is "auto" while the player picks.
 */
data class QualityModel(
    @SerializedName("selected")
    val selected: String?,
    @SerializedName("default")
    val default: String?
)
