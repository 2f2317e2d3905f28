/*
 * One server comment: its id, the author's UserModel, the text and a creation Date, all but id
 * nullable.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

import java.util.Date

data class CommentModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("user")
    val userModel: UserModel?,
    @SerializedName("creation_date")
    val creationDate: Date?,
    @SerializedName("text")
    val text: String?
)
