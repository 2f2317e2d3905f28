package ir.garvino.android.utils

object CoreConnectionUtils {

    // Appends the requested width as a query parameter to http(s) image urls
    fun getProperImageUrl(url: String?, size: Int?): String {
        return if (url != null) {
            if (url.startsWith("http", true) && size != null) {
                String.format(if (url.contains('?')) "&w=%s" else "?w=%s", size).let {
                    "${url}${it}"
                }
            } else {
                url
            }
        } else ""
    }
}
