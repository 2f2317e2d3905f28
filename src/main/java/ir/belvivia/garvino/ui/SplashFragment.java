/*
 * Concrete final splash fragment that inherits everything through AppSplashFragment and adds
 * nothing.
 */
package ir.belvivia.garvino.ui;

public final class SplashFragment extends AppSplashFragment {
}
