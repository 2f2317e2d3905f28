// Stand-in for a crash-report model of the Metrix analytics SDK (not served by any registry).
package ir.dorravo.sentry.model

data class OSModel(
    val operatingSystemName: String,
    val operatingSystemVersion: String?,
    val operatingSystemVersionInt: Int,
    val isRooted: Boolean
)
