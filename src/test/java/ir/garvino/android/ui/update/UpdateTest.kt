/*
 * Tests the update offer sent in the startup answer: each test sets backend.updateOffer before
 * launching, and the app must land on forceUpdateFragment. Offers combine a popup kind (optional
 * or forced) with a link kind (direct download or store page). Direct downloads go through
 * DownloadManagerUtils and its DownloadDatabase, both reset before each test. closeApp runs after
 * each test. The storage-permission helper changes SDK_INT and the external storage state and
 * restores both in a finally block.
 */
package ir.garvino.android.ui.update

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelbebex.downloadmanager.data.database.DownloadDatabase
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.closeApp
import ir.garvino.android.launchMain
import ir.garvino.android.settle
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.ui.dialog.NeedStoragePermissionDialogFragment
import ir.garvino.android.ui.dialog.ShowInstallNewVersionDialogFragment
import ir.garvino.android.ui.home.HomeFragment
import ir.garvino.android.utils.DeviceUtils
import ir.garvino.android.utils.download.DownloadManagerUtils
import ir.garvino.backend.Backend
import ir.garvino.backend.UpdateOffer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import kotlin.concurrent.thread
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers

/** From the start, the update that startup-info offers: its screen, the download and the install. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class UpdateTest {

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
     * Each test starts the app afresh: what the process keeps from an earlier one (the download
     * facade with that app's context, the download queue) is dropped.
     */
    @Before
    fun forgetEarlierDownloads() {
        // Dropping the instance makes the next use build it again with the new launch's context.
        DownloadManagerUtils.instance = null
        // clearAllTables is RoomDatabase's, and Room refuses it on the main thread, which
        // Robolectric's test thread is; it runs on its own thread, and join waits for it to
        // finish.
        thread { DownloadDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }.join()
    }

    /** Starts the app with [offer] in startup-info and waits for the update screen. */
    private fun openOffer(offer: UpdateOffer): MainActivity {
        // Set before launch, because the offer arrives with the startup answer.
        backend.updateOffer = offer
        val activity = launchMain()
        settle(20_000) { activity.currentFragment() is UpdateFragment }
        // UpdateFragment is shown at the forceUpdateFragment destination, for the optional offer
        // too.
        assertEquals(R.id.forceUpdateFragment, activity.navController.currentDestination!!.id)
        return activity
    }

    @Test
    fun optionalOfferShowsItsTextAndClosingGoesOnToHome() {
        val activity = openOffer(UpdateOffer("popup_optional", "direct_download_link"))

        assertEquals("نسخه‌ی تازه‌ی گاروینو", activity.requireViewById<TextView>(R.id.update_title).text.toString())
        assertEquals("پخش روان‌تر و رفع چند اشکال.", activity.requireViewById<TextView>(R.id.update_message).text.toString())
        // Closing an optional offer carries on to home.
        activity.requireViewById<TextView>(R.id.btnClose).performClick()
        settle(5_000) { activity.currentFragment() is HomeFragment }
        assertTrue(activity.currentFragment() is HomeFragment)
    }

    @Test
    fun forcedOfferClosedFinishesTheApp() {
        val activity = openOffer(UpdateOffer("popup_force", "direct_download_link"))

        activity.requireViewById<TextView>(R.id.btnClose).performClick()
        // A forced offer finishes the activity straight from the click, so no settle is needed.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun storeOfferOpensTheStorePage() {
        val activity = openOffer(UpdateOffer("popup_optional", "store_page_link"))

        activity.requireViewById<TextView>(R.id.btn_download).performClick()
        // The store link opens as an ACTION_VIEW intent with the store page as its data.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://store.example/apps/ir.garvino.android.tv", started.dataString)
    }

    /** Opens the direct-download offer and presses download; returns once the download is shown. */
    private fun startDownload(): MainActivity {
        val activity = openOffer(UpdateOffer("popup_optional", "direct_download_link"))
        activity.requireViewById<TextView>(R.id.btn_download).performClick()
        // The file's size (3 MB) is shown once this download has started.
        settle(20_000) { activity.findViewById<TextView>(R.id.fileSize)?.text?.toString() == "03" }
        assertTrue(activity.requireViewById<View>(R.id.downloading_progress_layout).isShown)
        return activity
    }

    @Test
    fun downloadShowsItsProgressThenInstallsWithAccess() {
        val activity = startDownload()
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        // While running, exactly one notification exists, titled with the package file's name.
        assertEquals("garvino-tv-10200.apk", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
        settle(30_000) { activity.findViewById<View>(R.id.ready_for_install_layout)?.isShown == true }
        assertTrue(activity.requireViewById<View>(R.id.ready_for_install_layout).isShown)
        assertEquals("03", activity.requireViewById<TextView>(R.id.downloadedSize).text.toString())
        // The notification is removed once the download has finished.
        assertTrue(notifications.allNotifications.isEmpty())
        val saved = File(DeviceUtils.getNewVersionModel()!!.filePath)
        // 3145728 bytes is 3 × 1024 × 1024, the whole file.
        assertEquals(3145728L, saved.length())

        activity.requireViewById<View>(R.id.btnInstall).performClick()
        // Without install access, the install button leads to InstallPermissionFragment first.
        settle(5_000) { activity.currentFragment() is InstallPermissionFragment }
        activity.requireViewById<View>(R.id.btn_setting).performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        assertEquals("package:ir.garvino.android.tv", settings.dataString)
        // Access is granted on the package manager before the result is delivered, so the app's
        // check after returning from settings sees it.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        settle(5_000) { activity.currentFragment() is ForceUpdateDownloadFragment }
        // The installer is opened with a FileProvider content URI for the saved file, not a file
        // path.
        val installer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertEquals("content://ir.garvino.android.tv.fileprovider/files/${saved.name}", installer.dataString)
        assertTrue(activity.currentFragment() is ForceUpdateDownloadFragment)
    }

    @Test
    fun downloadStoppedThenStartedAgainFinishes() {
        val activity = startDownload()
        // Stop-and-close returns to the offer screen and must stop the transfer.
        activity.requireViewById<View>(R.id.btnStopAndClose).performClick()
        settle(5_000) { activity.currentFragment() is UpdateFragment }
        assertTrue(activity.currentFragment() is UpdateFragment)
        // Longer than the whole file takes: a download left running would have saved it.
        settle(4_000)
        // No file at the saved path shows that the stopped download wrote nothing after stopping.
        assertFalse(File(DeviceUtils.getNewVersionModel()!!.filePath).exists())

        // Starting again from the offer screen must run the download to the end.
        activity.requireViewById<TextView>(R.id.btn_download).performClick()
        settle(30_000) { activity.findViewById<View>(R.id.ready_for_install_layout)?.isShown == true }
        assertTrue(activity.requireViewById<View>(R.id.ready_for_install_layout).isShown)
        assertEquals(3145728L, File(DeviceUtils.getNewVersionModel()!!.filePath).length())
    }

    @Test
    fun downloadedUpdateWaitsInTheSideMenuAndOpensItsInstallDialog() {
        val first = startDownload()
        settle(30_000) { first.findViewById<View>(R.id.ready_for_install_layout)?.isShown == true }
        // The first activity is finished, and the next launch starts with the file already
        // downloaded.
        first.finish()

        // Started again, the offer is put off ("remind me") and the menu offers the waiting file.
        val activity = openOffer(UpdateOffer("popup_optional", "direct_download_link"))
        activity.requireViewById<TextView>(R.id.btnClose).performClick()
        settle(5_000) { activity.currentFragment() is HomeFragment }
        // The menu item with id 6 is the waiting install entry. If it is missing, row is -1 and
        // the list access below throws.
        val row = activity.mainMenuAdapter.currentList.indexOfFirst { it.id == 6 }
        assertEquals(activity.getString(R.string.install_new_version), activity.mainMenuAdapter.currentList[row].name)
        activity.viewDataBinding.menuRcl.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        settle(2_000)
        assertEquals(R.id.showInstallNewVersionDialogFragment, activity.navController.currentDestination!!.id)
        // The dialog is a child of the first fragment in the activity's fragment manager, not of
        // the activity itself.
        val dialog = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<ShowInstallNewVersionDialogFragment>().first().requireView()
        assertEquals("نسخه‌ی تازه‌ی گاروینو", dialog.requireViewById<TextView>(R.id.txt_title).text.toString())
    }

    /**
     * On Android 6 with no external storage, download first asks for storage access; the answer
     * ([granted]) is delivered as the platform would. The device is the real one again afterwards.
     */
    private fun answerStorageRequest(granted: Boolean): MainActivity {
        val activity = openOffer(UpdateOffer("popup_optional", "direct_download_link"))
        // The real SDK level is kept so the finally block can restore it.
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.M)
        // Android 6 with unmounted storage is the case in which download asks for storage access
        // first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)
        try {
            activity.requireViewById<TextView>(R.id.btn_download).performClick()
            val dialogs = activity.supportFragmentManager.fragments.first().childFragmentManager
            // Waits until the dialog is attached and has a view, since requireView is called on it
            // below.
            settle(5_000) { dialogs.fragments.any { it is NeedStoragePermissionDialogFragment && it.view != null } }
            assertEquals(R.id.needStoragePermissionDialogFragment, activity.navController.currentDestination!!.id)
            dialogs.fragments.single { it is NeedStoragePermissionDialogFragment }.requireView()
                .requireViewById<View>(R.id.btn_download).performClick()
            // Robolectric records permission requests but does not answer them; the answer is
            // delivered by calling onRequestPermissionsResult with the request's own code and
            // permissions.
            val request = shadowOf(activity).lastRequestedPermission
            // Granting on the application as well lets any later permission check agree with the
            // delivered answer.
            if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { result })
        } finally {
            // Restored even when an assertion fails, so later tests run with the device's real SDK
            // level and mounted storage.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        }
        return activity
    }

    @Test
    fun storageAccessGrantedGoesOnToTheDownload() {
        val activity = answerStorageRequest(granted = true)
        // Granting leads straight into the download, shown by the file size as in startDownload.
        settle(20_000) { activity.findViewById<TextView>(R.id.fileSize)?.text?.toString() == "03" }
        assertEquals(R.id.forceUpdateDownloadFragment, activity.navController.currentDestination!!.id)
        assertTrue(activity.requireViewById<View>(R.id.downloading_progress_layout).isShown)
    }

    @Test
    fun storageAccessRefusedShowsWhyItIsNeeded() {
        val activity = answerStorageRequest(granted = false)
        // The refusal message is the first child of the view tagged cookie_bar in the window's
        // decor view.
        val toast = activity.window.decorView.findViewWithTag<ViewGroup>("cookie_bar").getChildAt(0) as TextView
        assertEquals(activity.getString(R.string.need_permission_error_message), toast.text.toString())
        settle(1_000)
        // After a second, the app is still on the offer screen and has not moved on to the
        // download.
        assertEquals(R.id.forceUpdateFragment, activity.navController.currentDestination!!.id)
    }
}
