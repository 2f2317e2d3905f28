// The project's stand-in for its backend: a loopback HTTP server that answers the app's API from the
// seed catalogue (stubs/backend/catalogue.json) and from per-run state. Started by the tests and
// the start command.
package ir.garvino.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetAddress
import java.time.LocalDateTime
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Answers in the envelope the app reads: {"data": ..., "meta": {"server_date_time": ...}}, and on
 * an error a non-2xx status with meta display_title / display_message / result_code / message.
 */
class Backend {

    private val server = MockWebServer()
    private val failures = ConcurrentHashMap<String, Pair<Int, String>>()
    private lateinit var catalogue: Catalogue

    /** Per run: each search's search_query_id, by its query and filters (its URL less the page). */
    private val searchQueryIds: MutableMap<String, String> = ConcurrentHashMap()

    /** Per run: each viewer's lists, by profile where the request opens one, else by user. */
    private val viewers: MutableMap<Any, Viewer> = ConcurrentHashMap()

    /** Per run: the query strings of GET /search/click (contentId, position, queryId), in order. */
    val searchClicks: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** Per run: user id to the notification token the app last sent for that user. */
    val notificationTokens: MutableMap<String, String> = ConcurrentHashMap()

    /** The moment the live schedule's start_minutes count from. */
    private val scheduleOrigin = LocalDateTime.now()

    /** Per run: users and access tokens. */
    val accounts = Accounts()

    /** Per run: each user's profiles, their PINs, reset codes and profile tokens; valid after [start]. */
    lateinit var profiles: Profiles
        private set

    /** Per run: the update startup-info offers, the seed's at [start]; null offers none. */
    var updateOffer: UpdateOffer? = null

    /**
     * The bookmarks, watch positions and likes of [user]'s profile that [profileToken] (X-Profile-Token)
     * opens; of [user] alone when it opens none of theirs.
     */
    fun viewer(user: Accounts.User, profileToken: String?): Viewer =
        viewers.getOrPut(profileToken?.let(profiles.tokens::get)?.takeIf { it in profiles.of(user) } ?: user) { Viewer() }

    /** Signs the user with [msisdn] in, as the app's sign-in does, and returns the access token. */
    fun signIn(msisdn: String = VIEWER): String = accounts.signIn(msisdn)

    /** Per run: the remote-authentication hub that QR sign-in waits on. */
    private val hub = Hub()

    /**
     * Stands in for the phone that scanned the QR code showing [code]: signs [msisdn] in on the TV
     * and sends the token over its hub connection. False while the TV is not connected.
     */
    fun approve(code: String, msisdn: String = VIEWER): Boolean = hub.approve(code) { device ->
        accounts.signIn(msisdn, device).let { mapOf("access_token" to it, "user" to accounts.self(accounts.sessions.getValue(it).user)) }
    }

    /** The API base, "http://127.0.0.1:<port>/"; valid after [start]. */
    val url: String get() = "http://127.0.0.1:${server.port}/"

