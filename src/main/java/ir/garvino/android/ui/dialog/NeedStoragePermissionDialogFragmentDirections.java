package ir.garvino.android.ui.dialog;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.garvino.android.tv.R;

public abstract class NeedStoragePermissionDialogFragmentDirections {
  /**
   * Carries no arguments; the action id alone leads from the permission dialog to the download
   * screen.
   */
  @NonNull
  public static NavDirections actionNeedStoragePermissionDialogFragmentToForceUpdateDownloadFragment() {
    return new ActionOnlyNavDirections(R.id.action_needStoragePermissionDialogFragment_to_forceUpdateDownloadFragment);
  }
}
