/*
 * Builds the one config list a player settings panel shows for a given config type, on the Default
 * dispatcher. The type string picks a branch, which gets option sections from CoreMediaUtils or
 * MediaUtils using the selected and available values in the settings, then wraps them with a
 * localized title in a ConfigModel and a ConfigList row. Null settings, an unknown type, or a
 * language or quality type with nothing available all yield null.
 */
package ir.garvino.android.utils

import com.elsazo.core.R
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.ConfigModel
import ir.garvino.android.data.local.OptionSectionModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.belvivia.garvino.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun makePlayerConfigsReadyBlock(
    playerSettings: PlayerSettingsModel?,
    configType: String
): AppListRowModel.Config.ConfigList? = withContext(Dispatchers.Default) {
    // For example, configType "subtitle_color" falls into the shared subtitle branch and returns a
    // model keyed "subtitle", not "subtitle_color".
    playerSettings?.let { settings ->
        when (configType) {
            "language" -> {
                // Language and quality return null when nothing is available, so callers must
                // handle a missing config row.
                if (!settings.availableLanguages.isNullOrEmpty()) {
                    val languageTitle = MyApplication.application.getString(R.string.player_config_language)
                    val languageConfigList = CoreMediaUtils.getLanguageSection(
                        settings.selectedLanguage,
                        settings.availableLanguages
                    )
                    val languageConfigModel = ConfigModel("language", languageTitle, languageConfigList)
                    AppListRowModel.Config.ConfigList(languageConfigModel)
                } else null
            }
            "quality" -> {
                if (!settings.availableQualities.isNullOrEmpty()) {
                    // The quality model also carries the auto-play-next-episode sections, built
                    // from the default list and the current auto-play state.
                    val qualityConfigList = CoreMediaUtils.getQualityWithAutoPlayNextEpisodesSections(
                        settings.selectedQuality,
                        settings.availableQualities,
                            settings.defaultAutoPlayerNextEpisodesList,
                        settings.selectedAutoPlayState
                    )
                    val qualityTitle = MyApplication.application.getString(R.string.player_config_quality)
                    val qualityConfigModel = ConfigModel("quality", qualityTitle, qualityConfigList)
                    AppListRowModel.Config.ConfigList(qualityConfigModel)
                } else {
                    null
                }
            }
            // All subtitle related types share one combined language and subtitle config
            "subtitle",
            "subtitle_sounds",
            "subtitle_font_size",
            "subtitle_color",
            "subtitle_position" -> {
                // Unlike the language branch, no emptiness check guards the language sections
                // here, so a subtitle row is returned whether or not languages are available.
                val subtitleConfigList = ArrayList<OptionSectionModel>()
                subtitleConfigList.addAll(
                    CoreMediaUtils.getLanguageSection(
                        settings.selectedLanguage,
                        settings.availableLanguages
                    )
                )
                // Subtitle sections are added only when subtitles exist, and after the language
                // sections, so they follow them in the list.
                if (settings.availableSubtitles.isNullOrEmpty().not()) {
                    subtitleConfigList.addAll(
                        MediaUtils.getSubtitleSection(
                            settings.selectedSubtitle,
                            settings.selectedSubtitleColor,
                            settings.selectedSubtitlePosition,
                            settings.selectedSubtitleFontSize,
                            settings.availableSubtitles
                        )
                    )
                }
                val subtitle = MyApplication.application.getString(R.string.player_config_subtitle)
                val subtitleConfigModel = ConfigModel("subtitle", subtitle, subtitleConfigList)
                AppListRowModel.Config.ConfigList(subtitleConfigModel)
            }
            "subtitle_config" -> {
                val configuresTitle = MyApplication.application.getString(R.string.player_config_subtitle)
                // Only styling options go into this list; no language or subtitle selection
                // sections are included.
                val configuresList = MediaUtils.getSubtitleConfigures(
                        settings.selectedSubtitleColor,
                        settings.selectedSubtitlePosition,
                        settings.selectedSubtitleFontSize,
                        settings.selectedSubtitleBackgroundColor
                )
                // Keyed "subtitle" like the combined branch, so both share the same key and title
                // while carrying different sections.
                val configuresConfigModel = ConfigModel("subtitle", configuresTitle, configuresList)
                AppListRowModel.Config.ConfigList(configuresConfigModel)
            }

            else -> null
        }
    }
}
