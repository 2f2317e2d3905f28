/*
 * Callback to close or toggle a navigation menu.
 */
package ir.garvino.android.interfaces;

public interface NavigationMenuCallback {
    void closeNavMenu();
    void navMenuToggle(boolean reverse);
}
