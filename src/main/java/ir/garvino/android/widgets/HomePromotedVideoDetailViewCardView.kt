/*
 * Builds a banner card for a promoted video row model. The layout is inflated first, init then
 * sizes both the card and its root, and bind forwards the model together with this card's binding.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowHomePromotedVideoDetailViewBinding
import ir.garvino.android.utils.UiUtils

class HomePromotedVideoDetailViewCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCardView(
    context, attrs, defStyleAttr
) {
    val dataBinding =
        ListRowHomePromotedVideoDetailViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * This must run after dataBinding is initialized, since it writes the root's layout params;
     * placing this block above the property would touch the binding before it exists.
     */
    init {
        val width = UiUtils.getDeviceWidth() - resources.getDimension(R.dimen.vertical_spacing_home_slider_item).toInt()
        val height = (width * 0.35).toInt()
        layoutParams = BaseCardView.LayoutParams(width, height)
        dataBinding.root.layoutParams.width = width
        dataBinding.root.layoutParams.height = height
    }

    fun bind(rowModel: AppListRowModel.WidgetPromotedVideo) = bind(dataBinding, rowModel)
}
