/*
 * Resolves an authorization error, given as a numeric code or a text title, to profile or account
 * level, with ACCOUNT for unmatched or null input.
 */
package ir.garvino.android.data.response

enum class AuthorizationErrorType(val title: String, val type: Int) {
    PROFILE("profile_unauthorized", 2), ACCOUNT("unauthorized", 1);

    companion object {
        fun getType(type: Int): AuthorizationErrorType = values().firstOrNull {
            it.type == type
        } ?: ACCOUNT

        fun getType(type: String?): AuthorizationErrorType = values().firstOrNull {
            it.title == type
        } ?: ACCOUNT

    }
}
