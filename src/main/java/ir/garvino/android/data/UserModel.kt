/*
 * The signed-in user as Gson parses it, with every field nullable, so a missing key leaves null.
 * displayName and the subscription checks derive their results from these fields on each call and
 * store nothing.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The signed-in user. conditionalFlag holds the user's state keys, comma-separated
 * ("has_subscription", "has_carrier_subscription").
 */
data class UserModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val firstName: String?,
    @SerializedName("family")
    val lastName: String?,
    @SerializedName("avatar")
    val avatarUrl: String?,
    @SerializedName("email")
    val emailAddress: String?,
    @SerializedName("balance")
    val balance: Long?,
    @SerializedName("province")
    val province: ProvinceModel?,
    @SerializedName("city")
    val city: CityModel?,
    @SerializedName("job")
    val job: JobModel?,
    @SerializedName("birth_date")
    val birthDate: Date?,
    @SerializedName("msisdn")
    val cellPhone: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("flag")
    val flags: String?,
    @SerializedName("conditional_flag")
    val conditionalFlag: String?,
    @SerializedName("national_code")
    val nationalCode: String?,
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
    /** First and last name, or the phone number when both are missing. */
    val displayName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { cellPhone.orEmpty() }

    /**
     * True only when conditionalFlag lists has_subscription; a null flag string gives false.
     */
    fun hasSubscription() = hasState("has_subscription")

    /**
     * Tested apart from hasSubscription, so a user may have either key, both or neither.
     */
    fun hasCarrierSubscription() = hasState("has_carrier_subscription")

    /**
     * Splits on commas and trims each part, so "latest, has_subscription" matches has_subscription
     * but "has_subscription_x" does not; the == true turns a null string into false.
     */
    private fun hasState(key: String) =
        conditionalFlag?.split(",")?.any { it.trim() == key } == true
}
