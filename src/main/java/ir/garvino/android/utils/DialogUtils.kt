/*
 * Opens the player's dialogs. Each function creates a dialog fragment, gives it its data and a
 * DialogCallbacks through setNeededInfo before show, and adds it to the given FragmentManager
 * under a tag. The player config and subtitle dialogs share the tag "config". Some functions
 * return without showing anything when their data is missing, while others pass a null value on to
 * the dialog.
 */
package ir.garvino.android.utils

import androidx.fragment.app.FragmentManager
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.data.local.PlayerSeasonsModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.ui.dialog.AccessDeniedDialog
import ir.garvino.android.ui.dialog.AccessDeniedDialogListener
import ir.garvino.android.ui.dialog.EpisodesListDialogFragment
import ir.garvino.android.ui.dialog.PlaybackSpeedDialogFragment
import ir.garvino.android.ui.dialog.PlayerConfigDialogFragment
import ir.garvino.android.ui.dialog.RecommendationDialogFragment
import ir.garvino.android.ui.dialog.SubtitleConfigDialogFragment

object DialogUtils {

    fun showPlayerConfigDialog(fragmentManager: FragmentManager,configType: String, videoConfig: PlayerSettingsModel?, dialogCallbacks: DialogCallbacks){
        // When there are no player settings, no dialog is shown.
        videoConfig?:return
        val videoConfigFragment = PlayerConfigDialogFragment()
        videoConfigFragment.setNeededInfo(configType, videoConfig, dialogCallbacks)
        videoConfigFragment.show(fragmentManager, "config")
    }

    fun showSubtitleConfigDialog(fragmentManager: FragmentManager,videoConfig: PlayerSettingsModel?, dialogCallbacks: DialogCallbacks){
        // Unlike the player config dialog, a null videoConfig is passed on rather than stopping
        // here.
        val subtitleConfigFragment = SubtitleConfigDialogFragment()
        subtitleConfigFragment.setNeededInfo(dialogCallbacks, videoConfig)
        subtitleConfigFragment.show(fragmentManager, "config")
    }

    fun showEpisodeListDialog(fragmentManager: FragmentManager, contentDetail: PlayerSeasonsModel?, dialogCallbacks: DialogCallbacks){
        // A null season model means no dialog is shown.
        contentDetail?:return
        val episodeListFragment = EpisodesListDialogFragment()
        episodeListFragment.setNeededInfo(contentDetail, dialogCallbacks)
        episodeListFragment.show(fragmentManager, "ChooseEpisode")
    }

    fun showPlaybackSpeedPickerDialog(fragmentManager: FragmentManager,lastSelectedItem: OptionItemModel?, dialogCallbacks: DialogCallbacks){
        // lastSelectedItem may be null and is passed on as is.
        val speedFragment = PlaybackSpeedDialogFragment()
        speedFragment.setNeededInfo(lastSelectedItem, dialogCallbacks)
        speedFragment.show(fragmentManager, "PlaybackSpeed")
    }

    fun showRecommendationListDialog(fragmentManager: FragmentManager,recommendationList: List<Video.ListModel>?, dialogCallbacks: DialogCallbacks){
        // A null or empty list shows no dialog. The list reaches the fragment through getInstance,
        // while the callbacks go through setNeededInfo.
        if (recommendationList.isNullOrEmpty()){
            return
        }
        val recommendationFragment = RecommendationDialogFragment.getInstance(recommendationList)
        recommendationFragment.setNeededInfo(dialogCallbacks)
        recommendationFragment.show(fragmentManager, "recommendations")
    }

    fun showAccessDeniedDialog(fragmentManager: FragmentManager,accessDeniedDialogListener: AccessDeniedDialogListener) {
        // This dialog takes its listener in the constructor instead of through setNeededInfo and
        // gets no DialogCallbacks.
        val accessDeniedDialog = AccessDeniedDialog(accessDeniedDialogListener)
        accessDeniedDialog.show(fragmentManager,"accessDeniedDialog")
    }
}
