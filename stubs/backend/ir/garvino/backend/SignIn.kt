// The project's stand-in for its backend: sign-in answers (mobile number and OTP code, active
// sessions) and the remote-authentication SignalR hub that QR sign-in waits on.
package ir.garvino.backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString

internal val SIGN_IN_APPROACHES = Route("GET /access-token/users/{msisdn}/approaches")
internal val OTP_REQUEST = Route("GET /access-token/users/{msisdn}/otp")
internal val OTP_SIGN_IN = Route("POST /access-token/users/{msisdn}/otp")
internal val END_SESSIONS = Route("POST /access-token/users/{msisdn}")

/** CoreResponse.SignIn's data; a token that waits for sessions to end lists the user's sessions. */
internal fun Accounts.signInData(token: String, signUp: Boolean): Map<String, Any?> {
    val user = (sessions[token] ?: waiting.getValue(token)).user
    return mapOf(
        "access_token" to token, "user" to self(user), "is_sign_up" to signUp,
        "other_sessions" to if (token in waiting) sessionsOf(user).map {
            mapOf("ip" to "127.0.0.1", "key" to it.key, "list_key" to it.key, "device" to it.device)
        } else null
    )
}

/**
 * The SignalR hub at /remote-authentication in the plain JSON protocol, as far as the app's client
 * needs it: negotiate, the handshake, pings, and the ReceiveAccessToken invocation that carries a
 * QR sign-in once a phone approved it.
 */
internal class Hub {

    /** A QR sign-in waiting for a phone: the token its hub connection carries and the TV's device. */
    private class RemoteAccess(val token: String, val device: Any?)

    /** QR sign-ins waiting for a phone, by the code they show. */
    private val remoteAccesses = ConcurrentHashMap<String, RemoteAccess>()

    /** Open hub connections (after their handshake) by the token they carry. */
    private val sockets = ConcurrentHashMap<String, WebSocket>()

    /** GenerateQrCodeResponse for a TV sending [device]; the phone opens [base]activate. */
    fun remoteAccess(base: String, device: Any?): Map<String, String> {
        val code = Accounts.digits(6)
        val token = UUID.randomUUID().toString()
        remoteAccesses[code] = RemoteAccess(token, device)
        return mapOf("authorization_code" to code, "token" to token, "display_url" to "${base}activate", "url" to "${base}activate?code=$code")
    }

    /** The negotiate answer: a connection id and the WebSocket transport. */
    fun negotiate() = UUID.randomUUID().toString().let {
        mapOf(
            "negotiateVersion" to 1, "connectionId" to it, "connectionToken" to it,
            "availableTransports" to listOf(mapOf("transport" to "WebSockets", "transferFormats" to listOf("Text")))
        )
    }

    /** Upgrades a connection whose bearer token a waiting QR sign-in gave; null for others. */
    fun connect(request: RecordedRequest): MockResponse? {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
        if (remoteAccesses.values.none { it.token == token }) return null
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            // The client sends its messages as binary frames of UTF-8 text.
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) = onMessage(webSocket, bytes.utf8())

            override fun onMessage(webSocket: WebSocket, text: String) {
                for (message in text.split(SEPARATOR).filter(String::isNotEmpty)) {
                    val json = JsonParser.parseString(message).asJsonObject
                    if (json.has("protocol")) {
                        sockets[token!!] = webSocket
                        webSocket.send("{}$SEPARATOR")
                    } else if (json["type"]?.asInt == PING) webSocket.send("{\"type\":$PING}$SEPARATOR")
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                sockets.remove(token!!, webSocket)
                webSocket.close(code, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                sockets.remove(token!!, webSocket)
            }
        })
    }

    /**
     * The phone approved the QR code [code]: sends the TV's connection ReceiveAccessToken with
     * what [signIn] gives for the TV's device. False while that connection is not open.
     */
    fun approve(code: String, signIn: (device: Any?) -> Any): Boolean {
        val socket = remoteAccesses[code]?.let { sockets[it.token] } ?: return false
        val argument = signIn(remoteAccesses.remove(code)!!.device)
        return socket.send(Gson().toJson(mapOf("type" to 1, "target" to "ReceiveAccessToken", "arguments" to listOf(argument))) + SEPARATOR)
    }

    private companion object {
        const val SEPARATOR = '\u001e'
        const val PING = 6
    }
}
