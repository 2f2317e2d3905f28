/*
 * Gson-mapped status of a reference id, plus the status strings it can be compared against.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

data class ReferenceIdStatusResponse(
    @SerializedName("status")
    val status: String
) {
    /**
     * True only for an exact, case-sensitive "success"; every other value gives false.
     */
    val isSuccessful: Boolean get() = status == Statuses.SUCCESS

    object Statuses {
        const val SUCCESS = "success"
        const val NONE = "none"
        const val PENDING = "pending"
        const val FAILED = "failed"
    }
}
