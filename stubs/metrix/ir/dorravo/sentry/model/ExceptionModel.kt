// Stand-in for a crash-report model of the Metrix analytics SDK (not served by any registry).
package ir.dorravo.sentry.model

data class ExceptionModel(
    val type: String?,
    val value: String?,
    val stackTrace: StackTraceModel
)
