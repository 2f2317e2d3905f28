/*
 * Forces the SDK version below Android 8, launches the app and checks that the first service it
 * starts is UpdateRecommendationsService. Robolectric records that start without running it, so
 * the test runs the service from the recorded intent, then matches the posted notifications'
 * content links against the channel ids the Backend serves.
 */
package ir.garvino.android.launcher

import android.app.NotificationManager
import android.net.Uri
import android.os.Build
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.closeApp
import ir.garvino.android.launchMain
import ir.garvino.android.recommendation.UpdateRecommendationsService
import ir.garvino.android.settle
import ir.garvino.backend.Backend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Below Android 8 the channel's items are posted as recommendations. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class RecommendationsTest {

    companion object {
        private val backend = Backend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            System.setProperty("garvino.api.url", backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @After
    fun close() = closeApp()

    /**
     * On an Android 7 device the start enqueues UpdateRecommendationsService; the service posts a
     * recommendation a channel item, each opening the item's content link.
     */
    @Test
    fun startPostsTheChannelAsRecommendations() {
        // SDK_INT is overwritten by reflection so code that checks Build.VERSION takes its
        // pre-Android-8 branch while the test runs on Robolectric's own SDK.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.N_MR1)
        val app = RuntimeEnvironment.getApplication()
        launchMain()
        // nextStartedService takes the earliest recorded start, so the assertion also fails if
        // another service was started first.
        val started = shadowOf(app).nextStartedService
        assertEquals(UpdateRecommendationsService::class.java.name, started.component?.className)
        Robolectric.buildService(UpdateRecommendationsService::class.java, started).create().startCommand(0, 1)

        val ids = channelIds(backend)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Waits for one notification per channel item.
        settle(30_000) { notifications.allNotifications.size == ids.size }
        // Compared as sets, so order does not matter and duplicate links would collapse into one.
        assertEquals(
            ids.map { Uri.parse("app://streaming.example/contents/$it") }.toSet(),
            notifications.allNotifications.map { shadowOf(it.contentIntent).savedIntent.data }.toSet()
        )
    }
}
