/*
 * Shows one video poster card in a leanback row, sized so that the device width minus 110dp fits
 * 6.8 cards, at 1.85 times the card width high. On focus it swaps the poster frame to a
 * highlighted border and hides the series indicator. When focus leaves, it restores the plain
 * border and lets setSeriesIndicatorVisibility decide the indicator from the bound object.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowVideoBinding
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.utils.setSeriesIndicatorVisibility
import kotlin.math.roundToInt

class VideoCardView(context: Context) : AppCardView(context, null, 0) {
    private val dataBinding: ListRowVideoBinding

    init {
        val inflater = LayoutInflater.from(context)

        val cardWidth = getVideCardViewWidth(context)
        dataBinding = ListRowVideoBinding.inflate(inflater, this, true)
        // The width is truncated, while the height is rounded from the unrounded width.
        dataBinding.rootConstraint.layoutParams = BaseCardView.LayoutParams(cardWidth.toInt(), getVideCardViewHeight(cardWidth))

        onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dataBinding.posterFrame.setBackgroundResource(R.drawable.border_on)
                dataBinding.seriesIndicator.visibility = View.INVISIBLE
            }
            else {
                dataBinding.posterFrame.setBackgroundResource(R.drawable.border_off)
                // Visibility here depends on dataBinding.obj, which bind sets.
                setSeriesIndicatorVisibility(dataBinding.seriesIndicator, dataBinding.obj)
            }
        }
    }

    fun bind(rowModel : AppListRowModel.VideoContent.List) {
        bind(dataBinding, rowModel)
    }

    companion object {
        /**
         * For example, 1755 px of usable width gives 258.09, so the card is 258 px wide and
         * round(477.46) = 477 px high. It is public so other code can size items the same way.
         */
        fun getVideCardViewWidth(context: Context): Double = (UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)) / 6.8
        fun getVideCardViewHeight(cardWidth: Double): Int = (1.85 * cardWidth).roundToInt()
    }
}
