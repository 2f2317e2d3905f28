// Stand-in for a crash-report model of the Metrix analytics SDK (not served by any registry).
package ir.dorravo.sentry.model

data class DeviceModel(
    val family: String?,
    val model: String?,
    val modelId: String?,
    val manufacturer: String?,
    val arch: String?,
    val brand: String?,
    val screenWidth: Int?,
    val screenHeight: Int?,
    val screenDensity: Float?,
    val isTablet: Boolean,
    val screenDPI: Int?,
    val screenResolution: String
)
