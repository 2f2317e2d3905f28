/*
 * Checks that the purchase screens show a purchase link and its QR code under Robolectric, using a
 * Backend started once for the class. Each test signs in first; shownLink waits until the current
 * screen shows a link with a barcode image and returns the link. The tests either navigate
 * straight to the packages screen or start playback of a locked or ticketed video through play.
 * They then check which screen opens, the link that is shown, and the fallback link when failNext
 * makes the link request fail. Granting a subscription or a ticket on the Backend must then let
 * play reach the player, and signOut clears both grants again.
 */
package ir.garvino.android.ui.purchase

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.closeApp
import ir.garvino.android.launchMain
import ir.garvino.android.settle
import ir.garvino.android.signedIn
import ir.garvino.android.tv.NavGraphMainDirections
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.ui.video.VideoDetailFragment
import ir.garvino.android.utils.AccountUtils
import ir.garvino.backend.Backend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Buying happens outside the app: its screens show the stand-in's purchase link as a QR code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class PurchaseTest {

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

    private lateinit var userId: String

    @Before
    fun signIn() {
        // Gives every test a signed-in user, whose id is part of the expected purchase links.
        userId = signedIn(backend).id
    }

    @After
    fun close() = closeApp()

    @After
    fun signOut() {
        AccountUtils.setSignedOut()
        // Clears the subscription and ticket grants, so a video unlocked in one test is locked
        // again in the next.
        backend.accounts.subscribers.clear()
        backend.accounts.tickets.clear()
    }

    /** The shown link once the QR code is there. */
    private fun shownLink(activity: MainActivity): String {
        fun view() = activity.currentFragment()?.view
        // The link text is filled only when the screen is ready, and by then the barcode image has
        // to be there too.
        settle(20_000) { view()?.findViewById<TextView>(R.id.input)?.text?.isNotEmpty() == true }
        assertNotNull(view()!!.requireViewById<ImageView>(R.id.imageBarcode).drawable)
        return view()!!.requireViewById<TextView>(R.id.input).text.toString()
    }

    /** Opens the detail page of [videoId] by its content link and clicks its shown play button (before the next screen is built). */
    private fun play(videoId: String): MainActivity {
        val activity = launchMain(Intent(Intent.ACTION_VIEW, Uri.parse("app://streaming.example/contents/$videoId")))
        fun button() = (activity.currentFragment() as? VideoDetailFragment)?.viewDataBinding?.mainDetailInfoView
            ?.let { it.getChildAt(it.childCount - 1)?.findViewById<TextView>(R.id.button_play) }
        settle(20_000) { button()?.text?.isNotEmpty() == true }
        // The link opened the video's page.
        assertEquals(videoId, (activity.currentFragment() as VideoDetailFragment).arguments?.getString("videoId"))
        assertEquals(View.VISIBLE, button()!!.visibility)
        button()!!.performClick()
        return activity
    }

    @Test
    fun packagesFromTheProfileShowTheViewersLinkOrTheFallback() {
        val activity = launchMain()
        settle(2_000)
        // Navigates straight to the packages screen with the global action, without going through
        // the menu.
        activity.navController.navigate(NavGraphMainDirections.actionGlobalPurchasePackageFragment2())
        assertEquals("https://pay.example/packages/$userId", shownLink(activity))

        // With the link request failing with 503, the screen has to show its fixed fallback link.
        backend.failNext("/packages/packages-link", 503)
        activity.navController.navigate(NavGraphMainDirections.actionGlobalPurchasePackageFragment2())
        assertEquals("https://www.garvino.ir/packages", shownLink(activity))
    }

    @Test
    fun anOnlineCinemaVideoShowsItsTicketLinkOrTheFallbackAndPlaysOnceATestGrantsTheTicket() {
        val activity = play("hour-zero")
        // Without a ticket, play on this cinema video opens the ticket screen and not the player.
        assertEquals(R.id.cinemaOnlineTicketFragment, activity.navController.currentDestination!!.id)
        assertEquals("https://pay.example/tickets/$userId/hour-zero", shownLink(activity))

        backend.failNext("/packages/packages-link/v1008", 503)
        val again = play("hour-zero")
        assertEquals("https://www.cinema-tickets.example/tickets/v1008", shownLink(again))

        // Tickets are keyed by user id and video id, so this grants the ticket only to this user
        // for this video.
        backend.accounts.tickets += "$userId/hour-zero"
        assertEquals(R.id.playerFragment, play("hour-zero").navController.currentDestination!!.id)
    }

    @Test
    fun aLockedVideoPlaysOnceATestGrantsTheSubscription() {
        val locked = play("red-alley")
        assertEquals(R.id.purchasePackageFragment2, locked.navController.currentDestination!!.id)
        assertEquals("https://pay.example/packages/$userId", shownLink(locked))

        // Adding the user to the subscribers makes the next play reach the player instead of the
        // packages screen.
        backend.accounts.subscribers += userId
        assertEquals(R.id.playerFragment, play("red-alley").navController.currentDestination!!.id)
    }
}
