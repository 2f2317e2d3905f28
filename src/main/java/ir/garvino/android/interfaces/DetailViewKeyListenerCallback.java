/*
 * Callback with one method per key event: right and down.
 */
package ir.garvino.android.interfaces;

public interface DetailViewKeyListenerCallback {
    void onKeyRight();
    void onKeyDown();
}
