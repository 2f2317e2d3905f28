/*
 * Returns the global navigation action to the video detail screen for a given video id by
 * delegating to NavGraphMainDirections.
 */
package ir.garvino.android.ui.user.watchhistory;

import androidx.annotation.NonNull;

import ir.garvino.android.tv.NavGraphMainDirections;

public abstract class WatchHistoryFragmentDirections {
  @NonNull
  public static NavGraphMainDirections.ActionGlobalToActionVideoDetail actionGlobalToActionVideoDetail(
      @NonNull String videoId) {
    return NavGraphMainDirections.actionGlobalToActionVideoDetail(videoId);
  }
}
