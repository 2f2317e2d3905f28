package ir.garvino.android

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** A television-sized landscape screen. */
const val TV_SCREEN = "w960dp-h540dp-land-television-xhdpi"

/**
 * Runs the main looper for up to [millis] of wall time, so that answers coming back from other
 * threads (network, Room) are delivered, and the looper's clock moves on with it.
 */
fun settle(millis: Long, until: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end && !until()) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
