/*
 * Builds a wide season detail card that needs both a local video detail model and a season. It
 * passes both, with its binding, to the shared three-argument bind.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater

import androidx.leanback.widget.BaseCardView

import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ListRowSeasonDetailViewBinding
import ir.garvino.android.utils.UiUtils

class SeasonDetailViewCardView constructor(
        context: Context
) : AppCardView(context) {
    val dataBinding: ListRowSeasonDetailViewBinding
    fun bind(
        video: Video.DetailModel.Local,
        season: AppListRowModel.Season
    ) {
        bind(dataBinding, season, video)
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        val width = UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)
        // The card is 35 percent of its width tall, but the root below is 33 percent. For example,
        // 1755 px wide gives a 614 px card holding a 579 px root.
        layoutParams = BaseCardView.LayoutParams(width, (0.35 * width).toInt())
        dataBinding = ListRowSeasonDetailViewBinding.inflate(layoutInflater, this, true)
        // Both root sizes are set after inflation, which overrides the layout file's values.
        dataBinding.root.layoutParams.width = width
        dataBinding.root.layoutParams.height = (width * 0.33).toInt()
    }
}
