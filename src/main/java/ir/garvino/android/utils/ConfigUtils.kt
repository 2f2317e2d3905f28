/*
 * Keeps app configuration in SharedPreferences as JSON through the inherited getString and
 * saveString. Parsed values are exposed as lazy properties that read storage only once, on first
 * access. Derived values such as otpCodeLength and onlineCinemaDescriptionTexts build on those, so
 * a config saved later through saveAppConfig only reaches them after the process restarts.
 */
package ir.garvino.android.utils

import com.google.gson.reflect.TypeToken
import ir.garvino.android.data.AppConfigurationsModel

object ConfigUtils : SharedPreferencesUtils() {

    val appConfig: AppConfigurationsModel? by lazy {
        var appConfigModel: AppConfigurationsModel? = null
        val appConfigsJsonValue = getString("something_spu_apco", null)
        if (appConfigsJsonValue != null) {
            // Malformed stored JSON is swallowed and leaves the result null, the same as when
            // nothing was saved.
            try {
                appConfigModel = GsonUtils.gsonModel.fromJson(
                    appConfigsJsonValue,
                    AppConfigurationsModel::class.java
                )
            } catch (e: java.lang.Exception) {
            }
        }
        return@lazy appConfigModel
    }

    val onlineCinemaDescriptions: List<String>? by lazy {
        var onlineCinemaDescriptions: List<String>? = null
        val onlineCinemaDescriptionsJsonValue =
            getString("something_spu_oncide", null)
        if (onlineCinemaDescriptionsJsonValue != null) {
            try {
                onlineCinemaDescriptions = GsonUtils.gsonModel.fromJson(
                    onlineCinemaDescriptionsJsonValue,
                    object : TypeToken<List<String>>() {
                    }.type
                )
            } catch (e: java.lang.Exception) {
            }
        }
        return@lazy onlineCinemaDescriptions
    }

    /**
     * Falls back to 5 when no config is stored or it has no otpCodeLength.
     */
    val otpCodeLength: Int by lazy { appConfig?.otpCodeLength ?: 5 }

    val onlineCinemaDescriptionTexts: StringBuilder by lazy {
        val textBuilder = StringBuilder()
        onlineCinemaDescriptions?.forEach {
            textBuilder.apply {
                // The separator goes only between entries: ["a", "b"] becomes "a\n\nb", and a null
                // or empty list gives an empty builder.
                if (isNotEmpty()) {
                    append("\n\n")
                }
                append(it)
            }
        }
        return@lazy textBuilder
    }

    fun saveAppConfig(config: AppConfigurationsModel?) {
        // A null config is ignored, so any earlier saved value stays in place.
        if (config != null) {
            saveString("something_spu_apco", GsonUtils.gsonModel.toJson(config))
        }
    }

    fun setSelectedAutoPlayNextEpisodeStatusId(id: String) {
        // Reading it back with getSelectedAutoPlayNextEpisodeStatusId returns null until this has
        // been called once.
        saveString("auto_play_next_episode", id)
    }

    fun getSelectedAutoPlayNextEpisodeStatusId(): String? =
        getString("auto_play_next_episode", null)

}
