// Stand-in for a crash-report model of the Metrix analytics SDK (not served by any registry).
package ir.dorravo.sentry.model

data class UserModel(
    val id: String,
    val deviceUuid: String,
    val advertisingId: String?
)
