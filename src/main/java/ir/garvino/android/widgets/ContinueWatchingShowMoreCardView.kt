/*
 * Builds a show-more card for the continue-watching row. It sizes its root and toggles the poster
 * between the on and off comment border drawables as focus changes, and it has no bind method.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowVideoShowMoreBinding
import ir.garvino.android.utils.UiUtils
import kotlin.math.roundToInt

class ContinueWatchingShowMoreCardView(
    context: Context
) : AppCardView(context) {

    private val dataBinding: ListRowVideoShowMoreBinding

    init {
        dataBinding = ListRowVideoShowMoreBinding.inflate(LayoutInflater.from(context), this, true)
        val width = UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)
        val cardWidth: Double = width * 0.14
        // The width uses the same 0.14 fraction as ContinueWatchingCardView, and the height keeps
        // a 185:390 width-to-height ratio. At 140 px wide the height is 295.1, rounded to 295,
        // while the width is truncated.
        val cardHeight: Double = (cardWidth * 390f) / 185
        dataBinding.root.layoutParams = BaseCardView.LayoutParams(cardWidth.toInt(), cardHeight.roundToInt())
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                dataBinding.imagePoster.setBackgroundResource(R.drawable.border_on_comment)

            }else{
                dataBinding.imagePoster.setBackgroundResource(R.drawable.border_off_comment)

            }
        }
    }

}
