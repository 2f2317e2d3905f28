/*
 * Holds an id, a short id and a conditional flag, all non-null strings.
 */
package ir.garvino.android.data.response

data class ConditionalPropsCompactResponse(
    val id: String,
    val short_id: String,
    val conditional_flag: String
)
