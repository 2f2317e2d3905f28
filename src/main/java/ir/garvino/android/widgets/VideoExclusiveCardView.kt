/*
 * Builds a leanback card for one item of an exclusive list by inflating its binding into itself,
 * sizing that content from the screen width and swapping the poster's border drawable as the card
 * gains or loses focus. bind passes the exclusive-list row model to the inherited AppCardView bind
 * overload together with this card's binding.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowVideoExclusiveBinding
import ir.garvino.android.utils.UiUtils

class VideoExclusiveCardView (context: Context): AppCardView(context, null, 0) {
    private val dataBinding: ListRowVideoExclusiveBinding = ListRowVideoExclusiveBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Card size is derived from the usable screen width
        val rowWidth = (UiUtils.getDeviceWidth()-UiUtils.convertDpToPixel(context,110))*0.146

        // Height is 1.95 times the width, and both are truncated by toInt. For example, on a 1920
        // px screen where 110 dp is 220 px, the width is 1700 * 0.146 = 248.2, so the content is
        // 248 by 483 px.
        dataBinding.root.layoutParams = BaseCardView.LayoutParams(rowWidth.toInt(), (rowWidth * 1.95).toInt())
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) dataBinding.posterImageView.setBackgroundResource(R.drawable.border_on)
            else dataBinding.posterImageView.setBackgroundResource(R.drawable.border_off)
        }
    }

    fun bind(rowModel: AppListRowModel.ExclusiveList) = bind(dataBinding, rowModel)

}
