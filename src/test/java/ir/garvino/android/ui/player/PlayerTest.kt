package ir.garvino.android.ui.player

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import dev.elsazo.android.player.data.PlayerState
import ir.garvino.android.TV_SCREEN
import ir.garvino.android.data.UserModel
import ir.garvino.android.launchMain
import ir.garvino.android.settle
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.ui.video.VideoDetailFragment
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.GsonUtils
import ir.garvino.backend.Backend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From a video's detail page, play opens the player, which plays the stand-in's clip. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TV_SCREEN)
class PlayerTest {

    companion object {
        private val backend = Backend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            System.setProperty("garvino.api.url", backend.url)
            System.setProperty("garvino.playback.url", backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @After
    fun signOut() {
        AccountUtils.sToken = null
        AccountUtils.userModel = null
        AccountUtils.profileToken = null
    }

    private fun signIn() {
        val token = backend.signIn()
        AccountUtils.sToken = token
        AccountUtils.userModel = GsonUtils.pureGson.fromJson("""{"id": "${backend.accounts.tokens[token]!!.id}"}""", UserModel::class.java)
        AccountUtils.profileToken = "viewer-profile"
    }

    private fun player(activity: MainActivity) = activity.currentFragment() as? PlayerFragment

    /** Signs in, opens [videoId]'s page by its link, clicks play and waits till the player plays. */
    private fun play(videoId: String): PlayerFragment {
        signIn()
        val activity = launchMain(Intent(Intent.ACTION_VIEW, Uri.parse("app://streaming.example/contents/$videoId")))
        fun playButton() = (activity.currentFragment() as? VideoDetailFragment)?.viewDataBinding?.mainDetailInfoView
            ?.let { it.getChildAt(it.childCount - 1) }?.findViewById<View>(R.id.button_play)
        settle(20_000) { playButton() != null }
        playButton()!!.performClick()
        settle(20_000) { player(activity)?.viewModel?.state?.value == PlayerState.Playing.VideoFile }
        return player(activity)!!
    }

    @Test
    fun aFreeMoviePlaysItsFile() {
        val player = play("autumn-rain")

        val exo = player.getPlayerView().player!!
        assertEquals(Player.STATE_READY, exo.playbackState)
        assertEquals("${backend.url}media/autumn-rain-file.wav", exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals("باران پاییزی", player.requireView().requireViewById<TextView>(R.id.text_video_title).text.toString())
    }
}
