/*
 * Returns a no-argument ActionOnlyNavDirections for the action id
 * action_forceUpdateFragment_to_forceUpdateDownloadFragment, used to move on to the download
 * destination.
 */
package ir.garvino.android.ui.update;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.garvino.android.tv.R;

public abstract class UpdateFragmentDirections {
    public static NavDirections actionForceUpdateFragmentToForceUpdateDownloadFragment() {
        return new ActionOnlyNavDirections(R.id.action_forceUpdateFragment_to_forceUpdateDownloadFragment);
    }
}
