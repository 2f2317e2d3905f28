/*
 * "Show more" tile for category rows: its poster image is sized exactly like a category card's
 * background, 14% of the usable width by 0.56 of that, and its border drawable swaps on focus.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowCategoryShowMoreBinding
import ir.garvino.android.utils.UiUtils

class CategoryShowMoreCardView(context: Context) : AppCardView(context){

    val dataBinding: ListRowCategoryShowMoreBinding =
        ListRowCategoryShowMoreBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val deviceWidth = (UiUtils.getDeviceWidth() - UiUtils.convertDpToPixel( context, 110)) * 0.14
        val lp = BaseCardView.LayoutParams(deviceWidth.toInt(),(deviceWidth * 0.56).toInt())
        // Params go on the poster view only; e.g. 1755 px of usable width gives 245 × 137.
        dataBinding.imagePoster.setLayoutParams(lp)

        // Uses the comment border drawables, not the plain border drawables the category card
        // uses.
        setOnFocusChangeListener { v, hasFocus ->

            var background = dataBinding.imagePoster
            if (hasFocus) {

                background.setBackgroundResource(R.drawable.border_on_comment)
            } else {

                background.setBackgroundResource(R.drawable.border_off_comment)

            }
        }

    }

}
