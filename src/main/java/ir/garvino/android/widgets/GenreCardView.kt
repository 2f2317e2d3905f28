/*
 * Renders a genre row model as a card whose background is sized from the screen width and whose
 * border drawable follows focus; bind forwards the model together with this card's binding.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowGenreBinding
import ir.garvino.android.utils.UiUtils

class GenreCardView(
    context: Context
) : AppCardView(context) {
    val dataBinding = ListRowGenreBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The height is 0.56 of the unrounded width: with 1810 px left after the 110 dp margin,
        // the width 380.1 becomes 380 and the height 212.856 becomes 212.
        dataBinding.genreBackground.layoutParams = BaseCardView.LayoutParams(
            ((UiUtils.getDeviceWidth() - UiUtils.convertDpToPixel(context, 110)) * 0.21).toInt(),
            (((UiUtils.getDeviceWidth() - UiUtils.convertDpToPixel(context, 110)) * 0.21) * 0.56).toInt()
        )
        this.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                dataBinding.genreBackground.setBackgroundResource(R.drawable.border_on)
            else
                dataBinding.genreBackground.setBackgroundResource(R.drawable.border_off)
        }
    }

    fun bind(rowModel: AppListRowModel.GenreList) = bind(dataBinding, rowModel)
}
