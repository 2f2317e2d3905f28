// The project's stand-in for its backend: its users, sessions, access tokens and granted access (per run).
package ir.garvino.backend

import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.RecordedRequest

class Accounts {

    class User(val id: String, val msisdn: String) {
        var name: String = ""
    }

    /** A signed-in device: the key that ends it and the device (DeviceModel JSON) it signed in from. */
    class Session(val user: User, val device: Any?) {
        val key: String = UUID.randomUUID().toString()
    }

    /** Users by their mobile number. */
    val users: MutableMap<String, User> = ConcurrentHashMap()

    /** Access token to its session, as the user's active sessions list it. */
    val sessions: MutableMap<String, Session> = ConcurrentHashMap()

    /** Access token to the user it signs in. */
    val tokens: Map<String, User> get() = sessions.mapValues { it.value.user }

    /** Tokens of sign-ins that the session limit holds back until other sessions end. */
    val waiting: MutableMap<String, Session> = ConcurrentHashMap()

    /** Mobile number to the OTP code last sent to it and when that code expires. */
    val otps: MutableMap<String, Pair<String, Instant>> = ConcurrentHashMap()

    /** Ids of the users that a test has granted a subscription (buying happens outside the app). */
    val subscribers: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** "userId/videoId" of the cinema tickets that a test has granted. */
    val tickets: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Whether [user] may watch the video [videoId]: a free one, or with a subscription or its ticket. */
    fun hasAccess(user: User?, videoId: String, free: Boolean) =
        free || user != null && (user.id in subscribers || "${user.id}/$videoId" in tickets)

    /**
     * Signs the user with [msisdn] in (made on first sign-in) from [device] and returns a new access
     * token. Sign-ins made elsewhere than in the app (a test's) count as ones from the web.
     */
    fun signIn(msisdn: String, device: Any? = mapOf("platform" to "web")): String =
        UUID.randomUUID().toString().also { sessions[it] = Session(userOf(msisdn), device) }

    /** The user with [msisdn], made on first use. */
    private fun userOf(msisdn: String) = users.getOrPut(msisdn) { User(UUID.randomUUID().toString(), msisdn) }

    /** The access token that the request's authorization header ("bearer <token>") carries. */
    fun token(request: RecordedRequest): String? = request.getHeader("authorization")?.removePrefix("bearer ")

    /** The user whose access token the request's authorization header carries, if any. */
    fun user(request: RecordedRequest): User? = token(request)?.let { sessions[it]?.user }

    /** The user's active sessions. */
    fun sessionsOf(user: User) = sessions.values.filter { it.user == user }

    /** Sends [msisdn] a new OTP code of [length] digits, valid for [OTP_LIFETIME]. */
    fun sendOtp(msisdn: String, length: Int) {
        otps[msisdn] = digits(length) to Instant.now().plus(OTP_LIFETIME)
    }

    /**
     * Signs [msisdn] in from [device] with the OTP code [otp]: null when the code is not the
     * unexpired one last sent; otherwise the new token, which waits in [waiting] while the user
     * already has [SESSION_LIMIT] sessions.
     */
    fun signInWithOtp(msisdn: String, otp: String, device: Any?): String? {
        val (code, expiry) = otps[msisdn] ?: return null
        if (code != otp || Instant.now().isAfter(expiry)) return null
        otps.remove(msisdn)
        return UUID.randomUUID().toString().also { waiting[it] = Session(userOf(msisdn), device); admit(it) }
    }

    /** Ends the waiting sign-in [token]'s user's sessions with [keys], then admits it if it fits. */
    fun endSessions(token: String, keys: List<String>) {
        val user = waiting[token]?.user ?: return
        sessions.filterValues { it.user == user && it.key in keys }.keys.forEach(::signOut)
        admit(token)
    }

    /** Opens the waiting sign-in [token] while its user has fewer than [SESSION_LIMIT] sessions. */
    private fun admit(token: String) {
        val session = waiting[token] ?: return
        if (sessionsOf(session.user).size >= SESSION_LIMIT) return
        waiting.remove(token)
        sessions[token] = session
    }

    /** Ends the session of [token]; false when no session has it. */
    fun signOut(token: String?) = token != null && sessions.remove(token) != null

    companion object {
        private val random = SecureRandom()

        /** [length] random digits. */
        internal fun digits(length: Int) = (1..length).joinToString("") { "${random.nextInt(10)}" }

        private const val SESSION_LIMIT = 3
        private val OTP_LIFETIME: Duration = Duration.ofMinutes(2)
    }
}
