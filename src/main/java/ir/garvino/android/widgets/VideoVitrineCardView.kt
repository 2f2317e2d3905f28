/*
 * Card for a vitrine list item, sized to a fixed fraction of the usable row width. A border on the
 * poster follows the card's focus, and bind hands the model to the shared binding routine.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowVideoVitrineBinding
import ir.garvino.android.utils.UiUtils

class VideoVitrineCardView(context: Context) : AppCardView(context, null, 0) {

    private val dataBinding = ListRowVideoVitrineBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Width is 17.8% of the device width minus 110dp, so 1755px gives 312.39px.
        val cardViewWidth = (UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)) * .178
        // Height is about 56% of the width, so 312.39px gives 175px after truncation.
        val cardViewHeight = (cardViewWidth * .5621).toInt()

        dataBinding.root.layoutParams = BaseCardView.LayoutParams(cardViewWidth.toInt(), cardViewHeight)

        // Focus is tracked on the card itself, and only the poster's background changes.
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dataBinding.posterImageView.setBackgroundResource(R.drawable.border_on)
            } else {
                dataBinding.posterImageView.setBackgroundResource(R.drawable.border_off)
            }
        }
    }

    fun bind(rowModel: AppListRowModel.VitrineList) {
        bind(dataBinding, rowModel)
    }
}
