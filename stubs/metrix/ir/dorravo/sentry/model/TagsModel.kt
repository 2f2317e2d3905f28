// Stand-in for a crash-report model of the Metrix analytics SDK (not served by any registry).
package ir.dorravo.sentry.model

data class TagsModel(
    val deviceManufacturer: String?,
    val packageName: String,
    val osName: String,
    val minSdkVersion: Int,
    val targetSdkVersion: Int,
    val appEnvironment: String,
    val platform: String,
    val osVersion: String?,
    val isRooted: Boolean,
    val sessionId: String,
    val hasUser: Boolean
)
