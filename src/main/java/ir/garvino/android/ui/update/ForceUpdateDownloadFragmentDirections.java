/*
 * Wraps the action id action_forceUpdateDownloadFragment_to_install_permission in an
 * ActionOnlyNavDirections, giving a navigation target that carries no arguments.
 */
package ir.garvino.android.ui.update;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.garvino.android.tv.R;

public abstract class ForceUpdateDownloadFragmentDirections {
    public static NavDirections actionForceUpdateDownloadFragmentToInstallPermission() {
        return new ActionOnlyNavDirections(R.id.action_forceUpdateDownloadFragment_to_install_permission);
    }
}
