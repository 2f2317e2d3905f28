/*
 * Builds a near full-width card for a vitrine-list row. The same width and height are applied to
 * both the card and its inflated root, and bind forwards the binding and the model to the shared
 * bind.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.leanback.widget.BaseCardView

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowHomeVideoVitrineDetailViewBinding
import ir.garvino.android.utils.UiUtils

class HomeVideoVitrineDetailViewCardView(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCardView(context, attrs, defStyle) {
    val dataBinding: ListRowHomeVideoVitrineDetailViewBinding
    fun bind(rowModel: AppListRowModel.VitrineList) {
        bind(dataBinding, rowModel)
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        val width =
                UiUtils.deviceWidth - resources.getDimension(R.dimen.vertical_spacing_home_slider_item).toInt()
        val height = (0.35 * width).toInt()
        layoutParams = BaseCardView.LayoutParams(width, height)
        dataBinding =
                ListRowHomeVideoVitrineDetailViewBinding.inflate(layoutInflater, this, true)
        // Both sizes are copied onto the inflated root so it matches the card's own layout params.
        dataBinding.root.layoutParams.width = width
        dataBinding.root.layoutParams.height = height
    }
}
