/*
 * Forwards a PlayerFileModel to NavGraphMainDirections.actionGlobalPlayerFragment, so that global
 * player action can be reached from this class.
 */
package ir.garvino.android.ui.user.continuewatching;

import ir.garvino.android.data.local.PlayerFileModel;
import ir.garvino.android.tv.NavGraphMainDirections;

public abstract class ContinueWatchingFragmentDirections {
    public static NavGraphMainDirections.ActionGlobalPlayerFragment actionGlobalPlayerFragment(PlayerFileModel playerFileModel) {
        return NavGraphMainDirections.actionGlobalPlayerFragment(playerFileModel);
    }
}
