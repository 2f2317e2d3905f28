/*
 * Holds a user record parsed by Gson from a JSON response, with each property bound to its JSON
 * key through @SerializedName, and turns it into the app's UserModel. Callers read the response
 * into this class and then call toUserModel to get the domain object, which receives the profile,
 * location, job, flag and carrier text fields unchanged.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.CityModel
import ir.garvino.android.data.JobModel
import ir.garvino.android.data.ProvinceModel
import ir.garvino.android.data.UserModel

/**
 * Every property except gender is nullable, so a key absent from the JSON leaves it null; gender
 * takes "none" only when the constructor is called from Kotlin without it.
 */
data class UserTvModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    var firstName: String?,
    @SerializedName("family")
    var lastName: String?,
    @SerializedName("avatar")
    var avatarUrl: String?,
    @SerializedName("email")
    var emailAddress: String?,
    @SerializedName("balance")
    var balance: Long?,
    @SerializedName("province")
    var province: ProvinceModel?,
    @SerializedName("city")
    var city: CityModel?,
    @SerializedName("job")
    var job: JobModel?,
    @SerializedName("msisdn")
    var cellPhone: String?,
    @SerializedName("gender")
    var gender: String = "none",
    @SerializedName("flag")
    var flags: String?,
    @SerializedName("conditional_flag")
    var conditionalFlag: String?,
    @SerializedName("carrier_key")
    val carrierKey: String?,
    @SerializedName("carrier_name_text")
    val carrierNameText: String?,
    @SerializedName("carrier_subscription_title_text")
    val carrierSubscriptionTitleText: String?,
    @SerializedName("carrier_subscription_menu_description_text")
    val carrierSubscriptionMenuDescriptionText: String?,
    @SerializedName("carrier_subscription_user_description_text")
    val carrierSubscriptionUserDescriptionText: String?
) {

    fun toUserModel(): UserModel{
        // The first nine values go by position, and the tenth positional parameter of UserModel
        // gets null because this response has no field for it; nationalCode is likewise filled
        // with a fixed value rather than response data.
        return UserModel(id,firstName,lastName,avatarUrl,emailAddress,balance,province,city,job,null,cellPhone = cellPhone,gender = gender,flags= flags,
            conditionalFlag = conditionalFlag,
            nationalCode = "",
            carrierKey = carrierKey,
            carrierNameText = carrierNameText,
            carrierSubscriptionTitleText = carrierSubscriptionTitleText,
            carrierSubscriptionMenuDescriptionText = carrierSubscriptionMenuDescriptionText,
            carrierSubscriptionUserDescriptionText = carrierSubscriptionUserDescriptionText)
    }

}
