package ir.garvino.android.ui

import android.view.View
import android.widget.TextView
import ir.belvivia.garvino.ui.SplashFragment
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.settle
import ir.garvino.android.tv.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start path with no backend answering: the splash asks for its configuration and fails. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class SplashTest {

    companion object {
        private val server = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Every connection is dropped before an answer: the address is there, the backend is not.
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) =
                    MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
            }
            server.start()
            System.setProperty("garvino.api.url", server.url("/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    @Test
    fun splashAsksForStartupInfoAndShowsItsErrorWithRetry() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.currentFragment() is SplashFragment)

        settle(10_000) { server.requestCount > 0 && activity.findViewById<View>(R.id.button)?.isShown == true }

        assertEquals("/client/startup-info", server.takeRequest().path)
        val button = activity.findViewById<TextView>(R.id.button)
        assertTrue(button.isShown)
        assertEquals(activity.getString(dev.elsazo.android.R.string.button_retry), button.text.toString())
        val shown = activity.findViewById<TextView>(R.id.text_title)
        assertEquals(activity.getString(dev.elsazo.android.R.string.title_error_no_internet), shown.text.toString())
    }
}
