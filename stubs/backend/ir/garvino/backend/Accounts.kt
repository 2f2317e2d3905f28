// The backend stand-in's users and their access tokens (per run).
package ir.garvino.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.RecordedRequest

class Accounts {

    class User(val id: String, val msisdn: String) {
        var name: String = ""
    }

    /** Users by their mobile number. */
    val users: MutableMap<String, User> = ConcurrentHashMap()

    /** Access token to the user it signs in. */
    val tokens: MutableMap<String, User> = ConcurrentHashMap()

    /** Ids of the users that a test has granted a subscription (buying happens outside the app). */
    val subscribers: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** "userId/videoId" of the cinema tickets that a test has granted. */
    val tickets: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Whether [user] may watch the video [videoId]: a free one, or with a subscription or its ticket. */
    fun hasAccess(user: User?, videoId: String, free: Boolean) =
        free || user != null && (user.id in subscribers || "${user.id}/$videoId" in tickets)

    /** Signs the user with [msisdn] in (made on first sign-in) and returns a new access token. */
    fun signIn(msisdn: String): String {
        val user = users.getOrPut(msisdn) { User(UUID.randomUUID().toString(), msisdn) }
        return UUID.randomUUID().toString().also { tokens[it] = user }
    }

    /** The user whose access token the request's authorization header ("bearer <token>") carries, if any. */
    fun user(request: RecordedRequest): User? = request.getHeader("authorization")?.removePrefix("bearer ")?.let { tokens[it] }
}
