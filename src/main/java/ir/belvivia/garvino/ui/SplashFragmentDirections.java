/*
 * Provides the navigation directions available from the splash screen: an argument-free action to
 * home by resource id, and the main graph's global install-new-version dialog action, forwarded
 * with the given NewVersionModel.
 */
package ir.belvivia.garvino.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.garvino.android.data.NewVersionModel;
import ir.garvino.android.tv.NavGraphMainDirections;
import ir.garvino.android.tv.R;

public abstract class SplashFragmentDirections {

    public static NavDirections actionSplashFragmentToActionHome() {
        // Carries no arguments, so its argument bundle is empty.
        return new ActionOnlyNavDirections(R.id.action_splashFragment_to_action_home);
    }

    /**
     * Reuses the global action to the install dialog, passing the downloaded version unchanged.
     */
    public static NavGraphMainDirections.ActionGlobalShowInstallNewVersionDialogFragment actionGlobalShowInstallNewVersionDialogFragment(NewVersionModel newVersionModel) {
        return NavGraphMainDirections.actionGlobalShowInstallNewVersionDialogFragment(newVersionModel);
    }
}
