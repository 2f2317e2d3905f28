/*
 * Builds a banner card for a tag row model. Its width is the screen width minus the slider
 * spacing, its height is 35% of that, and bind forwards the model together with this card's
 * binding.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowHomeTagDetailViewBinding
import ir.garvino.android.utils.UiUtils

class HomeTagDetailViewCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCardView(
    context, attrs, defStyleAttr
) {
    val dataBinding =
        ListRowHomeTagDetailViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // getDimension returns pixels as a float, and toInt truncates it before the subtraction,
        // so a spacing of 80.5 px removes 80 px.
        val width =
            UiUtils.getDeviceWidth() - resources.getDimension(R.dimen.vertical_spacing_home_slider_item)
                .toInt()
        val height = (width * 0.35).toInt()
        layoutParams = BaseCardView.LayoutParams(width, height)
        dataBinding.root.layoutParams.width = width
        dataBinding.root.layoutParams.height = height
    }

    fun bind(rowModel: AppListRowModel.TagList) = bind(dataBinding, rowModel)
}
