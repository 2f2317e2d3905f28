/*
 * Groups an id, a title and a value, all strings, for one video type.
 */
package ir.garvino.android.data.local

data class VideoTypeModel(
    val id: String,
    val title: String,
    val value: String
)
