/*
 * Returns the global navigation action to the player screen for a PlayerFileModel, handing it
 * unchanged to NavGraphMainDirections.
 */
package ir.garvino.android.ui.video;

import androidx.annotation.NonNull;

import ir.garvino.android.data.local.PlayerFileModel;
import ir.garvino.android.tv.NavGraphMainDirections;

public abstract class VideoDetailFragmentDirections {
  @NonNull
  public static NavGraphMainDirections.ActionGlobalPlayerFragment actionGlobalPlayerFragment(
      @NonNull PlayerFileModel playerFileModel) {
    return NavGraphMainDirections.actionGlobalPlayerFragment(playerFileModel);
  }
}
