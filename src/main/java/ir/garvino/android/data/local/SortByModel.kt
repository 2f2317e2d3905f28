package ir.garvino.android.data.local

/**
 * A sort order of the filters: [value] is sent as the "order" query parameter.
 */
data class SortByModel(
    val id: String,
    val title: String,
    val value: String
)
