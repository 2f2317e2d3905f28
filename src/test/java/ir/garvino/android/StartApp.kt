/*
 * Runs as a single Robolectric test: the Backend's URL goes into both system properties before
 * launchMain, an eight-second settle with no early stop lets the first screen load, and the decor
 * view is then read twice, once for its text and once drawn into a bitmap.
 */
package ir.garvino.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ir.garvino.backend.Backend
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the backend stand-in, boots the app under Robolectric against
 * it, lets the first screen settle, prints the texts it shows and saves a picture of it as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = TV_SCREEN)
class StartApp {

    @Test
    fun start() {
        val backend = Backend().apply { start() }
        System.setProperty("garvino.api.url", backend.url)
        System.setProperty("garvino.playback.url", backend.url)
        val activity = launchMain()
        settle(8_000)
        val root = activity.window.decorView
        println("Screen: ${activity.currentFragment()?.javaClass?.simpleName}")
        texts(root).forEach { println("  $it") }
        // The bitmap takes the decor view's laid-out size; native graphics mode makes draw put
        // real pixels into it.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, whose target folder must already exist.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start-screen.png")
        backend.shutdown()
    }

    /**
     * Depth-first, in child order: a view that is not VISIBLE hides its whole subtree, and blank
     * texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
