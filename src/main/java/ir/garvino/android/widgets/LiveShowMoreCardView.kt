/*
 * Creates a narrow portrait show-more card for live rows. It inflates its layout, sizes the root
 * from the screen width, swaps the poster border when focus changes and shrinks the caption text.
 * It has no bind method of its own.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.leanback.widget.BaseCardView

import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowVideoShowMoreBinding
import ir.garvino.android.utils.UiUtils

class LiveShowMoreCardView constructor(
    context: Context
) : AppCardView(context, null, 0) {
    val dataBinding: ListRowVideoShowMoreBinding
    init {
        val layoutInflater = LayoutInflater.from(context)
        dataBinding = ListRowVideoShowMoreBinding.inflate(layoutInflater, this, true)
        // Width is 12 percent of the screen width after 110 dp is removed, and height is 1.85
        // times that width. For example, 1920 px with 110 dp at 165 px gives about 210 by 389.
        val width = (UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)) * 0.12
        val height = width * 1.85
        dataBinding.root.layoutParams = BaseCardView.LayoutParams(
            width.toInt(),
            height.toInt()
        )


        // The listener is set on the card itself, so the poster border follows the focus of the
        // whole card.
        onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                dataBinding.imagePoster.setBackgroundResource(R.drawable.border_on_comment)
            } else {
                dataBinding.imagePoster.setBackgroundResource(R.drawable.border_off_comment)
            }
        }
        // The size is set in sp from code, which overrides any text size from the layout file.
        dataBinding.appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f)
    }
}
