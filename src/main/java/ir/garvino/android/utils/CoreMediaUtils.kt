/*
 * Builds the option sections and the settings model for a video player's settings menu, and maps
 * watermark position keys. The section builders mark the chosen option on the caller's own items
 * by setting isSelected in place. They then wrap those items in OptionSectionModel instances
 * tagged with a configType string. Playback speed choices are held in a lazily built shared list,
 * and the normal speed is also exposed on its own as the default.
 */
package ir.garvino.android.utils

import com.elsazo.core.R
import dev.elsazo.android.player.R as PlayerR
import dev.elsazo.android.player.data.VideoTrackModel
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.data.local.OptionSectionModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.WatermarkInfoModel

object CoreMediaUtils {

    fun getQualityWithAutoPlayNextEpisodesSections(
        selectedQuality: OptionItemModel?,
        qualities: List<OptionItemModel>?,
        autoPlayNextEpisodes: List<OptionItemModel>?,
        selectedAutoPlayNextEpisodeStatus: OptionItemModel?
    ): List<OptionSectionModel> {
        // Marking uses id equality on the passed items, so the caller's lists are changed; with a
        // null selection the comparison is against null, so no item that has an id ends up
        // selected.
        qualities?.forEach {
            it.isSelected = it.id == selectedQuality?.id
        }
        autoPlayNextEpisodes?.forEach {
            it.isSelected = it.id == selectedAutoPlayNextEpisodeStatus?.id
        }
        // Both sections are always returned, quality first, and a null list becomes an empty
        // options list instead of dropping its section.
        return listOf(
            OptionSectionModel(
                title = "کیفیت",
                options = qualities ?: emptyList(),
                configType = "quality"
            ),
            OptionSectionModel(
                title = "پخش خودکار قسمت بعد",
                options = autoPlayNextEpisodes ?: emptyList(),
                configType = "auto_play_next_episode"
            )
        )
    }

    fun getLanguageSection(
        selectedLanguage: OptionItemModel?,
        languages: List<OptionItemModel>?
    ): List<OptionSectionModel> {
        // Uses the same in-place marking as the quality section; the single section carries
        // configType "language" and has empty options when languages is null.
        languages?.forEach { it.isSelected = it.id == selectedLanguage?.id }
        return listOf(
            OptionSectionModel(
                title = "صدا",
                options = languages ?: emptyList(),
                configType = "language"
            )
        )
    }

    /**
     * The subtitle style and playback speed start from the given defaults. Parameter names differ
     * from the model's field names, for example qualityOptions maps to qualities.
     */
    fun getPlayerSettingsModel(
        qualityOptions: List<VideoTrackModel.Quality>?,
        languageOptions: List<VideoTrackModel.Language>?,
        subtitles: List<VideoTrackModel.Subtitle>?,
        autoPlayNextEpisode: Boolean,
        defaultSubtitlePosition: OptionItemModel,
        defaultSubtitleColor: OptionItemModel,
        defaultSubtitleBackgroundColor: OptionItemModel,
        defaultSubtitleFontSize: OptionItemModel,
        defaultSpeedOption: OptionItemModel,
        selectedSubtitleIndex: Int?,
        autoPlayNextEpisodes: List<OptionItemModel>
    ): PlayerSettingsModel = PlayerSettingsModel(
        qualities = qualityOptions,
        languages = languageOptions,
        subtitles = subtitles,
        autoPlayNextEpisode = autoPlayNextEpisode,
        selectedSubtitlePosition = defaultSubtitlePosition,
        selectedSubtitleColor = defaultSubtitleColor,
        selectedSubtitleBackgroundColor = defaultSubtitleBackgroundColor,
        selectedSubtitleFontSize = defaultSubtitleFontSize,
        selectedSpeed = defaultSpeedOption,
        selectedSubtitleIndex = selectedSubtitleIndex,
        defaultAutoPlayerNextEpisodesList = autoPlayNextEpisodes
    )

     fun getWaterMarkPosition(key: String?): WatermarkInfoModel.Local.Position {
        // Keys are compared exactly and case-sensitively; null or any other key falls back to
        // TopRight, the same result as "right_top_corner".
        return if (key == "right_top_corner")
            WatermarkInfoModel.Local.Position.TopRight
        else if (key == "left_top_corner") WatermarkInfoModel.Local.Position.TopLeft
        else if (key == "right_bottom_corner") WatermarkInfoModel.Local.Position.BottomRight
        else if (key == "left_bottom_corner") WatermarkInfoModel.Local.Position.BottomLeft
        else WatermarkInfoModel.Local.Position.TopRight
    }

    /**
     * This is a separate instance from the 1x entry in speedOptions, built with the same title and
     * value.
     */
    val defaultSpeedOption: OptionItemModel by lazy {
        OptionItemModel(
            titleRes = R.string.speed_normal,
            value = 1F
        )
    }

    val speedOptions: List<OptionItemModel> by lazy {
        // Four speeds in ascending order, from 0.5 to 2.0; the titles come from both the core and
        // the player resource sets.
        listOf(
            OptionItemModel(
                titleRes = PlayerR.string.speed_0_5,
                value = 0.5F
            ),
            OptionItemModel(
                titleRes = R.string.speed_normal,
                value = 1F
            ),
            OptionItemModel(
                titleRes = PlayerR.string.speed_1_5,
                value = 1.5F
            ),
            OptionItemModel(
                titleRes = PlayerR.string.speed_2,
                value = 2.0F
            )
        )
    }


}
