package ir.garvino.android.launcher

import android.content.Intent
import android.media.tv.TvContract
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.JsonParser
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.data.local.launcher.TvMediaDatabase
import ir.garvino.android.closeApp
import ir.garvino.android.launchMain
import ir.garvino.android.settle
import ir.garvino.android.utils.TvLauncherUtils
import ir.garvino.backend.Backend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The content ids of [backend]'s launcher channel, in its order. */
internal fun channelIds(backend: Backend): List<String> {
    val request = Request.Builder().url("${backend.url}widgets/android-channel").build()
    val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    return JsonParser.parseString(body).asJsonObject["data"].asJsonObject["configuration"].asJsonObject["items"]
        .asJsonArray.map { it.asJsonObject["id"].asString }
}

/** The TV home screen's channel: published at start, and told by the launcher of removed programmes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class LauncherTest {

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

    private val app get() = RuntimeEnvironment.getApplication()

    private fun published() = TvLauncherUtils.getPreviewPrograms(app).map { it.contentId }

    private fun launcherSends(action: String, programId: Long? = null) = app.sendBroadcast(
        Intent(action).setPackage(app.packageName).apply { programId?.let { putExtra(TvContract.EXTRA_PREVIEW_PROGRAM_ID, it) } }
    )

    /**
     * The start schedules the sync that publishes the channel; a programme the user removes is
     * marked hidden, and the sync the launcher asks for next leaves it out.
     */
    @Test
    fun startPublishesTheChannelAndARemovedProgrammeStaysOut() {
        // The sync waits for a validated connection, which Robolectric's network lacks by default.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val validated = NetworkCapabilities.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build()
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        launchMain()
        val ids = channelIds(backend)
        settle(30_000) { published().size == ids.size }
        assertEquals(ids, published())

        val removed = TvLauncherUtils.getPreviewPrograms(app)[1]
        launcherSends(TvContract.ACTION_PREVIEW_PROGRAM_BROWSABLE_DISABLED, removed.id)
        val metadata = TvMediaDatabase.getInstance(app).metadata()
        settle(10_000) { runBlocking(Dispatchers.IO) { metadata.findById(removed.contentId)!!.hidden } }
        launcherSends(TvContract.ACTION_INITIALIZE_PROGRAMS)
        settle(30_000) { published().size < ids.size }

        assertEquals(ids - removed.contentId, published())
    }
}
