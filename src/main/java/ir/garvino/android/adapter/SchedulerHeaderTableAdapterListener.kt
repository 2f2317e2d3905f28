package ir.garvino.android.adapter

import ir.garvino.android.data.local.AppListRowModel

/**
 * Told when a day of the schedule header takes focus.
 */
interface SchedulerHeaderTableAdapterListener {

    fun dayFocused(data: AppListRowModel.WidgetCarousel.LiveStream, position: Int)
}
