/*
 * Builds a fixed-size show-more card for comment rows whose poster switches between the on and off
 * comment border drawables with focus. It has no bind method, so nothing from a row model is
 * shown.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowCommentsShowMoreBinding
import ir.garvino.android.utils.UiUtils

class CommentShowMoreCardView(
    context: Context
) : AppCardView(context) {

    private val dataBinding: ListRowCommentsShowMoreBinding

    init {
        dataBinding = ListRowCommentsShowMoreBinding.inflate(LayoutInflater.from(context), this, true)
        val width = UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)
        // Uses the same 0.3 width and 0.57 height ratios as the horizontal CommentCardView, so
        // 1000 px usable width gives 300 x 171.
        val cardWidth: Double = width * 0.3
        val cardHeight: Double = cardWidth * 0.57
        dataBinding.imagePoster.layoutParams = BaseCardView.LayoutParams(cardWidth.toInt(), cardHeight.toInt())
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                dataBinding.imagePoster.setBackgroundResource(R.drawable.border_on_comment)

            }else{
                dataBinding.imagePoster.setBackgroundResource(R.drawable.border_off_comment)

            }
        }
    }

}
