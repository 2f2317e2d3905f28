package ir.garvino.android

import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import ir.garvino.android.ui.MainActivity
import org.robolectric.Robolectric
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

/**
 * Starts the app as the device would: the manifest's providers first (Robolectric creates no
 * provider by itself), then the launcher activity, with [intent] when one is given (a link).
 */
fun launchMain(intent: Intent? = null): MainActivity {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ir.garvino.android.tv.firebaseinitprovider")
    Robolectric.setupContentProvider(InitializationProvider::class.java, "ir.garvino.android.tv.androidx-startup")
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}
