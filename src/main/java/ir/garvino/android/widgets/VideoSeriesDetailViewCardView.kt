/*
 * Shows a full-width detail card for a series episode, built the same way as the season card but
 * with its own binding. The constructor fixes the sizes and D-pad routing between play, preview
 * and bookmark. bind then attaches the lifecycle, timer listener and click handlers that call
 * VideoDetailViewModel, hides everything when the row is age-restricted, and picks the starting
 * focus. The setters for play text and bookmark icon can run at any time after construction.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.leanback.widget.BaseCardView
import androidx.lifecycle.Lifecycle
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.interfaces.DetailViewKeyListenerCallback
import ir.garvino.android.tv.databinding.ListRowVideoSeriesDetailViewBinding
import ir.garvino.android.utils.RowTimerFinishListener
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.utils.requestFocusWithPost
import ir.garvino.android.viewmodel.VideoDetailViewModel

class VideoSeriesDetailViewCardView (context: Context ,val selectedEpisode: AppListRowModel.VideoDetailEpisode,val viewModel: VideoDetailViewModel, val keyListener: DetailViewKeyListenerCallback,val lifecycle: Lifecycle, val rowTimerIsFinished: RowTimerFinishListener): AppCardView(context) {
    val dataBinding: ListRowVideoSeriesDetailViewBinding
    init {
        val layoutInflater = LayoutInflater.from(context)
        // The width is an Int pixel value, so it is passed straight to LayoutParams.
        val rowWidth = UiUtils.getDeviceWidth() - UiUtils.convertDpToPixel(context, 110)
        // The card height uses 0.35 of the width and the inner root uses 0.33. For example, a
        // width of 1500 gives 525 and 495 px.
        layoutParams = BaseCardView.LayoutParams(rowWidth, (rowWidth * 0.35).toInt())
        dataBinding = ListRowVideoSeriesDetailViewBinding.inflate(layoutInflater, this, true)

        // The root's layout params are changed in place after inflation, so the root takes the
        // full usable width.
        dataBinding.root.layoutParams.width = rowWidth
        dataBinding.root.layoutParams.height = (rowWidth * 0.33).toInt()

        // On play, LEFT skips a hidden preview and goes to bookmark. DOWN and RIGHT are handed to
        // the detail view's key callback.
        dataBinding.buttonPlay.setOnKeyListener { _, i, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                when (i) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> keyListener.onKeyDown()
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (dataBinding.buttonPreview.visibility == View.VISIBLE) dataBinding.buttonPreview.requestFocusWithPost()
                        else dataBinding.buttonBookmark.requestFocusWithPost()
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> keyListener.onKeyRight()
                }
            }
            // The listener never consumes the key, so each press also moves focus in the normal
            // way.
            false
        }
        // Preview sends LEFT to bookmark and DOWN to the callback. Bookmark below only forwards
        // DOWN.
        dataBinding.buttonPreview.setOnKeyListener { _, i, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                when (i) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> keyListener.onKeyDown()
                    KeyEvent.KEYCODE_DPAD_LEFT -> dataBinding.buttonBookmark.requestFocusWithPost()
                }
            }
            false
        }
        dataBinding.buttonBookmark.setOnKeyListener { _, i, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                when (i) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> keyListener.onKeyDown()
                }
            }
            false
        }
    }
    fun bind(rowModel: Video.DetailModel.Local) {
        // The binding receives the lifecycle and timer listener ahead of the inherited bind.
        dataBinding.lifecycle = lifecycle
        dataBinding.rowTimerIsFinished = rowTimerIsFinished
        bind(dataBinding, rowModel, selectedEpisode)
        // Handlers are set again on each bind. The play handler uses selectedEpisode from the
        // constructor.
        dataBinding.buttonPlay.setOnClickListener { viewModel.onEpisodePlayClicked(selectedEpisode) }
        dataBinding.buttonBookmark.setOnClickListener { viewModel.onBookmarkSelected() }
        dataBinding.buttonPreview.setOnClickListener { viewModel.onTrailerClicked() }
        // An age-restricted row shows only the notice. Every button and the timer are hidden, so
        // setFocus, which runs after this, finds no focusable button and hands focus on.
        if (rowModel.isAgeRestricted()){
            dataBinding.textProfileRestricted.visibility = View.VISIBLE
            dataBinding.buttonPlay.visibility = View.GONE
            dataBinding.buttonPreview.visibility = View.GONE
            dataBinding.countDownTimer.visibility = View.GONE
            dataBinding.buttonBookmark.visibility = View.GONE
        }
        setFocus()
    }
    /**
     * Focus is tried in the order play, preview, bookmark. Only when none is visible is onKeyDown
     * called.
     */
    fun setFocus(){
        when{
            dataBinding.buttonPlay.visibility == View.VISIBLE -> dataBinding.buttonPlay.requestFocusWithPost()
            dataBinding.buttonPreview.visibility == View.VISIBLE -> dataBinding.buttonPreview.requestFocusWithPost()
            dataBinding.buttonBookmark.visibility == View.VISIBLE -> dataBinding.buttonBookmark.requestFocusWithPost()
            else -> keyListener.onKeyDown()
        }
    }
    /**
     * Both setters accept null and hand it to the button unchanged.
     */
    fun setPlayButtonText(text: String?) {dataBinding.buttonPlay.text = text}
    fun setBookmarkButtonIcon(drawable: Drawable?) = dataBinding.buttonBookmark.setImageDrawable(drawable)
}
