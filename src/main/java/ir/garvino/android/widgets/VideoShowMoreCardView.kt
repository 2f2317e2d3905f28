/*
 * Shows a "show more" card with the same size as VideoCardView, taken from its width and height
 * helpers. The poster switches between comment-style border drawables as the card gains or loses
 * focus.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowVideoShowMoreBinding

class VideoShowMoreCardView (context: Context): AppCardView(context, null, 0) {
    private val dataBinding: ListRowVideoShowMoreBinding = ListRowVideoShowMoreBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val layoutWidth = VideoCardView.getVideCardViewWidth(context)
        // The width is truncated for the layout params, but the height helper gets the unrounded
        // width.
        dataBinding.rootConstraint.layoutParams = BaseCardView.LayoutParams(layoutWidth.toInt(), VideoCardView.getVideCardViewHeight(layoutWidth))
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) dataBinding.imagePoster.setBackgroundResource(R.drawable.border_on_comment)
            else dataBinding.imagePoster.setBackgroundResource(R.drawable.border_off_comment)
        }
    }
}
