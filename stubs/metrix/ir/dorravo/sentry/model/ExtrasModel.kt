// Stand-in for a crash-report model of the Metrix analytics SDK (not served by any registry).
package ir.dorravo.sentry.model

data class ExtrasModel(
    val droppedEventCount: Int,
    val isObfuscated: Boolean
)
