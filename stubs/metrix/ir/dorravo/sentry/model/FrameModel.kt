// Stand-in for a crash-report model of the Metrix analytics SDK (not served by any registry).
package ir.dorravo.sentry.model

data class FrameModel(
    val function: String?,
    val package_: String?,
    val inApp: Boolean,
    val filename: String?,
    val lineNumber: Int
)
