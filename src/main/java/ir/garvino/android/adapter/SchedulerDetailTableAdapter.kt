/*
 * Lists the programmes of a schedule day. Binding is left to ScheduleListDetailTableViewHolder,
 * which also receives the listener. A click on a row passes that row's item to
 * listener.goToPlayer. DiffCallback matches items by identity and compares their contents with
 * equals.
 */
package ir.garvino.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ir.garvino.android.adapter.viewholder.ScheduleListDetailTableViewHolder
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ItemRowLiveTableDayDetailBinding

class SchedulerDetailTableAdapter(
    var listener: SchedulerDetailTableAdapterListener,
) : ListAdapter<AppListRowModel.VideoContent.List, ScheduleListDetailTableViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleListDetailTableViewHolder {
        return ScheduleListDetailTableViewHolder(
            ItemRowLiveTableDayDetailBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )

    }

    override fun onBindViewHolder(holder: ScheduleListDetailTableViewHolder, position: Int) {
        holder.bindItems(getItem(position), listener)
        holder.itemView.setOnClickListener {
            // getItem runs when the click happens, using the position captured at bind time, so it
            // reads whatever item is at that index of the current list.
            listener.goToPlayer(getItem(position))
        }

    }

    companion object DiffCallback : DiffUtil.ItemCallback<AppListRowModel.VideoContent.List>() {
        override fun areContentsTheSame(oldItem: AppListRowModel.VideoContent.List, newItem: AppListRowModel.VideoContent.List): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: AppListRowModel.VideoContent.List, newItem: AppListRowModel.VideoContent.List): Boolean {
            // Equal programmes from a newly built list are treated as different items, because
            // matching here is by reference.
            return oldItem === newItem

        }
    }

}
