// Stand-in for a crash-report model of the Metrix analytics SDK (not served by any registry).
package ir.dorravo.sentry.model

data class SdkModel(
    val sdkVersion: String,
    val sdkVersionCode: Int,
    val sdkVariation: String
)
