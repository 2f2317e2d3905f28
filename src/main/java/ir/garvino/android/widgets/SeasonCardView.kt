/*
 * Creates a portrait season card. Its inflated root is sized from the screen width, and the poster
 * image switches border drawables as the card's focus changes. bind forwards the season model with
 * the binding to the shared bind.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.leanback.widget.BaseCardView

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowSeasonBinding
import ir.garvino.android.utils.UiUtils

class SeasonCardView constructor(
    context: Context
) : AppCardView(context, null, 0) {
    val dataBinding: ListRowSeasonBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        dataBinding = ListRowSeasonBinding.inflate(layoutInflater, this, true)
        // Width is 14 percent of the screen width after 110 dp is removed, and height is 1.8 times
        // that width. For example, 1755 px gives 245 by 442.
        val width = (UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)) * 0.14
        val height = width * 1.8
        // Setting new root params after inflation replaces the size from the layout file.
        dataBinding.root.layoutParams = BaseCardView.LayoutParams(
            width.toInt(),
            height.toInt()
        )
        // The listener belongs to the card, so the poster border reflects the focus of the whole
        // card.
        onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                dataBinding.posterImageView.setBackgroundResource(R.drawable.border_on)
            } else {
                dataBinding.posterImageView.setBackgroundResource(R.drawable.border_off)
            }
        }
    }

    fun bind(rowModel: AppListRowModel.Season) {
        bind(dataBinding, rowModel)

    }
}
