/*
 * Passes the profile id to NavGraphMainDirections.actionGlobalRecoverProfilePinFragment, making
 * that global recover-PIN action available from this class.
 */
package ir.garvino.android.ui.user.profile_picker.enter_pin;

import ir.garvino.android.tv.NavGraphMainDirections;

public abstract class ProfilePickerEnterPinFragmentDirections {
    public static NavGraphMainDirections.ActionGlobalRecoverProfilePinFragment actionGlobalRecoverProfilePinFragment(String profileId) {
        return NavGraphMainDirections.actionGlobalRecoverProfilePinFragment(profileId);
    }
}
