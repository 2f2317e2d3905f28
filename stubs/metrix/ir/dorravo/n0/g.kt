// Stand-in for an internal class of the Metrix analytics SDK (not served by any registry): facts
// about the device.
package ir.dorravo.n0

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import java.io.File
import java.util.UUID

class g(val e: Context) {
    /** The device's id for this process. */
    val d = Id(UUID.randomUUID().toString())

    fun a(): String? = Build.DEVICE

    fun b(): Screen = e.resources.displayMetrics.run { Screen(widthPixels, heightPixels, density) }

    /** The CPU architecture. */
    fun c(): String? = System.getProperty("os.arch")

    /** The screen size in pixels. */
    fun d(): Point = e.resources.displayMetrics.run { Point(widthPixels, heightPixels) }

    /** Whether the screen is large or bigger. */
    fun e(): Boolean = (e.resources.configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /** Whether an su binary is on the PATH. */
    fun f(): Boolean =
        System.getenv("PATH")?.split(':')?.any { File(it, "su").exists() } == true

    class Id(val a: String)

    /** @param a width, @param b height in pixels, @param c density. */
    class Screen(val a: Int, val b: Int, val c: Float)
}
