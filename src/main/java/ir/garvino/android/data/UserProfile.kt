/*
 * Gson maps a profile JSON object onto this immutable record; avatar, birth_day and gender are
 * nullable, while the id, name, age type and both flags are declared non-null.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

import java.util.Date

data class UserProfile(

    @SerializedName("id")
    val profileId: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("age_type")
    val profileAgeType: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatar")
    val avatar: UserProfileAvatar?,
    @SerializedName("is_primary")
    val isPrimary: Boolean,
    @SerializedName("birth_day")
    val birthDay: Date?,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("has_pin")
    val hasPin: Boolean
)
