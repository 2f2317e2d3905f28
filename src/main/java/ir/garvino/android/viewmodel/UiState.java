/*
 * Screen states for a download-related view, including an idle state.
 */
package ir.garvino.android.viewmodel;

public enum UiState {
    DOWNLOADING, ERROR, FINISH, NONE
}
