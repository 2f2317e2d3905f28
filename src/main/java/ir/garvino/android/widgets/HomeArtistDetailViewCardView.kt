/*
 * Builds a banner card for an artist row model. init gives the card and its inflated root the same
 * size, and bind forwards the model together with the binding.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowHomeArtistDetailViewBinding
import ir.garvino.android.utils.UiUtils

class HomeArtistDetailViewCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCardView(
    context, attrs, defStyleAttr
) {
    val dataBinding =
        ListRowHomeArtistDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This block runs after dataBinding exists because Kotlin runs initializers in textual order;
     * the root already has layout params because it was inflated into this view with attach set to
     * true.
     */
    init {
        val width = UiUtils.getDeviceWidth() - resources.getDimension(R.dimen.vertical_spacing_home_slider_item).toInt()
        val height = (width * 0.35).toInt()
        layoutParams = BaseCardView.LayoutParams(width, height)
        dataBinding.root.layoutParams.width = width
        dataBinding.root.layoutParams.height = height
    }

    fun bind(rowModel: AppListRowModel.ArtistList) = bind(dataBinding, rowModel)
}
