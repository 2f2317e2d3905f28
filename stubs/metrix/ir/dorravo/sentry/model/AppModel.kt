// Stand-in for a crash-report model of the Metrix analytics SDK (not served by any registry).
package ir.dorravo.sentry.model

data class AppModel(
    val buildName: String?,
    val appVersion: String?,
    val appVersionCode: Long,
    val appId: String,
    val packageName: String,
    val minSdkVersion: Int,
    val targetSdkVersion: Int
)
