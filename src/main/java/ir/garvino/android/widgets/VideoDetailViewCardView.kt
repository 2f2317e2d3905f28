/*
 * Builds a wide leanback card for a single video detail row. It uses the same sizing as the bundle
 * card: the device width minus 110dp, 0.35 of that width high, and the root at 0.33. The video
 * given at construction is kept and passed to bind together with each row model.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ListRowVideoDetailViewBinding
import ir.garvino.android.utils.UiUtils

class VideoDetailViewCardView(context: Context, val video: Video.DetailModel.Local) : AppCardView(context) {
    private val dataBinding: ListRowVideoDetailViewBinding

    init {
        val inflater = LayoutInflater.from(context)

        val cardWidth =
            UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)
        layoutParams =
            BaseCardView.LayoutParams(
                cardWidth,
                (0.35 * cardWidth).toInt()
            )
        dataBinding =
            ListRowVideoDetailViewBinding.inflate(inflater, this, true)
        // Overrides the inflated root's size after inflation, making it slightly shorter than the
        // card.
        dataBinding.root.layoutParams.width = cardWidth
        dataBinding.root.layoutParams.height = (0.33 * cardWidth).toInt()
    }


    fun bind(rowModel: AppListRowModel.VideoContent.List) {
        // Combines the row model with the video held since construction.
        bind(dataBinding, rowModel, video)
    }



}
