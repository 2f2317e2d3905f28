/*
 * Selects the given subtitle track in the settings by finding the prepared subtitle option with
 * the same id; if none matches, the settings are left unchanged.
 */
package ir.garvino.android.viewmodel

import dev.elsazo.android.player.data.VideoTrackModel
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.utils.DataProviderUtils

suspend fun selectDefaultSubtitle(
    settings: PlayerSettingsModel, subtitle: VideoTrackModel.Subtitle
) {
    DataProviderUtils.makeConfigsOptionReady(settings.subtitles)
        .find { option: OptionItemModel -> option.id == subtitle.id }?.let {
            settings.selectOption(it, "subtitle")
        }
}
