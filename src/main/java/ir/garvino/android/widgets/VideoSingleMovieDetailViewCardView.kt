/*
 * Builds a detail-row card for one movie. It sizes itself from the device width, inflates its
 * layout through a binding, and wires D-pad moves between the play, preview and bookmark buttons.
 * Key presses that leave the buttons go to the DetailViewKeyListenerCallback, and clicks go to the
 * VideoDetailViewModel. bind must be called with a model to attach click handlers and the play
 * button's focus styling. bind also hides the controls for age-restricted titles, then focuses the
 * first visible button.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.leanback.widget.BaseCardView
import androidx.lifecycle.Lifecycle
import com.elsazo.core.R.color
import ir.garvino.android.data.Video
import ir.garvino.android.interfaces.DetailViewKeyListenerCallback
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowVideoSingleMovieDetailViewBinding
import ir.garvino.android.utils.RowTimerFinishListener
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.utils.requestFocusWithPost
import ir.garvino.android.viewmodel.VideoDetailViewModel

class VideoSingleMovieDetailViewCardView(
    context: Context,
    val viewModel: VideoDetailViewModel,
    val keyListener: DetailViewKeyListenerCallback,
    val lifecycle: Lifecycle,
    val rowTimerFinishListener: RowTimerFinishListener
) : AppCardView(context) {

    val dataBinding: ListRowVideoSingleMovieDetailViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Row width is the device width minus a 110dp margin in pixels; at a density where 110dp
        // is 165px, a 1920px screen gives 1755px.
        val rowWidth = UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)
        // The card is 35% of the row width tall, so 1755px gives 614px after truncation.
        val rowHeight = (rowWidth * 0.35).toInt()

        layoutParams = BaseCardView.LayoutParams(rowWidth, rowHeight)

        dataBinding = ListRowVideoSingleMovieDetailViewBinding.inflate(inflater, this, true)
        dataBinding.root.layoutParams.width = rowWidth
        // The inflated root is slightly shorter, at 33% of the width (579px for 1755px), so it
        // fits inside the card's height.
        dataBinding.root.layoutParams.height = (rowWidth * 0.33).toInt()


        // Preview and bookmark swap outline backgrounds on focus here, while the play button's
        // focus style waits for bind because it depends on the model's access.
        dataBinding.buttonPreview.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                dataBinding.buttonPreview.setBackgroundResource(R.drawable.button_outline_focused_bg)
            else
                dataBinding.buttonPreview.setBackgroundResource(R.drawable.button_outline_bg)
        }

        dataBinding.buttonBookmark.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                dataBinding.buttonBookmark.setBackgroundResource(R.drawable.button_outline_focused_bg)
            else
                dataBinding.buttonBookmark.setBackgroundResource(R.drawable.button_outline_bg)
        }

        // Only ACTION_DOWN is handled, and false is returned, so the event is not consumed and
        // default focus handling still runs after the callback.
        dataBinding.buttonPlay.setOnKeyListener { _, keyCode, event ->
             if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> keyListener.onKeyRight()
                    KeyEvent.KEYCODE_DPAD_DOWN -> keyListener.onKeyDown()
                    // Left from play goes to preview when it is shown, otherwise it skips to
                    // bookmark.
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (dataBinding.buttonPreview.visibility == View.VISIBLE)
                            dataBinding.buttonPreview.requestFocusWithPost()
                        else
                            dataBinding.buttonBookmark.requestFocusWithPost()
                    }
                }
            }
            false
        }

        // From preview, left moves to bookmark; other keys such as right are left to default focus
        // search.
        dataBinding.buttonPreview.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> dataBinding.buttonBookmark.requestFocusWithPost()
                    KeyEvent.KEYCODE_DPAD_DOWN -> keyListener.onKeyDown()
                }
            }
            false
        }

        dataBinding.buttonBookmark.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> keyListener.onKeyDown()
                }
            }
            false
        }

    }

    fun bind(rowModel: Video.DetailModel.Local) {
        // The lifecycle and timer listener are set as binding variables before the shared bind
        // fills the layout from the model.
        dataBinding.setLifecycle(lifecycle)

        dataBinding.setRowTimerIsFinished(rowTimerFinishListener)

        bind(dataBinding, rowModel)

        dataBinding.buttonPlay.setOnClickListener { viewModel.onPlayClicked() }

        dataBinding.buttonBookmark.setOnClickListener { viewModel.onBookmarkSelected() }

        dataBinding.buttonPreview.setOnClickListener { viewModel.onTrailerClicked() }

        // This listener is replaced on every bind so it reads the current model. With access, the
        // text is white and play borders are used. Without access, the text is gray, compound
        // drawables are cleared and purchase-ticket borders are used.
        dataBinding.buttonPlay.setOnFocusChangeListener { _, hasFocus ->
            if (rowModel.hasAccess()) {
                dataBinding.buttonPlay.setTextColor(
                    ContextCompat.getColor(
                        context,
                        color.appWhite
                    )
                )

                if (hasFocus)
                    dataBinding.buttonPlay.setBackgroundResource(R.drawable.border_play_button_on)
                else
                    dataBinding.buttonPlay.setBackgroundResource(R.drawable.border_play_button_off)
            } else {

                dataBinding.buttonPlay.setTextColor(
                    ContextCompat.getColor(
                        context,
                        color.appCodGray
                    )
                )
                dataBinding.buttonPlay.setCompoundDrawables(null, null, null, null)

                if (hasFocus)
                    dataBinding.buttonPlay.setBackgroundResource(R.drawable.border_purchase_ticket_button_on)
                else
                    dataBinding.buttonPlay.setBackgroundResource(R.drawable.border_purchase_ticket_button_off)
            }
        }

        // For age-restricted titles a notice replaces the buttons and countdown, so setFocus below
        // finds no visible button and hands off through onKeyDown.
        if (rowModel.isAgeRestricted()) {
            dataBinding.textProfileRestricted.visibility = View.VISIBLE
            dataBinding.buttonPlay.visibility = View.GONE
            dataBinding.buttonPreview.visibility = View.GONE
            dataBinding.countDownTimer.visibility = View.GONE
            dataBinding.buttonBookmark.visibility = View.GONE
        }

        setFocus()
    }

    /**
     * Focus priority is play, then preview, then bookmark; if none is visible, onKeyDown moves
     * focus out of this card.
     */
    fun setFocus() {
        when {
            dataBinding.buttonPlay.visibility == View.VISIBLE -> dataBinding.buttonPlay.requestFocusWithPost()
            dataBinding.buttonPreview.visibility == View.VISIBLE -> dataBinding.buttonPreview.requestFocusWithPost()
            dataBinding.buttonBookmark.visibility == View.VISIBLE -> dataBinding.buttonBookmark.requestFocusWithPost()
            else -> keyListener.onKeyDown()
        }
    }

    /**
     * Callers may set this text after bind.
     */
    fun setPlayButtonText(text: String?) {
        dataBinding.buttonPlay.text = text
    }

    fun setBookmarkButtonIcon(icon: Drawable?) {
        dataBinding.buttonBookmark.setImageDrawable(icon)
    }
}
