/*
 * Builds a banner card for a video list row model. init applies one computed size to both the card
 * and its inflated root, and bind forwards the model together with this card's binding.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowHomeVideoDetailViewBinding
import ir.garvino.android.utils.UiUtils

class HomeVideoDetailViewCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?  = null, defStyleAttr: Int = 0
) : AppCardView(
    context, attrs, defStyleAttr
) {
    val dataBinding =
        ListRowHomeVideoDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This block runs after the dataBinding initializer, so the root and its layout params already
     * exist when they are resized.
     */
    init {
        val width = UiUtils.getDeviceWidth() - resources.getDimension(R.dimen.vertical_spacing_home_slider_item).toInt()
        val height = (width * 0.35).toInt()
        layoutParams = BaseCardView.LayoutParams(width, height)
        dataBinding.root.layoutParams.width = width
        dataBinding.root.layoutParams.height = height
    }

    /**
     * Only the List variant nested under VideoContent is accepted here.
     */
    fun bind(rowModel: AppListRowModel.VideoContent.List) = bind(dataBinding, rowModel)
}
