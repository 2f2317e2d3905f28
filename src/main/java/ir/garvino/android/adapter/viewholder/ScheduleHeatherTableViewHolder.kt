/*
 * Puts a live stream's display title into a schedule table day cell by setting the text directly,
 * without the base bind.
 */
package ir.garvino.android.adapter.viewholder

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ItemRowLiveTableDayBinding

class ScheduleHeatherTableViewHolder(dataBinding: ItemRowLiveTableDayBinding) :
    BaseViewHolder(dataBinding) {

    companion object

    fun bindItems(
        item: AppListRowModel.WidgetCarousel.LiveStream,
    ) {
        // Each "|" becomes two line breaks around a space, so "A|B" turns into "A\n \nB".
        val text1 = item.appWidgetModel.displayTitle.replace("|", "\n \n")
        (dataBinding as ItemRowLiveTableDayBinding).txtTitle.text = text1
    }
}
