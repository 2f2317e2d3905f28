// The project's stand-in for its backend: the signed-in user's own record, and the profiles each
// user has (the catalogue's "profiles", copied for each user on first use) with their PINs, the
// codes sent to reset a PIN and the profile tokens a switch gives (per run).
package ir.garvino.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal val PIN_RESET_CODE = Route("GET /users/profile/reset-pin/{id}")
internal val PIN_RESET_CHECK = Route("POST /users/profile/reset-pin-otpcheck/{id}")
internal val PIN_RESET = Route("POST /users/profile/reset-pin/{id}")

/** How long a reset code stays valid, as ProfileStaffRequestForOtp's remain_time. */
internal const val RESET_CODE_TTL = "00:02:00"

/** UserModel's JSON of [user]; a subscriber's conditional_flag says so. */
internal fun Accounts.self(user: Accounts.User) = mapOf(
    "id" to user.id, "name" to user.name, "msisdn" to user.msisdn,
    "conditional_flag" to if (user.id in subscribers) "has_subscription" else null
)

/** Each user's profiles, made from the catalogue's [root]; reset codes have its otp_code_length digits. */
class Profiles(root: JsonObject) {

    private val seed = root.list("profiles")
    private val codeLength = root.getAsJsonObject("configs")["otp_code_length"].asInt

    /** A user's profile: [pin] is null when it has none; [resetCode] is the last code sent to reset it. */
    class Profile(val id: String, val name: String, val ageType: String, val primary: Boolean, var pin: String?) {
        var resetCode: String? = null
    }

    private val byUser: MutableMap<String, List<Profile>> = ConcurrentHashMap()

    /** Profile token (X-Profile-Token) to the profile it opens. */
    val tokens: MutableMap<String, Profile> = ConcurrentHashMap()

    fun of(user: Accounts.User): List<Profile> = byUser.getOrPut(user.id) {
        seed.map { Profile(it.str("id"), it.str("name"), it.str("age_type"), it["is_primary"]?.asBoolean == true, it["pin"]?.asString) }
    }

    private fun find(user: Accounts.User, id: String) = of(user).firstOrNull { it.id == id }

    /** The user's profiles as UserProfile's JSON. */
    internal fun list(user: Accounts.User) = of(user).map { json(user, it) }

    private fun json(user: Accounts.User, profile: Profile) = mapOf(
        "id" to profile.id, "user_id" to user.id, "age_type" to profile.ageType, "name" to profile.name,
        "is_primary" to profile.primary, "has_pin" to (profile.pin != null)
    )

    /**
     * SwitchProfileBody's profile, when it has no PIN or the body's pin is its PIN: a new profile
     * token and the profile (UserSwitchProfileResponse's data); null otherwise.
     */
    internal fun switch(user: Accounts.User, body: String): Map<String, Any>? {
        val request = JsonParser.parseString(body).asJsonObject
        val profile = find(user, request.str("profile_id")) ?: return null
        if (profile.pin != null && profile.pin != request["pin"]?.takeIf { !it.isJsonNull }?.asString) return null
        val token = UUID.randomUUID().toString()
        tokens[token] = profile
        return mapOf("profile_access_token" to token, "profile" to json(user, profile))
    }

    /** Whether profile token [token] was issued for one of [user]'s profiles. */
    internal fun opens(user: Accounts.User, token: String?) = token?.let(tokens::get) in of(user)

    /** A profile token for [user]'s primary profile: one already issued, else one a switch to it gives. */
    fun primaryToken(user: Accounts.User): String {
        val primary = of(user).first { it.primary }
        return tokens.entries.firstOrNull { it.value == primary }?.key
            ?: switch(user, """{"profile_id": "${primary.id}"}""")!!["profile_access_token"] as String
    }

    /** Sends profile [id] a new reset code; false for no such profile. */
    internal fun sendResetCode(user: Accounts.User, id: String): Boolean {
        val profile = find(user, id) ?: return false
        profile.resetCode = Accounts.digits(codeLength)
        return true
    }

    /** Whether ConfirmOtpBody's otp is the reset code last sent to profile [id]. */
    internal fun checkResetCode(user: Accounts.User, id: String, body: String) =
        find(user, id)?.resetCode == JsonParser.parseString(body).asJsonObject.str("otp")

    /** Sets RecoverProfilePinBody's pin when its otp is the profile's reset code, which is then used up. */
    internal fun resetPin(user: Accounts.User, id: String, body: String): Boolean {
        val profile = find(user, id) ?: return false
        val request = JsonParser.parseString(body).asJsonObject
        if (profile.resetCode != request.str("otp")) return false
        profile.pin = request.str("pin")
        profile.resetCode = null
        return true
    }
}