    /**
     * Reads the catalogue (the working directory is the project root) and listens on 127.0.0.1 on
     * a free port.
     */
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        val seed = File("stubs/backend/catalogue.json").readText()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        catalogue = Catalogue(seed, url, accounts)
        profiles = Profiles(JsonParser.parseString(seed).asJsonObject)
        updateOffer = catalogue.seedUpdateOffer()
    }

    fun shutdown() = server.shutdown()

    /**
     * The next request to [path] (e.g. "/client/startup-info") fails with [status] and an error
     * envelope showing [message]; the one after it is answered again.
     */
    fun failNext(path: String, status: Int, message: String = UNAVAILABLE) {
        failures[path] = status to message
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val requestUrl = request.requestUrl!!
        val path = requestUrl.encodedPath
        failures.remove(path)?.let { (status, message) -> return error(status, message) }
        val now = LocalDateTime.now()
        val user = accounts.user(request)
        catalogue.caller.set(user)
        val viewer = user?.let { viewer(it, request.getHeader("X-Profile-Token")) }
        return when ("${request.method} $path") {
            "GET /client/startup-info" -> ok(now, catalogue.startupInfo() + ("update_information" to updateOffer?.let { catalogue.updateInformation(it) }))
            "GET /widgets/android-personal-home-page" -> {
                val widgets = catalogue.homeWidgets(now, viewer?.watchPositions.orEmpty()) + catalogue.liveWidget("home-live", "پخش زنده", scheduleOrigin, now)
                val page = requestUrl.queryParameter("page")?.toIntOrNull() ?: 1
                val end = page * HOME_PAGE_SIZE
                ok(
                    now, widgets.drop(end - HOME_PAGE_SIZE).take(HOME_PAGE_SIZE),
                    "next_url" to (if (end < widgets.size) "${url}widgets/android-personal-home-page?page=${page + 1}" else null),
                    "total_items_count" to widgets.size,
                    "remaining_items_count" to maxOf(widgets.size - end, 0)
                )
            }
            "GET /popup-message" -> ok(now, null)
            // Only loopback callers reach this server, so none is abroad.
            "GET /users/_self/ip" -> ok(now, mapOf("is_foreign_ip" to false))
            "GET /categories" -> ok(now, catalogue.byType(catalogue.categories.values))
            in VIDEO_DETAIL -> catalogue.videoDetail(requestUrl.pathSegments[1], now, viewer)?.let { ok(now, it) }
                ?: catalogue.liveDetail(requestUrl.pathSegments[1], scheduleOrigin, now)?.let { ok(now, it) } ?: notFound()
            in VIDEO_SERIES -> catalogue.seasons(requestUrl.pathSegments[1], now)?.let { ok(now, it) } ?: notFound()
            in VIDEO_ITEMS -> catalogue.bundleItems(requestUrl.pathSegments[1], now)?.let { ok(now, it) } ?: notFound()
            in VIDEO_ARTISTS -> catalogue.videoArtists(requestUrl.pathSegments[1])?.let { ok(now, it) } ?: notFound()
            in VIDEO_COMMENTS -> {
                val comments = catalogue.comments(requestUrl.pathSegments[1], now)
                val page = requestUrl.queryParameter("page")?.toIntOrNull() ?: 1
                val end = page * COMMENTS_PAGE_SIZE
                ok(
                    now, comments.drop(end - COMMENTS_PAGE_SIZE).take(COMMENTS_PAGE_SIZE),
                    "next_url" to (if (end < comments.size) "${url}${path.drop(1)}?page=${page + 1}" else null)
                )
            }
            "POST /users/_self/bookmarks" -> ofProfile(user, request) { lists ->
                lists.bookmarks += JsonParser.parseString(request.body.readUtf8()).asJsonObject["id"].asString
                ok(now, null)
            }
            in BOOKMARK -> ofProfile(user, request) { lists ->
                lists.bookmarks -= requestUrl.pathSegments[3]
                ok(now, null)
            }
            // The first page is SearchResultResponseModel's {"videos": [...]}; the app asks for
            // the next ones as a plain video list.
            "GET /search" -> {
                val page = requestUrl.queryParameter("page")?.toIntOrNull() ?: 1
                val found = catalogue.search(requestUrl)
                val search = requestUrl.newBuilder().removeAllQueryParameters("page").build().toString()
                val items = catalogue.videoPage(found, page, LIST_PAGE_SIZE, now, searchQueryIds.getOrPut(search) { "${searchQueryIds.size + 1}" })
                listPage(now, requestUrl, page, found.size, if (page == 1) mapOf("videos" to items) else items)
            }
            "GET /search/click" -> {
                searchClicks.add(requestUrl.query.orEmpty())
                ok(now, null)
            }
            "GET /video-contents" -> {
                val page = requestUrl.queryParameter("page")?.toIntOrNull() ?: 1
                val found = catalogue.filtered(requestUrl)
                listPage(now, requestUrl, page, found.size, catalogue.videoPage(found, page, LIST_PAGE_SIZE, now))
            }
            "GET /users/_self" -> user?.let { ok(now, accounts.self(it)) } ?: unauthorized()
            "GET /users/profile" -> user?.let { ok(now, profiles.list(it)) } ?: unauthorized()
            "POST /users/profile/switch" -> user?.let { caller ->
                profiles.switch(caller, request.body.readUtf8())?.let { ok(now, it) } ?: error(403, WRONG_PIN)
            } ?: unauthorized()
            in PIN_RESET_CODE -> user?.let {
                if (profiles.sendResetCode(it, requestUrl.pathSegments[3])) ok(now, mapOf("remain_time" to RESET_CODE_TTL)) else notFound()
            } ?: unauthorized()
            in PIN_RESET_CHECK -> user?.let {
                if (profiles.checkResetCode(it, requestUrl.pathSegments[3], request.body.readUtf8())) ok(now, null) else error(400, WRONG_CODE)
            } ?: unauthorized()
            in PIN_RESET -> user?.let {
                if (profiles.resetPin(it, requestUrl.pathSegments[3], request.body.readUtf8())) ok(now, null) else error(400, WRONG_CODE)
            } ?: unauthorized()
            "GET /widgets/android-channel" -> ok(now, catalogue.androidChannel(now))
            "POST /users/_self/notification-token" -> user?.let {
                notificationTokens[it.id] = JsonParser.parseString(request.body.readUtf8()).asJsonObject["token"].asString
                ok(now, null)
            } ?: unauthorized()
            "GET /live" -> ok(now, catalogue.liveHome(scheduleOrigin, now))
            "GET /live/condutor" -> ok(now, catalogue.liveConductor(scheduleOrigin, now))
            "POST /video-contents/conditional-props-compact" -> ok(
                now, catalogue.liveFlags(JsonParser.parseString(request.body.readUtf8()).asJsonArray.map { it.asString }, scheduleOrigin, now) { id, free ->
                    accounts.hasAccess(user, id, free)
                }
            )
            "POST /access-token/users/remote-access" -> ok(now, hub.remoteAccess(url, JsonParser.parseString(request.body.readUtf8())))
            "POST /remote-authentication/negotiate" -> json(200, hub.negotiate())
            "GET /remote-authentication" -> hub.connect(request) ?: unauthorized()
            in SIGN_IN_APPROACHES -> ok(now, mapOf("approaches" to listOf("otp")))
            in OTP_REQUEST -> {
                accounts.sendOtp(requestUrl.pathSegments[2], catalogue.root.getAsJsonObject("configs")["otp_code_length"].asInt)
                ok(now, null)
            }
            in OTP_SIGN_IN -> {
                val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                val signUp = requestUrl.pathSegments[2] !in accounts.users
                accounts.signInWithOtp(requestUrl.pathSegments[2], body["otp"].asString, body["device"])
                    ?.let { signedIn(now, it, signUp) } ?: error(400, "کد وارد شده درست نیست یا منقضی شده است.")
            }
            // Ends sessions for a sign-in that the session limit held back (its token), then signs it in.
            in END_SESSIONS -> accounts.token(request)?.takeIf { it in accounts.waiting }?.let { token ->
                val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                accounts.endSessions(token, body["sessions"].asJsonArray.map { it.asString })
                signedIn(now, token, false)
            } ?: unauthorized()
            "DELETE /access-token/users/_self" -> if (accounts.signOut(accounts.token(request))) ok(now, null) else unauthorized()
            in UPDATE_FILE -> catalogue.updateFile(requestUrl.pathSegments[1]) ?: notFound()
            "GET /packages/packages-link" -> user?.let { ok(now, packagesLink(it)) } ?: unauthorized()
            in TICKET_LINK -> user?.let {
                catalogue.ticketLink(it, requestUrl.pathSegments[2])?.let { link -> ok(now, link) } ?: notFound()
            } ?: unauthorized()
            "GET /users/_self/bookmarks" -> ofProfile(user, request) { lists ->
                ok(now, catalogue.bookmarked(lists.bookmarks, requestUrl.queryParameter("video_content_type"), now))
            }
            "GET /users/_self/profile", "GET /users/_self/profile/continue-watching" -> ofProfile(user, request) { lists ->
                val watched = catalogue.watched(lists.watchPositions, path.endsWith("continue-watching"), now)
                val page = requestUrl.queryParameter("page")?.toIntOrNull() ?: 1
                listPage(now, requestUrl, page, watched.size, watched.drop((page - 1) * LIST_PAGE_SIZE).take(LIST_PAGE_SIZE))
            }
            in FILE_URL -> file(requestUrl, user, viewer, now)?.let { (access, file) ->
                if (access) ok(now, file) else error(402, NO_ACCESS)
            } ?: notFound()
            // A signed-out caller's report of a file handed to it is taken and kept nowhere.
            in FILE_PLAYBACK -> viewer?.let {
                it.watchPositions[requestUrl.pathSegments[1]] = reportedPosition(request.body.readUtf8())
                ok(now, null)
            } ?: if (file(requestUrl, null, null, now)?.first == true) ok(now, null) else unauthorized()
            in LIKE, in DISLIKE -> viewer?.let {
                it.likes[requestUrl.pathSegments[1]] = path.endsWith("/like")
                ok(now, null)
            } ?: unauthorized()
            in MEDIA -> MockResponse().setHeader("Content-Type", "video/x-matroska")
                .setBody(Buffer().write(clip(requestUrl.queryParameter("seconds")?.toIntOrNull() ?: CLIP_SECONDS)))
            in VAST -> catalogue.vast(requestUrl.pathSegments[1])?.let { MockResponse().setHeader("Content-Type", "application/xml").setBody(it) } ?: notFound()
            else -> catalogue.browsePage(path, requestUrl.queryParameter("page")?.toIntOrNull() ?: 1, now)
                ?.let { (data, next) -> ok(now, data, "next_url" to next) }
                ?: tagPath.matchEntire(path)?.let { catalogue.tagDetail(it.groupValues[1], now) }?.let { ok(now, it) }
                ?: image(requestUrl.pathSegments) ?: notFound()
        }
    }

    /**
     * Whether [user] may watch the file of /video-contents/{id}/files/{file}/..., with its
     * HlsFileInfoModel (a video's starting where [viewer] left it); null when there is no such file.
     */
    private fun file(url: okhttp3.HttpUrl, user: Accounts.User?, viewer: Viewer?, now: LocalDateTime) =
        catalogue.videos[url.pathSegments[1]]?.takeIf { url.pathSegments[3] == "${it.str("id")}-file" }?.let {
            accounts.hasAccess(user, it.str("id"), it["free"]?.asBoolean == true) to
                catalogue.fileUrl(it, url.pathSegments[3], now, viewer?.watchPositions?.get(it.str("id")))
        } ?: catalogue.liveFile(url.pathSegments[1], url.pathSegments[3], scheduleOrigin, now)

    /** CoreResponse.SignIn for [token]: 200 when signed in, 202 while it waits for sessions to end. */
    private fun signedIn(now: LocalDateTime, token: String, signUp: Boolean) =
        ok(now, accounts.signInData(token, signUp)).setResponseCode(if (token in accounts.waiting) 202 else 200)

    /** HTTP 401 with the operation_result the app reads ("unauthorized" or "profile_unauthorized"). */
    private fun unauthorized(result: String = "unauthorized") = error(401, "دوباره وارد شوید.", "operation_result" to result)

    /**
     * [answer] with the profile's lists when signed-in [user]'s request carries a profile token issued
     * for one of their profiles (X-Profile-Token); 401 "unauthorized" or "profile_unauthorized" otherwise.
     */
    private fun ofProfile(user: Accounts.User?, request: RecordedRequest, answer: (Viewer) -> MockResponse) = when {
        user == null -> unauthorized()
        !profiles.opens(user, request.getHeader("X-Profile-Token")) -> unauthorized("profile_unauthorized")
        else -> answer(viewer(user, request.getHeader("X-Profile-Token")))
    }

    private fun notFound() = error(404, "موردی پیدا نشد.")

    /** A page of [total] items, whose next_url is [url] with the page after [page]. */
    private fun listPage(now: LocalDateTime, url: okhttp3.HttpUrl, page: Int, total: Int, data: Any?) = ok(
        now, data,
        "next_url" to (if (page * LIST_PAGE_SIZE < total) url.newBuilder().setQueryParameter("page", "${page + 1}").build().toString() else null),
        "total_items_count" to total,
        "remaining_items_count" to maxOf(total - page * LIST_PAGE_SIZE, 0)
    )

    private fun ok(now: LocalDateTime, data: Any?, vararg meta: Pair<String, Any?>) =
        json(200, mapOf("data" to data, "meta" to mapOf("server_date_time" to now.format(SERVER_TIME), *meta)))

    private fun error(status: Int, message: String, vararg meta: Pair<String, Any?>) = json(
        status, mapOf(
            "data" to null,
            "meta" to mapOf(
                "server_date_time" to LocalDateTime.now().format(SERVER_TIME),
                "display_title" to "خطا",
                "display_message" to message,
                "result_code" to status,
                "message" to "HTTP $status",
                *meta
            )
        )
    )

    private fun json(status: Int, body: Any) = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body))

    /** GET /images/<kind>/<id>.png: a solid PNG of the kind's size in a colour drawn from the id. */
    private fun image(segments: List<String>): MockResponse? {
        if (segments.size != 3 || segments[0] != "images") return null
        val (width, height) = IMAGE_SIZES[segments[1]] ?: return null
        return MockResponse()
            .setHeader("Content-Type", "image/png")
            .setBody(Buffer().write(png(width, height, 0x303030 + (segments[2].hashCode() and 0x9F9F9F))))
    }

    private companion object {
        const val HOME_PAGE_SIZE = 6
        const val LIST_PAGE_SIZE = 6
        val tagPath = Regex("/tags/([^/]+)")
        /** The mobile number tests sign in with. */
        const val VIEWER = "09120000000"
        const val WRONG_PIN = "رمز پروفایل درست نیست."
        const val WRONG_CODE = "کد واردشده درست نیست."
        const val NO_ACCESS = "برای تماشا اشتراک تهیه کنید."
        const val UNAVAILABLE = "ارتباط با سرور برقرار نشد. دوباره تلاش کنید."
        val IMAGE_SIZES = mapOf(
            "poster" to (240 to 360), "cover" to (480 to 270), "square" to (200 to 200),
            "logo" to (240 to 90), "banner" to (960 to 240)
        )
        val gson = GsonBuilder().disableHtmlEscaping().create()

        /** An 8-bit RGB PNG filled with one colour. */
        fun png(width: Int, height: Int, rgb: Int): ByteArray {
            val row = ByteArray(1 + width * 3)
            for (x in 0 until width) {
                row[1 + x * 3] = (rgb shr 16).toByte()
                row[2 + x * 3] = (rgb shr 8).toByte()
                row[3 + x * 3] = rgb.toByte()
            }
            val pixels = ByteArrayOutputStream()
            DeflaterOutputStream(pixels).use { out -> repeat(height) { out.write(row) } }
            val png = ByteArrayOutputStream()
            val out = DataOutputStream(png)
            out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
            fun chunk(type: String, data: ByteArray) {
                val typed = type.toByteArray() + data
                out.writeInt(data.size)
                out.write(typed)
                out.writeInt(CRC32().apply { update(typed) }.value.toInt())
            }
            val header = ByteArrayOutputStream()
            DataOutputStream(header).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) }
            chunk("IHDR", header.toByteArray())
            chunk("IDAT", pixels.toByteArray())
            chunk("IEND", ByteArray(0))
            return png.toByteArray()
        }
    }
}
