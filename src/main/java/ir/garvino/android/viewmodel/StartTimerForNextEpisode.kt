/*
 * Publishes a countdown once per second, so a start of 3 shows 3, 2, 1, 0, then skips ahead if
 * autoplay is on and repeat is off.
 */
package ir.garvino.android.viewmodel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun PlayerViewModel.startTimerForNextEpisode(counter: Ref.IntRef) {

    while (counter.element >= 0) {
        skipEndTitrationCountDown.value = counter.element
        counter.element -= 1
        delay(1000)
    }

    if (_playerSettingsModel.value?.selectedAutoPlayState
            ?.value as Boolean
    ) {
        if (!repeatedStatusLiveData.value!!) {
            skipToNextEpisode()
        }
    }
}
