/*
 * Builds a wide leanback card for a video bundle detail row and forwards D-pad presses to a
 * DetailViewKeyListenerCallback. The card is sized from the device width minus 110dp, at 0.35 of
 * that width high, with the inflated root slightly shorter at 0.33. bind fills the layout from a
 * local detail model and then gives the root focus, so keys reach the listener.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.Video
import ir.garvino.android.interfaces.DetailViewKeyListenerCallback
import ir.garvino.android.tv.databinding.ListRowVideoBundleDetailViewBinding
import ir.garvino.android.utils.UiUtils

class VideoBundleDetailViewCardView(context: Context, val keyListener: DetailViewKeyListenerCallback) : AppCardView(context) {
    val dataBinding: ListRowVideoBundleDetailViewBinding

    init {
        val inflater = LayoutInflater.from(context)

        // For example, a 1755 px width gives a card height of 614 and a root height of 579 after
        // truncation.
        val cardWidth =
            UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)
        layoutParams =
            BaseCardView.LayoutParams(
                cardWidth,
                (0.35 * cardWidth).toInt()
            )
        dataBinding =
            ListRowVideoBundleDetailViewBinding.inflate(inflater, this, true)
        dataBinding.root.layoutParams.width = cardWidth
        dataBinding.root.layoutParams.height = (0.33 * cardWidth).toInt()
        // Reacts only to ACTION_DOWN. DOWN and LEFT both call onKeyDown, RIGHT calls onKeyRight,
        // and other keys do nothing.
        dataBinding.root.setOnKeyListener { _, keyCode, event ->
            if(event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        keyListener.onKeyDown()
                    }
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        keyListener.onKeyDown()
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        keyListener.onKeyRight()
                    }
                }
            }
            // Always returns false, so the key is not consumed and normal focus handling still
            // runs.
            false
        }
    }


    fun bind(rowModel : Video.DetailModel.Local) {
        // Passes the binding and model to the two-argument bind, then focuses the root so the key
        // listener gets D-pad events.
        bind(dataBinding, rowModel)
        setFocus()
    }


    fun setFocus(){
        dataBinding.root.requestFocus()
    }



}
