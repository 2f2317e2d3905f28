/*
 * Tests the profile picker, profile PINs and the profile page under Robolectric against a Backend
 * started once for the class. picker signs in with a token but no profile and waits on the picker.
 * The tests then choose a profile by its name on the card, type PINs on the number pad or recover
 * a PIN by code. They check where the nav controller ends up and which Backend profile the stored
 * profile token opens. Only the app and the sign-in are reset after each test. The Backend's
 * profiles, and any name or PIN a test changes on them, stay for the tests that run later.
 */
package ir.garvino.android.ui.profile

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.view.children
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.closeApp
import ir.garvino.android.launchMain
import ir.garvino.android.settle
import ir.garvino.android.signedIn
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.NumberPadV2LayoutBinding
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.ui.user.ProfileFragment
import ir.garvino.android.ui.user.profile_picker.enter_pin.ProfilePickerEnterPinFragment
import ir.garvino.android.ui.user.profile_picker.picker.ProfileListItemView
import ir.garvino.android.ui.user.profile_picker.picker.ProfilePickerFragment
import ir.garvino.android.ui.user.profile_picker.recover_pin.RecoverProfilePinFragment
import ir.garvino.android.ui.user.profile_picker.reset_pin.ProfileResetPinFragment
import ir.garvino.android.utils.AccountUtils
import ir.garvino.backend.Accounts
import ir.garvino.backend.Backend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile page, the profile picker and profile PINs, from the start against the stand-in's profiles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class ProfileTest {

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

    /**
     * Set by picker from signedIn, so it refers to the Backend user that the current test signed
     * in as.
     */
    private lateinit var user: Accounts.User

    @After
    fun close() = closeApp()

    @After
    fun signOut() = AccountUtils.setSignedOut()

    private fun at(activity: MainActivity) = activity.navController.currentDestination!!.id

    /**
     * Empty until the picker screen has built at least one profile card, which the settle checks
     * rely on.
     */
    private fun profileItems(activity: MainActivity) = (activity.currentFragment() as? ProfilePickerFragment)
        ?.viewDataBinding?.profilesItemLayout?.children?.filterIsInstance<ProfileListItemView>()?.toList().orEmpty()

    /** The profile the app's stored profile token opens on the stand-in. */
    private fun openedProfile() = backend.profiles.tokens[AccountUtils.profileToken]?.id

    /**
     * Signs the app in with [token] as a finished sign-in leaves it (access token and user, no profile
     * yet), starts the app, which the splash sends to the picker, and waits for the profiles.
     */
    private fun picker(token: String = backend.signIn()): MainActivity {
        // profile = null leaves the app as if sign-in had finished but no profile had been picked
        // yet, so starting the app leads to the picker.
        user = signedIn(backend, token, profile = null)
        val activity = launchMain()
        settle(20_000) { profileItems(activity).isNotEmpty() }
        assertEquals(R.id.profilePickerFragment, at(activity))
        return activity
    }

    private fun pick(activity: MainActivity, name: String) {
        // Matches on the name shown on the card; first throws if no card carries that name.
        profileItems(activity).first { it.dataBinding!!.textUserName.text == name }.dataBinding!!.root.performClick()
    }

    /** The PIN screen, after picking the PIN profile. */
    private fun enterPin(activity: MainActivity): ProfilePickerEnterPinFragment {
        // Picks the profile with a PIN; in the picker test, only the second card shows the lock.
        pick(activity, "والدین")
        settle(5_000) { activity.currentFragment() is ProfilePickerEnterPinFragment }
        return activity.currentFragment() as ProfilePickerEnterPinFragment
    }

    /** Types [digits] on the remote's digit keys while the number pad has focus. */
    private fun type(pad: NumberPadV2LayoutBinding, digits: String) = digits.forEach {
        // Turns each digit character into its key code, for example '2' gives KEYCODE_0 + 2, which
        // is KEYCODE_2. The events go to a pad button and not through clicks.
        pad.buttonOne.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (it - '0')))
    }

    /** Erases [count] digits with the number pad's delete button. */
    private fun erase(pad: NumberPadV2LayoutBinding, count: Int) = repeat(count) {
        pad.buttonDelete.performClick()
        // Idling the main looper after each delete lets every click take effect before the next
        // one.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun home(activity: MainActivity) = settle(20_000) { at(activity) == R.id.action_home }

    @Test
    fun theProfilePageRefreshesTheUserAndItsButtonsOpenTheirScreens() {
        val activity = picker()
        pick(activity, "مریم")
        home(activity)
        assertEquals("profile-main", openedProfile())

        user.name = "مریم کاظمی"
        // Position 4 of the side menu is the item that opens the profile page.
        activity.viewDataBinding.menuRcl.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        fun page() = (activity.currentFragment() as? ProfileFragment)?.viewDataBinding
        // The name was changed on the Backend user after sign-in, so the new name only appears
        // once the page reloads the user.
        settle(20_000) { page()?.textUserName?.text == "مریم کاظمی" }
        assertEquals("مریم کاظمی", page()!!.textUserName.text)
        assertEquals(user.msisdn, page()!!.textUserPhone.text)

        val page = page()!!
        for ((button, destination) in listOf(page.buttonSubscriptionList to R.id.purchasePackageFragment2,
            page.buttonBookmark to R.id.bookmarksFragment, page.buttonHistoryWatch to R.id.watchHistoryFragment,
            page.buttonContinueWatch to R.id.continueWatchHistoryFragment, page.buttonChangeProfile to R.id.profilePickerFragment)) {
            // Each button has to navigate synchronously to its screen; popping back returns to the
            // profile page for the next button.
            button.performClick()
            assertEquals(destination, at(activity))
            activity.navController.popBackStack()
            settle(1_000)
        }

        // Sign-out asks first; "No" keeps the user signed in on the page.
        page()!!.buttonSignOut.performClick()
        settle(500)
        assertTrue(page()!!.buttonYes.isShown && page()!!.buttonNo.isShown)
        page()!!.buttonNo.performClick()
        settle(500)
        assertEquals(View.GONE, page()!!.buttonYes.visibility)
        assertTrue(AccountUtils.isUserSignedIn())
        assertEquals(R.id.action_profile, at(activity))
    }

    @Test
    fun thePickerListsTheProfilesAndAKidsProfileOpensHomeThenTheKidsCategory() {
        val activity = picker()
        val items = profileItems(activity).map { it.dataBinding!! }
        assertEquals(listOf("مریم", "والدین", "کودک"), items.map { it.textUserName.text })
        // Only the second card shows a lock and only the third shows the kids label.
        assertEquals(listOf(false, true, false), items.map { it.imageLock.visibility == View.VISIBLE })
        assertEquals(listOf(false, false, true), items.map { it.childText.visibility == View.VISIBLE })

        pick(activity, "کودک")
        settle(20_000) { at(activity) == R.id.categoryDetailFragment }
        assertEquals(R.id.categoryDetailFragment, at(activity))
        // A kids profile opens home first and then the kids category on top of it, so home is the
        // previous back stack entry.
        assertEquals(R.id.action_home, activity.navController.previousBackStackEntry!!.destination.id)
        assertEquals("profile-kids", openedProfile())
    }

    @Test
    fun aWrongPinShowsTheErrorAndTheRightOneTypedOnTheRemoteOpensTheProfile() {
        val activity = picker()
        val pinScreen = enterPin(activity)
        val pad = pinScreen.viewDataBinding.include
        // Four presses of the one button type 1111, which the Backend rejects for this profile.
        repeat(4) { pad.buttonOne.performClick() }
        settle(20_000) { pinScreen.viewDataBinding.popupError.root.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, pinScreen.viewDataBinding.popupError.root.visibility)
        assertEquals("رمز پروفایل درست نیست.", pinScreen.viewDataBinding.popupError.textTitle.text.toString())
        assertEquals(R.id.profilePickerEnterPinFragment, at(activity))

        // The wrong digits are erased before typing again; the test relies on the pad holding four
        // digits at most.
        erase(pad, 4)
        type(pad, "2468")
        home(activity)
        assertEquals(R.id.action_home, at(activity))
        assertEquals("profile-parents", openedProfile())
    }

    @Test
    fun aPinResetByTextedCodeLetsTheNewPinInAndKeepsTheOldOneOut() {
        val activity = picker(backend.signIn("09120000001"))
        enterPin(activity).viewDataBinding.btnRecoverPin.performClick()
        fun recover() = activity.currentFragment() as? RecoverProfilePinFragment
        settle(20_000) { recover()?.viewModel?.remainToRequestResendOtp?.value != null }
        // The wait before a new code can be requested has to be between 100 and 120 seconds in
        // milliseconds.
        assertTrue(recover()!!.viewModel.remainToRequestResendOtp.value!! in 100_000L..120_000L)

        // The reset code is read from the Backend's record for the profile, since no text message
        // is sent in the test.
        val code = backend.profiles.of(user).first { it.id == "profile-parents" }.resetCode!!
        type(recover()!!.viewDataBinding.include, code)
        settle(20_000) { activity.currentFragment() is ProfileResetPinFragment }
        val reset = activity.currentFragment() as ProfileResetPinFragment
        type(reset.viewDataBinding.include, "1357")
        // Lets the typed digits settle on the main looper before save reads them.
        shadowOf(Looper.getMainLooper()).idle()
        reset.viewDataBinding.btnSave.performClick()
        settle(20_000) { activity.currentFragment() is ProfilePickerEnterPinFragment }

        val pinScreen = activity.currentFragment() as ProfilePickerEnterPinFragment
        val pad = pinScreen.viewDataBinding.include
        // The old PIN has to be refused after the reset.
        type(pad, "2468")
        settle(20_000) { pinScreen.viewDataBinding.popupError.root.visibility == View.VISIBLE }
        assertEquals(R.id.profilePickerEnterPinFragment, at(activity))
        erase(pad, 4)
        type(pad, "1357")
        home(activity)
        assertEquals("profile-parents", openedProfile())
    }
}
