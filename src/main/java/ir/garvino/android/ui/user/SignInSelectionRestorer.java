/*
 * Declares a single callback, restoreSelection, which takes no arguments and returns nothing.
 */
package ir.garvino.android.ui.user;

public interface SignInSelectionRestorer {
    public void restoreSelection();
}
