// The project's stand-in for its backend: the purchase links (packages, cinema tickets) the app
// shows as QR codes. Buying happens on those pages, outside the app: only tests grant access.
package ir.garvino.backend

internal val TICKET_LINK = Route("GET /packages/packages-link/{video-id}")

/** The packages page for [user]. */
internal fun packagesLink(user: Accounts.User) = "https://pay.example/packages/${user.id}"

/**
 * The ticket page for [user] and the online-cinema video whose id or short id is [videoId]; null
 * for any other video.
 */
internal fun Catalogue.ticketLink(user: Accounts.User, videoId: String) = videos.values
    .firstOrNull { (it.str("id") == videoId || it["short_id"]?.asString == videoId) && "cinema_online" in it.flags() }
    ?.let { "https://pay.example/tickets/${user.id}/${it.str("id")}" }
