/*
 * Builds a banner card for a category row model. init sizes both the card and its inflated root
 * from the screen width, and bind forwards the model together with this card's binding.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowHomeCategoryDetailViewBinding
import ir.garvino.android.utils.UiUtils

class HomeCategoryDetailViewCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?  = null, defStyleAttr: Int = 0
) : AppCardView(
    context, attrs, defStyleAttr
) {
    val dataBinding =
        ListRowHomeCategoryDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        // The width is the screen width minus the truncated slider spacing dimension, and the
        // height is 35% of it: a 1920 px screen with 80 px spacing gives 1840 by 644.
        val width = UiUtils.getDeviceWidth() - resources.getDimension(R.dimen.vertical_spacing_home_slider_item).toInt()
        val height = (width * 0.35).toInt()
        layoutParams = BaseCardView.LayoutParams(width, height)
        dataBinding.root.layoutParams.width = width
        dataBinding.root.layoutParams.height = height
    }

    fun bind(rowModel: AppListRowModel.CategoryList) = bind(dataBinding, rowModel)
}
