package ir.garvino.android

import android.content.Intent
import android.media.tv.TvContract
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.VerticalGridView
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import ir.garvino.android.data.UserModel
import ir.garvino.android.ui.MainActivity
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.GsonUtils
import ir.garvino.backend.Accounts
import ir.garvino.backend.Backend
import ir.garvino.backend.Viewer
import ir.garvino.tvhost.TvProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A television-sized landscape screen. */
const val TV_SCREEN = "w960dp-h540dp-land-television-xhdpi"

/**
 * Runs the main looper for up to [millis] of wall time, so that answers coming back from other
 * threads (network, Room) are delivered, and the looper's clock moves on with it. What is already
 * posted (a navigation's fragment transaction, say) runs before [until] is first asked.
 */
fun settle(millis: Long, until: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + millis
    shadowOf(Looper.getMainLooper()).idle()
    while (System.currentTimeMillis() < end && !until()) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The view of card [position] of row [row] in [rows], once the remote's selection has brought it on
 * screen; a row or grid may wrap each card in a shadow container, and the card itself takes the click.
 */
fun cardView(rows: RowsSupportFragment, row: Int, position: Int): View {
    rows.setSelectedPosition(row, false)
    settle(1_000)
    val grid = (rows.getRowViewHolder(row) as ListRowPresenter.ViewHolder).gridView
    grid.selectedPosition = position
    settle(15_000) { grid.findViewHolderForAdapterPosition(position) != null }
    return (grid.findViewHolderForAdapterPosition(position) as ItemBridgeAdapter.ViewHolder).viewHolder.view
}

/** The view of card [position] of [row] in [rows], as the row's place there gives it. */
fun cardView(rows: RowsSupportFragment, row: Row, position: Int): View =
    cardView(rows, (0 until rows.adapter.size()).first { rows.adapter.get(it) === row }, position)

/** The view of card [position] of the grid fragment [grid], once it is on screen. */
fun cardView(grid: Fragment, position: Int): View {
    val view = grid.requireView().requireViewById<VerticalGridView>(androidx.leanback.R.id.browse_grid)
    view.selectedPosition = position
    settle(15_000) { view.findViewHolderForAdapterPosition(position) != null }
    return (view.findViewHolderForAdapterPosition(position) as ItemBridgeAdapter.ViewHolder).viewHolder.view
}

/**
 * Starts the app as the device would: the TV system's provider and the manifest's providers first
 * (Robolectric creates no provider by itself), then the launcher activity, with [intent] when one
 * is given (a link).
 */
fun launchMain(intent: Intent? = null): MainActivity {
    Robolectric.setupContentProvider(TvProvider::class.java, TvContract.AUTHORITY)
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ir.garvino.android.tv.firebaseinitprovider")
    Robolectric.setupContentProvider(InitializationProvider::class.java, "ir.garvino.android.tv.androidx-startup")
    return Robolectric.buildActivity(MainActivity::class.java, intent).also { app = it }.setup().get()
}

/** The app that [launchMain] started last, while it runs. */
private var app: ActivityController<MainActivity>? = null

/**
 * Closes the app that [launchMain] started, as leaving it does, so that its windows are gone before
 * the next test: an answer or an image that arrives late then lays out nothing there.
 */
fun closeApp() {
    app?.close()
    app = null
}

/**
 * Stores on the device the session that a sign-in to [backend] with [token] leaves, with the profile
 * token [profile] (by default one for the user's primary profile; null for none yet); returns the user.
 */
fun signedIn(
    backend: Backend,
    token: String = backend.signIn(),
    profile: String? = backend.profiles.primaryToken(backend.accounts.tokens.getValue(token))
): Accounts.User {
    val user = backend.accounts.tokens.getValue(token)
    AccountUtils.sToken = token
    AccountUtils.userModel = GsonUtils.pureGson.fromJson("""{"id": "${user.id}"}""", UserModel::class.java)
    AccountUtils.profileToken = profile
    return user
}

/** The stand-in's bookmarks, watch positions and likes of the session and profile stored on the device. */
fun Backend.viewer(): Viewer =
    viewer(accounts.tokens.getValue(AccountUtils.sToken!!.removePrefix("bearer ")), AccountUtils.profileToken)
