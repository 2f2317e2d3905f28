package ir.garvino.android.data.local

/**
 * One key=value pair of a query string.
 */
data class UrlParameterModel(val key: String, val value: String)
