/*
 * Sizes a show-more card's poster the same way as the genre card: its width is 0.21 of the screen
 * width minus a 110 dp margin, and its height is 0.56 of that width. The poster's border switches
 * between the comment-style drawables as focus changes, and the class has no bind method.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowGenreShowMoreBinding
import ir.garvino.android.utils.UiUtils

class GenreShowMoreCardView(
    context: Context
) : AppCardView(context) {
    val dataBinding = ListRowGenreShowMoreBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        dataBinding.imagePoster.layoutParams = BaseCardView.LayoutParams(
            ((UiUtils.getDeviceWidth() - UiUtils.convertDpToPixel(context, 110)) * 0.21).toInt(),
            (((UiUtils.getDeviceWidth() - UiUtils.convertDpToPixel(context, 110)) * 0.21) * 0.56).toInt()
        )
        // Assigning this listener replaces any listener set earlier on this view.
        this.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                dataBinding.imagePoster.setBackgroundResource(R.drawable.border_on_comment)
            else
                dataBinding.imagePoster.setBackgroundResource(R.drawable.border_off_comment)
        }
    }
}
