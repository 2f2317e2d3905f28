/*
 * Builds a full-width episode detail card for one selected episode. bind passes the detail model,
 * together with the episode given at construction, to AppCardView's bind. It then sets the
 * restriction label and the description length according to the age restriction.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ListRowVideoEpisodeDetailViewBinding
import ir.garvino.android.utils.UiUtils

class EpisodeDetailViewCardView(
    context: Context,
    val selectedEpisode: AppListRowModel.VideoDetailEpisode
) : AppCardView(context) {

    val dataBinding: ListRowVideoEpisodeDetailViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        val width = UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)
        val cardWidth: Double = width.toDouble()
        // Uses the same sizing as the category detail card, so 1000 px usable width gives a 1000 x
        // 350 card with a 330 px tall root.
        val cardHeight: Double = cardWidth * 0.35

        layoutParams = BaseCardView.LayoutParams(cardWidth.toInt(), cardHeight.toInt())
        dataBinding = ListRowVideoEpisodeDetailViewBinding.inflate(inflater, this, true)
        dataBinding.root.layoutParams.width = cardWidth.toInt()
        dataBinding.root.layoutParams.height = (cardWidth * 0.33).toInt()
    }

    fun bind(rowModel: Video.DetailModel.Local) {
        super.bind(dataBinding, rowModel, selectedEpisode)
        // Restricted content shows the label, and the description drops from 3 lines to 2 to make
        // room for it.
        if (rowModel.isAgeRestricted()) {
            dataBinding.textProfileRestricted.visibility = View.VISIBLE
            dataBinding.textDescription.maxLines = 2
        } else {
            dataBinding.textProfileRestricted.visibility = View.GONE
            dataBinding.textDescription.maxLines = 3
        }
    }

}
