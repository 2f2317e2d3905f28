/*
 * Replaces the player settings LiveData value with the result of fetchPlayerSettings.
 */
package ir.garvino.android.viewmodel

fun PlayerViewModel.loadPlayerSettings() {
    _playerSettingsModel.value = fetchPlayerSettings()
}
