package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

/**
 * The body of a failed request.
 */
data class ErrorResponseModel(
    @SerializedName("meta")
    val meta: MetaResponseModel
)
