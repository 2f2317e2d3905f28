/*
 * Shows the day headers of a live schedule table through ScheduleHeatherTableViewHolder. Each bind
 * installs an empty click handler and a focus handler on the row's view. Whenever a day gains
 * focus, the handler reports that day and its position to listener.dayFocused, and the caller
 * reacts to it. Items are matched by identity and compared by equals.
 */
package ir.garvino.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ir.garvino.android.adapter.viewholder.ScheduleHeatherTableViewHolder
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ItemRowLiveTableDayBinding

class SchedulerHeaderTableAdapter(
    var listener: SchedulerHeaderTableAdapterListener
) : ListAdapter<AppListRowModel.WidgetCarousel.LiveStream, ScheduleHeatherTableViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleHeatherTableViewHolder {
        return ScheduleHeatherTableViewHolder(ItemRowLiveTableDayBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: ScheduleHeatherTableViewHolder, position: Int) {
        holder.bindItems(getItem(position))
        holder.itemView.rootView.apply {
            // Setting a click listener marks the view clickable, and this empty one consumes the
            // click without acting on it.
            setOnClickListener { }
            // Only gaining focus is reported; losing it does nothing. The position is the one
            // captured at this bind.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) listener.dayFocused(getItem(position), position)
            }
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<AppListRowModel.WidgetCarousel.LiveStream>() {
        override fun areContentsTheSame(oldItem: AppListRowModel.WidgetCarousel.LiveStream, newItem: AppListRowModel.WidgetCarousel.LiveStream): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: AppListRowModel.WidgetCarousel.LiveStream, newItem: AppListRowModel.WidgetCarousel.LiveStream): Boolean {
            // Reference equality, so rebuilt but equal days are removed and reinserted rather than
            // matched.
            return oldItem === newItem

        }
    }
}
