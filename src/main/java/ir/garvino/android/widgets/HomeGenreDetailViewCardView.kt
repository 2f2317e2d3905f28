/*
 * Builds a banner card for a genre row model, sized from the screen width minus the slider
 * spacing; bind forwards the model together with this card's binding.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowHomeGenreDetailViewBinding
import ir.garvino.android.utils.UiUtils

class HomeGenreDetailViewCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCardView(
    context, attrs, defStyleAttr
) {
    val dataBinding =
        ListRowHomeGenreDetailViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val width = UiUtils.getDeviceWidth() - resources.getDimension(R.dimen.vertical_spacing_home_slider_item).toInt()
        // toInt truncates the 35% share, so a width of 1841 px gives 644.35 and a height of 644.
        val height = (width * 0.35).toInt()
        layoutParams = BaseCardView.LayoutParams(width, height)
        dataBinding.root.layoutParams.width = width
        dataBinding.root.layoutParams.height = height
    }

    fun bind(rowModel: AppListRowModel.GenreList) = bind(dataBinding, rowModel)
}
