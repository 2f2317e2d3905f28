/*
 * Defines the callbacks for dialogs: one dismissal notice plus one method for each kind of
 * selection, each taking the chosen model. Only onSpeedClick's option list may be null.
 */
package ir.garvino.android.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.data.Video;
import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.data.local.PlayerSeasonsModel;
import ir.garvino.android.data.local.PlayerSettingsModel;

public interface DialogCallbacks {
    void onDismissed();
    void onConfigOptionSelected(@NonNull PlayerSettingsModel optionModel);
    void onEpisodeSelected(@NonNull PlayerSeasonsModel episodeModel);
    void onSpeedClick(@Nullable AppListRowModel.Config.OptionList optionList);
    void onRecommendationSelected(@NonNull Video.ListModel recommendationModel);

}
