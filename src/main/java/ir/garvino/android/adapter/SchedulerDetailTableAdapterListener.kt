package ir.garvino.android.adapter

import ir.garvino.android.data.local.AppListRowModel

/**
 * Told when an entry of a schedule day is chosen.
 */
interface SchedulerDetailTableAdapterListener {

    fun goToPlayer(item: AppListRowModel.VideoContent.List)
}
