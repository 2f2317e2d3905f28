/*
 * Caches the signed-in account in memory and in shared preferences through the inherited
 * getString, saveString and deleteValues calls. Each getter reads its key only while the in-memory
 * field is null, so later reads come from memory, and each setter updates the key and the field
 * together. The two models are stored as JSON through GsonUtils. setSignedOut nulls the fields
 * first and deletes the stored keys last.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.UserModel
import ir.garvino.android.data.UserProfile

object AccountUtils : SharedPreferencesUtils() {


    /**
     * The getter returns true whenever the stored flag is missing or true. Only after the flag has
     * been saved as false does the cached field decide the result.
     */
    var isFirstTime: Boolean = false
        get() {
            if (getBoolean("first_time", true))
                field = true
            return field
        }
        set(value) {
            saveBoolean("first_time", value)
            field = value
        }

    var sToken: String? = null
        get() {
            if (field == null) {
                field = getString("something_spuk_to", "")
            }
            return field
        }
        set(value) {
            // A token without the prefix gets it, so "abc" is stored as "bearer abc", while one
            // already starting with "bearer " is kept as is. Setting a token also deletes the
            // stored popup message. Null clears only the memory copy and leaves the stored key for
            // the next get to read back.
            field =
                if (value != null) {
                    (if (value.startsWith("bearer "))
                        value else "bearer $value")
                        .also {
                            deleteValues("popup_message")
                            saveString("something_spuk_to", it)
                        }
                } else {
                    null
                }
        }

    var userModel: UserModel? = null
        get() {
            if (field == null) {
                val string = getString("something_spuk_us", "")
                if (!string.isNullOrEmpty())
                    field = GsonUtils.pureGson.fromJson(string, UserModel::class.java)
            }
            return field
        }
        set(value) {
            // A null model is not written, so the stored JSON stays until its key is deleted, as
            // setSignedOut does.
            if (value != null) {
                val jsonArray = GsonUtils.gsonModel.toJson(value)
                saveString("something_spuk_us", jsonArray)
            }
            field = value
        }



    var profileToken: String? = null
        get() {
            if (field == null) {
                field = getString("something_spuk_pr", "")
            }
            return field
        }
        set(value) {
            // Null is stored as an empty string, which isActiveProfileValid treats as no active
            // profile.
            if (value != null)
                saveString("something_spuk_pr", value)
            else
                saveString("something_spuk_pr", "")
            field = value
        }


    var profileModel: UserProfile? = null
        get() {
            if (field == null) {
                val string = getString("something_spuk_profile", "")
                if (!string.isNullOrEmpty())
                    field = GsonUtils.pureGson.fromJson(string, UserProfile::class.java)
            }
            return field
        }
        set(value) {
            if (value != null) {
                val jsonArray = GsonUtils.gsonModel.toJson(value)
                saveString("something_spuk_profile", jsonArray)
            }
            field = value
        }

    fun isUserSignedIn(): Boolean {
        return !sToken.isNullOrEmpty() && userModel != null
    }

    fun isActiveProfileValid(): Boolean {
        return !profileToken.isNullOrEmpty()
    }


    fun setSignedOut() {
        sToken = null
        userModel = null
        profileToken = null
        profileModel = null
        FcmUtils.resetFcmUtils()
        // This runs after the fields are nulled. Nulling sToken, userModel and profileModel leaves
        // their stored keys in place, and the getters would otherwise reload them.
        deleteValues("something_spuk_to", "something_spuk_us","something_spuk_profile", "something_spuk_pr","popup_message")
    }

}
