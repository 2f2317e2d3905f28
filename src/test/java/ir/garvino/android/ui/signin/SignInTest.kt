/*
 * Tests sign-in by QR code and by mobile number, sign-out, and unauthorized answers, against a
 * local Backend whose accounts record (tokens, otps) the tests read and change directly. Both the
 * API address and the remote-authentication hub address point at that server. Tests reach the
 * account page through the side menu's item at position 4, which shows SignInFragment when signed
 * out and ProfileFragment when signed in. Two @After methods close the app and clear the stored
 * account, so neither the UI nor the sign-in state carries over between tests.
 */
package ir.garvino.android.ui.signin

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.microsoft.signalr.HubConnectionState
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.closeApp
import ir.garvino.android.launchMain
import ir.garvino.android.settle
import ir.garvino.android.signedIn
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.ui.home.HomeFragment
import ir.garvino.android.ui.user.ProfileFragment
import ir.garvino.android.ui.user.SignInFragment
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.widgets.ActiveSessionCardView
import ir.garvino.backend.Backend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign-in from the signed-out profile item (QR code or mobile number), sign-out and 401 answers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class SignInTest {

    companion object {
        private val backend = Backend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            System.setProperty("garvino.api.url", backend.url)
            // Paths are appended to backend.url with no separator, here, in SearchTest's get and
            // in the activation link checked by decode.
            System.setProperty("garvino.hub.url", "${backend.url}remote-authentication")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()

        /**
         * Indexed by digit value: type maps each character c to DIGITS[c - '0']. For example, '7'
         * gives 7 and so button_seven.
         */
        val DIGITS = listOf(R.id.button_zero, R.id.button_one, R.id.button_two, R.id.button_three, R.id.button_four,
            R.id.button_five, R.id.button_six, R.id.button_seven, R.id.button_eight, R.id.button_nine)
    }

    @After
    fun close() = closeApp()

    @After
    fun signOut() = AccountUtils.setSignedOut()

    /**
     * The !! fails the test when the controller has no current destination.
     */
    private fun destination(activity: MainActivity) = activity.navController.currentDestination!!.id

    /**
     * requireViewById throws if the current fragment's view has no view with this id, which turns
     * a wrong page into a test failure.
     */
    private fun view(activity: MainActivity, id: Int) = activity.currentFragment()!!.requireView().requireViewById<View>(id)

    private fun text(activity: MainActivity, id: Int) = (view(activity, id) as TextView).text.toString()

    /** Whether the app holds a token the stand-in signed [msisdn] in with. */
    private fun signedInAs(msisdn: String) = backend.accounts.tokens[AccountUtils.sToken!!.removePrefix("bearer ")]?.msisdn == msisdn &&
        AccountUtils.userModel?.cellPhone == msisdn

    /** Starts the app and, signed out, opens the profile item of the side menu. */
    private fun openProfileItem(): MainActivity {
        val activity = launchMain()
        settle(20_000) { activity.currentFragment() is HomeFragment }
        activity.viewDataBinding.menuRcl.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        return activity
    }

    /** Presses the number pad's keys for [digits]. */
    private fun type(activity: MainActivity, digits: String) {
        // A non-digit character gives an index outside 0..9 and throws. For example, '-' - '0' is
        // -3.
        digits.forEach { view(activity, DIGITS[it - '0']).performClick() }
        // A single settle after all the presses lets the pad's state update before the caller
        // checks it.
        settle(300)
    }

    /**
     * From the sign-in page, enters the mobile number [number] (without its 0) on the number pad
     * and waits for the OTP page; short of its last digit, the number keeps the confirm button off.
     */
    private fun enterNumber(number: String): MainActivity {
        val activity = openProfileItem()
        settle(10_000) { activity.currentFragment() is SignInFragment }
        view(activity, R.id.button_sign_in_mobile).performClick()
        settle(5_000) { destination(activity) == R.id.signInWithMobileFragment }
        // The number is typed without its leading 0. For a ten-digit number, nine digits must
        // leave confirm disabled and the tenth enables it.
        type(activity, number.dropLast(1))
        assertFalse(view(activity, R.id.button_confirm_phone).isEnabled)
        type(activity, number.takeLast(1))
        assertTrue(view(activity, R.id.button_confirm_phone).isEnabled)
        view(activity, R.id.button_confirm_phone).performClick()
        settle(15_000) { destination(activity) == R.id.enterOtpCodeFragment }
        assertEquals(R.id.enterOtpCodeFragment, destination(activity))
        return activity
    }

    /**
     * The server keys codes by the number with its leading 0; the code is the entry's first
     * component, and !! fails if no code was sent.
     */
    private fun otp(msisdn: String) = backend.accounts.otps[msisdn]!!.first

    @Test
    fun theQrCodeSignsInOnceThePhoneApprovesIt() {
        val activity = openProfileItem()
        // Waits until the QR image has been drawn on a SignInFragment.
        settle(20_000) { (activity.currentFragment() as? SignInFragment)?.viewDataBinding?.imageBarcode?.drawable != null }
        val signIn = activity.currentFragment() as SignInFragment
        val code = signIn.viewDataBinding.input.text.toString()
        val bitmap = (signIn.viewDataBinding.imageBarcode.drawable as BitmapDrawable).bitmap
        // The QR must encode the server's activate link carrying the same code shown as text on
        // the page.
        assertEquals("${backend.url}activate?code=$code", decode(bitmap))

        // Approval is only sent once the hub connection is CONNECTED, with a further 500 ms before
        // it, so the approval is not missed.
        settle(20_000) { signIn.generalHubConnection.connectionState == HubConnectionState.CONNECTED }
        settle(500)
        // approve must return true for the code shown on the page.
        assertTrue(backend.approve(code))
        settle(15_000) { destination(activity) == R.id.profilePickerFragment }
        assertEquals(R.id.profilePickerFragment, destination(activity))
        assertTrue(signedInAs("09120000000"))
    }

    private fun decode(bitmap: Bitmap): String {
        // getPixels fills ARGB ints row by row with a stride of the width, which is the layout
        // RGBLuminanceSource expects. QRCodeReader.decode throws when no code is found, so an
        // unreadable image fails the test.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun aMobileNumberAndItsOtpCodeSignIn() {
        val activity = enterNumber("9121111111")
        assertTrue(text(activity, R.id.text_count_down).isNotEmpty())
        val first = otp("09121111111")

        // The resend button shows once the minute is over and asks for a new code.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, view(activity, R.id.button_resend_otp).visibility)
        view(activity, R.id.button_resend_otp).performClick()
        // Waits until the server holds a different code, which shows that resend reached it.
        settle(15_000) { otp("09121111111") != first }
        // The resent code is read afresh and typed, and the older code held in first goes unused.
        type(activity, otp("09121111111"))
        view(activity, R.id.button_ok).performClick()
        settle(15_000) { destination(activity) == R.id.profilePickerFragment }
        assertEquals(R.id.profilePickerFragment, destination(activity))
        assertTrue(signedInAs("09121111111"))
    }

    @Test
    fun aWrongOtpCodeShowsTheAnswersError() {
        val activity = enterNumber("9122222222")
        // Adds one to every digit modulo 10, so each position differs and the length stays the
        // same. For example, 1289 becomes 2390.
        type(activity, otp("09122222222").map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        view(activity, R.id.button_ok).performClick()
        settle(15_000) { view(activity, R.id.input_text_error).visibility == View.VISIBLE }
        assertEquals("کد وارد شده درست نیست یا منقضی شده است.", text(activity, R.id.input_text_error))
        assertEquals(R.id.enterOtpCodeFragment, destination(activity))
    }

    @Test
    fun tooManySessionsListThemAndEndingOneSignsIn() {
        // Three other sessions are opened for the same number before this device signs in.
        val others = List(3) { backend.signIn("09123333333") }
        val activity = enterNumber("9123333333")
        type(activity, otp("09123333333"))
        view(activity, R.id.button_ok).performClick()
        // Waits until the page lists three session cards, one for each earlier session.
        settle(15_000) { cards(activity.currentFragment()!!.requireView()).size == 3 }
        assertEquals(R.id.activeSessionsFragment, destination(activity))

        // Selecting the first card is what enables the kill-session button.
        cards(activity.currentFragment()!!.requireView()).first().performClick()
        settle(300)
        assertTrue(view(activity, R.id.button_kill_session).isEnabled)
        view(activity, R.id.button_kill_session).performClick()
        settle(15_000) { destination(activity) == R.id.profilePickerFragment }
        assertEquals(R.id.profilePickerFragment, destination(activity))
        // Exactly one of the three earlier tokens must be gone after the kill.
        assertEquals(2, others.count { it in backend.accounts.tokens })
        assertTrue(signedInAs("09123333333"))
    }

    /**
     * Walks the view tree depth-first. A card is returned without searching inside it, and a view
     * that is not a group adds nothing.
     */
    private fun cards(view: View): List<View> =
        if (view is ActiveSessionCardView) listOf(view) else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { cards(group.getChildAt(it)) } }.orEmpty()

    @Test
    fun signingOutOnTheProfilePageEndsTheSession() {
        val token = backend.signIn()
        // The account and its token are stored in the app before launch, so the profile item opens
        // ProfileFragment.
        signedIn(backend, token)
        val activity = openProfileItem()
        settle(10_000) { activity.currentFragment() is ProfileFragment }
        val visited = mutableListOf<Int>()
        // NavController calls a new listener at once with its current destination, so visited[0]
        // is the profile page and visited[1] is the first destination after sign-out.
        activity.navController.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        val page = (activity.currentFragment() as ProfileFragment).viewDataBinding
        page.buttonSignOut.performClick()
        settle(500)
        page.buttonYes.performClick()
        // Waits for both sides: the app no longer signed in, and the server no longer holding the
        // token.
        settle(15_000) { !AccountUtils.isUserSignedIn() && token !in backend.accounts.tokens }
        assertFalse(token in backend.accounts.tokens)
        assertFalse(AccountUtils.isUserSignedIn())
        // Home first; its refresh of the user may then meet the ended token's 401 and open sign-in.
        assertEquals(R.id.action_home, visited[1])
    }

    @Test
    fun anExpiredTokenAnswered401SignsOutAndOpensSignIn() {
        val token = backend.signIn()
        signedIn(backend, token)
        // Ends the session on the server only; the app still holds the token when it starts.
        backend.accounts.signOut(token)
        // Signed in, home refreshes the user, which the stand-in answers 401.
        val activity = launchMain()
        settle(20_000) { destination(activity) == R.id.signInFragment }
        assertEquals(R.id.signInFragment, destination(activity))
        assertFalse(AccountUtils.isUserSignedIn())
    }

    @Test
    fun aStaleProfileTokenAnsweredProfileUnauthorizedOpensThePicker() {
        // The stand-in never issued this profile token.
        signedIn(backend, profile = "stale")
        val activity = openProfileItem()
        settle(10_000) { activity.currentFragment() is ProfileFragment }
        (activity.currentFragment() as ProfileFragment).viewDataBinding.buttonBookmark.performClick()
        settle(20_000) { destination(activity) == R.id.profilePickerFragment }
        assertEquals(R.id.profilePickerFragment, destination(activity))
        // The stale profile is dropped while the user session is kept.
        assertFalse(AccountUtils.isActiveProfileValid())
        assertTrue(AccountUtils.isUserSignedIn())
    }
}
