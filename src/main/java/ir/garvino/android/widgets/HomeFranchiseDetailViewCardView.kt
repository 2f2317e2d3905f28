/*
 * Builds a banner card for a franchise row model. The size is worked out once in init and applied
 * to the card and its root, and bind forwards the model together with this card's binding.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowHomeFranchiseDetailViewBinding
import ir.garvino.android.utils.UiUtils

class HomeFranchiseDetailViewCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?  = null, defStyleAttr: Int = 0
) : AppCardView(
    context, attrs, defStyleAttr
) {
    val dataBinding =
        ListRowHomeFranchiseDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        val width = UiUtils.getDeviceWidth() - resources.getDimension(R.dimen.vertical_spacing_home_slider_item).toInt()
        val height = (width * 0.35).toInt()
        // The same size goes on the card's own params and is then written into the root's existing
        // params, so the inflated layout takes the card's dimensions.
        layoutParams = BaseCardView.LayoutParams(width, height)
        dataBinding.root.layoutParams.width = width
        dataBinding.root.layoutParams.height = height
    }

    fun bind(rowModel: AppListRowModel.FranchiseList) = bind(dataBinding, rowModel)
}
