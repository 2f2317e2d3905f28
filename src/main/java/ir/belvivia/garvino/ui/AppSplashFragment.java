/*
 * Declares an abstract app-level splash fragment that adds no members to BaseSplashFragment.
 */
package ir.belvivia.garvino.ui;

import ir.garvino.android.ui.BaseSplashFragment;

public abstract class AppSplashFragment extends BaseSplashFragment {

}
