/*
 * A MockWebServer records each request path and drops every connection before answering;
 * launchMain points the app at it, and the test checks that the splash is the first fragment, that
 * it asked for its startup info, and that it then shows the no-internet title with a retry button.
 */
package ir.garvino.android.ui

import android.view.View
import android.widget.TextView
import ir.belvivia.garvino.ui.SplashFragment
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.closeApp
import ir.garvino.android.launchMain
import ir.garvino.android.settle
import ir.garvino.android.tv.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start path with no backend answering: the splash asks for its configuration and fails. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class SplashTest {

    companion object {
        private val server = MockWebServer()
        /**
         * Copy-on-write because dispatch adds paths from the server's threads while the test reads
         * them on the main thread.
         */
        private val paths = java.util.concurrent.CopyOnWriteArrayList<String>()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Every connection is dropped before an answer: the address is there, the backend is not.
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    paths += request.path
                    // The connection closes before any response bytes, so the client sees an I/O
                    // failure rather than an HTTP error status.
                    return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
                }
            }
            server.start()
            System.setProperty("garvino.api.url", server.url("/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    @After
    fun close() = closeApp()

    @Test
    fun splashAsksForStartupInfoAndShowsItsErrorWithRetry() {
        val activity = launchMain()
        // Checked before any settle: the splash is in place as soon as setup returns.
        assertTrue(activity.currentFragment() is SplashFragment)

        // findViewById can return null until the error layout exists, hence the safe call inside
        // the wait.
        settle(10_000) { "/client/startup-info" in paths && activity.findViewById<View>(R.id.button)?.isShown == true }

        // On failure the message lists every path that was requested.
        assertTrue(paths.toString(), "/client/startup-info" in paths)
        val button = activity.requireViewById<TextView>(R.id.button)
        assertTrue(button.isShown)
        // The expected texts come from the dev.elsazo.android resources, not the app's own R.
        assertEquals(activity.getString(dev.elsazo.android.R.string.button_retry), button.text.toString())
        val shown = activity.requireViewById<TextView>(R.id.text_title)
        assertEquals(activity.getString(dev.elsazo.android.R.string.title_error_no_internet), shown.text.toString())
    }
}
