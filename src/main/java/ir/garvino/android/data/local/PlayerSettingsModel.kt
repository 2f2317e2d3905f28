package ir.garvino.android.data.local

import dev.elsazo.android.player.data.VideoTrackModel

/**
 * The tracks of the playing file and the user's choices in the player settings. The option lists
 * of the tracks (available*) are built when their dialog first opens.
 */
class PlayerSettingsModel(
    val qualities: List<VideoTrackModel.Quality>?,
    val languages: List<VideoTrackModel.Language>?,
    val subtitles: List<VideoTrackModel.Subtitle>?,
    val autoPlayNextEpisode: Boolean,
    var selectedSubtitlePosition: OptionItemModel,
    var selectedSubtitleColor: OptionItemModel,
    var selectedSubtitleBackgroundColor: OptionItemModel,
    var selectedSubtitleFontSize: OptionItemModel,
    var selectedSpeed: OptionItemModel,
    val selectedSubtitleIndex: Int?,
    val defaultAutoPlayerNextEpisodesList: List<OptionItemModel>
) {
    var availableQualities: List<OptionItemModel>? = null
    var availableLanguages: List<OptionItemModel>? = null
    var availableSubtitles: List<OptionItemModel>? = null

    /** Null while the quality is chosen automatically. */
    var selectedQuality: OptionItemModel? = null
    var selectedLanguage: OptionItemModel? = null
    var selectedSubtitle: OptionItemModel? = null
    var selectedAutoPlayState = defaultAutoPlayerNextEpisodesList.firstOrNull { it.isSelected }

    /** The setting changed last, which the player applies. */
    var selectedOptionType: String? = null
        private set

    /**
     * Records [option] as the choice of the setting [configType]; unknown settings are ignored.
     */
    fun selectOption(option: OptionItemModel, configType: String) {
        selectedOptionType = configType
        when (configType) {
            "quality" -> selectedQuality = option
            "language" -> selectedLanguage = option
            "subtitle" -> selectedSubtitle = option
            "subtitle_color" -> selectedSubtitleColor = option
            "subtitle_background_color" -> selectedSubtitleBackgroundColor = option
            "subtitle_position" -> selectedSubtitlePosition = option
            "subtitle_font_size" -> selectedSubtitleFontSize = option
            "speed" -> selectedSpeed = option
            "auto_play_next_episode" -> selectedAutoPlayState = option
        }
    }
}
