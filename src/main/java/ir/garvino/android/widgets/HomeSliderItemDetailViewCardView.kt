/*
 * Builds a main poster banner card for a slider row model, sized like the other home detail cards;
 * bind forwards the model together with this card's binding.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowMainPosterBinding
import ir.garvino.android.utils.UiUtils

class HomeSliderItemDetailViewCardView(
    context: Context
) : AppCardView(context) {
    val dataBinding =
        ListRowMainPosterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only a Context constructor exists, so this card is created in code rather than inflated from
     * XML.
     */
    init {
        val width = UiUtils.getDeviceWidth() - resources.getDimension(R.dimen.vertical_spacing_home_slider_item).toInt()
        val height = (width * 0.35).toInt()
        layoutParams = BaseCardView.LayoutParams(width, height)
        dataBinding.root.layoutParams.width = width
        dataBinding.root.layoutParams.height = height
    }

    fun bind(rowModel: AppListRowModel.SliderList) = bind(dataBinding, rowModel)
}
