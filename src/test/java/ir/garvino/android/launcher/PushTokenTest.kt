/*
 * Signs a user in on the device without a profile, launches the app, then feeds Firebase's
 * NEW_TOKEN broadcast to FcmBroadcastProcessor as the platform would. Robolectric only records the
 * service start that follows, so the test builds MessagingService from that recorded intent and
 * runs its start command itself, then waits for FcmUtils to report the token sent and checks what
 * the Backend stored for the user.
 */
package ir.garvino.android.launcher

import android.content.Intent
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.firebase.MessagingService
import ir.garvino.android.closeApp
import ir.garvino.android.launchMain
import ir.garvino.android.settle
import ir.garvino.android.signedIn
import ir.garvino.android.utils.FcmUtils
import ir.garvino.backend.Backend
import com.google.firebase.messaging.FcmBroadcastProcessor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The push token of a signed-in user reaches the service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class PushTokenTest {

    companion object {
        /**
         * One Backend shared by every test in the class, started once before them.
         */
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
     * Signed in, the app asks Firebase for the token (none comes without a Firebase project); the
     * token Firebase later hands to MessagingService is sent for the user.
     */
    @Test
    fun aNewTokenIsSentForTheSignedInUser() {
        // The user id is kept to look up the token the Backend recorded for that user.
        val userId = signedIn(backend, profile = null).id
        launchMain()
        settle(3_000)

        val app = RuntimeEnvironment.getApplication()
        FcmBroadcastProcessor(app).process(
            Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-1").addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
        )
        // Waits until a service start has been recorded, without taking it from the queue;
        // nextStartedService below takes it.
        settle(5_000) { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(MessagingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        settle(20_000) { FcmUtils.isTokenSent }

        assertEquals("push-1", backend.notificationTokens[userId])
        assertTrue(FcmUtils.isTokenSent)
    }
}
