/*
 * Full-width card for a video list row model: it sizes itself to the usable screen width and 35%
 * of it in height, inflates its layout, and resets the root to 33% of the width. No focus listener
 * is set.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ListRowArtistVideoDetailViewBinding
import ir.garvino.android.utils.UiUtils

class ArtistVideoDetailViewCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCardView(context, attrs, defStyleAttr) {

    val dataBinding: ListRowArtistVideoDetailViewBinding

    fun bind(rowModel: AppListRowModel.VideoContent.List) {
        bind(dataBinding, rowModel)
    }

    init {
        val inflater = LayoutInflater.from(context)
        val deviceWidth = UiUtils.getDeviceWidth() - UiUtils.convertDpToPixel( context, 110)
        val height = deviceWidth * 0.35
        // Card params go on this view; the root is sized separately below, so the heights differ,
        // e.g. 614 for the card and 579 for the root at 1755 px.
        setLayoutParams(BaseCardView.LayoutParams(deviceWidth,height.toInt()))

        dataBinding = ListRowArtistVideoDetailViewBinding.inflate(inflater, this, true)
        // Overwrites the width and height of the params the inflated root already has.
        dataBinding.root.layoutParams.width = deviceWidth
        dataBinding.root.layoutParams.height = (deviceWidth * 0.33).toInt()
    }
}
