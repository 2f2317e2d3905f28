/*
 * Builds a card for an exclusive-list row that spans nearly the full screen width. It inflates its
 * layout into itself and gives the card and the inflated root the same size. bind passes this
 * card's binding and the model to the shared two-argument bind.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.leanback.widget.BaseCardView

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowHomeVideoExclusiveDetailViewBinding
import ir.garvino.android.utils.UiUtils

class HomeVideoExclusiveDetailViewCardView(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCardView(context, attrs, defStyle) {
    val dataBinding: ListRowHomeVideoExclusiveDetailViewBinding
    fun bind(rowModel: AppListRowModel.ExclusiveList) {
        bind(dataBinding, rowModel)
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Width is the device width minus one spacing dimension in whole pixels, and height is 35
        // percent of that. For example, 1920 minus 40 gives 1880 wide and 658 tall.
        val width =
           UiUtils.deviceWidth - resources.getDimension(R.dimen.vertical_spacing_home_slider_item).toInt()
        val height = (0.35 * width).toInt()
        layoutParams = BaseCardView.LayoutParams(width, height)
        dataBinding =
            ListRowHomeVideoExclusiveDetailViewBinding.inflate(layoutInflater, this, true)
           // The inflated root gets the card's size so it fills the card instead of keeping the
           // size from its layout file.
           dataBinding.root.layoutParams.width = width
          dataBinding.root.layoutParams.height = height
    }
}
