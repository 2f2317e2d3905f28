/*
 * Fills a schedule detail cell by hand: the title, an optional time range, a play icon, and a
 * click handler. The base bind and its binding variable are never used here.
 */
package ir.garvino.android.adapter.viewholder

import android.view.View
import ir.garvino.android.adapter.SchedulerDetailTableAdapterListener
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ItemRowLiveTableDayDetailBinding

class ScheduleListDetailTableViewHolder(dataBinding: ItemRowLiveTableDayDetailBinding) :
    BaseViewHolder(dataBinding) {

    companion object

    fun bindItems(
        item: AppListRowModel.VideoContent.List,
        listener: SchedulerDetailTableAdapterListener,
    ) {
        (dataBinding as ItemRowLiveTableDayDetailBinding).run {
            txtTitle.text = item.video.title
            // The time view is shown only when startTime is non-null. Both branches set visibility
            // because a recycled cell may carry the previous item's state.
            item.startTime?.let {
                txtTime.let {
                    it.text = item.startTime + " - " + item.endTime
                    it.visibility = View.VISIBLE
                }
            } ?: run {
                txtTime.visibility = View.GONE
            }


            // The icon is visible only when the flag contains "playable". A null flag compares as
            // not true, so the icon is hidden.
            if (item.video.conditionalFlag?.contains("playable") == true) {
                ivPlay.visibility = View.VISIBLE
            } else {
                ivPlay.visibility = View.GONE
            }
            // The handler is replaced on each bind, so a tap always opens the item that is bound
            // now.
            root.setOnClickListener {
                listener.goToPlayer(item)
            }
        }
    }
}
