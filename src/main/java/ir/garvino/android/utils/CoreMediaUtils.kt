package ir.garvino.android.utils

import com.elsazo.core.R
import dev.elsazo.android.player.R as PlayerR
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.data.local.OptionSectionModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.WatermarkInfoModel

object CoreMediaUtils {

    /**
     * Sets the selected flag in place on the items passed in, matching by id, so the selection
     * need not be the same instance as a list entry.
     */
    fun getQualityWithAutoPlayNextEpisodesSections(
        selectedQuality: OptionItemModel?,
        qualities: List<OptionItemModel>?,
        autoPlayNextEpisodes: List<OptionItemModel>?,
        selectedAutoPlayNextEpisodeStatus: OptionItemModel?
    ): List<OptionSectionModel> {
        qualities?.forEach {
            it.selected = it.id == selectedQuality?.id
        }
        autoPlayNextEpisodes?.forEach {
            it.selected = it.id == selectedAutoPlayNextEpisodeStatus?.id
        }
        // Both sections are always returned, quality first, even when a list is null and becomes
        // empty.
        return listOf(
            OptionSectionModel(
                title = "کیفیت",
                list = qualities ?: emptyList(),
                sectionKey = "quality"
            ),
            OptionSectionModel(
                title = "پخش خودکار قسمت بعد",
                list = autoPlayNextEpisodes ?: emptyList(),
                sectionKey = "auto_play_next_episode"
            )
        )
    }

    fun getLanguageSection(
        selectedLanguage: OptionItemModel?,
        languages: List<OptionItemModel>?
    ): List<OptionSectionModel> {
        // Marks selection in place by id, like the quality sections. The single section is
        // returned even when the list is null.
        languages?.forEach { it.selected = it.id == selectedLanguage?.id }
        return listOf(
            OptionSectionModel(
                title = "صدا",
                list = languages ?: emptyList(),
                sectionKey = "language"
            )
        )
    }

    /**
     * The subtitle style and playback speed start from the given defaults. Parameter names differ
     * from the model's field names, for example subtitles maps to subtitleOptions.
     */
    fun getPlayerSettingsModel(
        qualityOptions: List<OptionItemModel>?,
        languageOptions: List<OptionItemModel>?,
        subtitles: List<OptionItemModel>?,
        autoPlayNextEpisode: Boolean,
        defaultSubtitlePosition: OptionItemModel,
        defaultSubtitleColor: OptionItemModel,
        defaultSubtitleBackgroundColor: OptionItemModel,
        defaultSubtitleFontSize: OptionItemModel,
        defaultSpeedOption: OptionItemModel,
        selectedSubtitleIndex: Int?,
        speedOptions: List<OptionItemModel>?
    ): PlayerSettingsModel = PlayerSettingsModel(
        qualityOptions = qualityOptions,
        languageOptions = languageOptions,
        subtitleOptions = subtitles,
        autoPlayNextEpisode = autoPlayNextEpisode,
        subtitlePosition = defaultSubtitlePosition,
        subtitleColor = defaultSubtitleColor,
        subtitleBackgroundColor = defaultSubtitleBackgroundColor,
        subtitleFontSize = defaultSubtitleFontSize,
        speed = defaultSpeedOption,
        selectedSubtitleIndex = selectedSubtitleIndex,
        speedOptions = speedOptions
    )

     fun getWaterMarkPosition(key: String?): WatermarkInfoModel.Local.Position {
        return if (key == "right_top_corner")
            WatermarkInfoModel.Local.Position.TopRight
        else WatermarkInfoModel.Local.Position.TopRight
    }

    /**
     * This is a separate object from the 1x entry in speedOptions, so matching it against that
     * list must not rely on identity.
     */
    val defaultSpeedOption: OptionItemModel by lazy {
        OptionItemModel(
            title = R.string.speed_normal,
            value = 1F
        )
    }

    /**
     * Ordered from slowest to fastest, with 1x second. The normal title comes from the core
     * resources and the others from the player resources.
     */
    val speedOptions: List<OptionItemModel> by lazy {
        listOf(
            OptionItemModel(
                title = PlayerR.string.speed_0_5,
                value = 0.5F
            ),
            OptionItemModel(
                title = R.string.speed_normal,
                value = 1F
            ),
            OptionItemModel(
                title = PlayerR.string.speed_1_5,
                value = 1.5F
            ),
            OptionItemModel(
                title = PlayerR.string.speed_2,
                value = 2.0F
            )
        )
    }


}
