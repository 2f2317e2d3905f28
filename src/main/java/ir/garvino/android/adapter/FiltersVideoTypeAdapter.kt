/*
 * Shows a grid of video-type filter rows with a single choice that can also be cleared.
 * selectedRow holds the chosen row, and that row's selected flag is kept in step with it. A click
 * moves or clears the choice, redraws the grid and passes the clicked row to the click listener.
 * An up-press on the first grid row is reported through the focus listener, and the view holder
 * pushes each row into the data-bound layout.
 */
package ir.garvino.android.adapter

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ListRowFilterBinding

class FiltersVideoTypeAdapter(
    private val columnCount: Int,
    private val items: List<AppListRowModel.FilterGrid.VideoTypeGridRow>,
    private var selectedRow: AppListRowModel.FilterGrid.VideoTypeGridRow?,
    private val onClickListener: OnClickListener,
    private val focusChangeListener: OnFocusChangeListener
) : ListAdapter<AppListRowModel.FilterGrid.VideoTypeGridRow, FiltersVideoTypeAdapter.FilterCategoryViewHolder>(DiffCallback) {

    init {
        submitList(items)
    }

    class FilterCategoryViewHolder(private var binding: ListRowFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binding obj and running pending bindings at once makes a recycled view show its new row
         * immediately.
         */
        fun bind(item: AppListRowModel.FilterGrid) {
            binding.obj = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterCategoryViewHolder {
        return FilterCategoryViewHolder(ListRowFilterBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: FilterCategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.setOnClickListener {
            if (item != null) {
                // Finds the old choice in items by equals and unmarks it before the clicked row is
                // marked.
                if(selectedRow !=null)
                    items[items.indexOf(selectedRow)].selected = false

                // A second click on the chosen row turns it off, because its id equals
                // selectedRow's. Nothing is chosen then, so a further click turns it on again.
                item.selected = item.id_2 != selectedRow?.id_2

                // Keeps selectedRow null whenever the click cleared the choice, so the next click
                // on any row chooses it.
                selectedRow = if (item.selected) item else null

                // Redraws all rows because both the old and the new choice need fresh state.
                notifyDataSetChanged()
            }
            // Reached on each click, with the row whether it was chosen or cleared.
            onClickListener.onClick(item)
        }

        // With columnCount 5, up key-downs at positions 0 to 4 are reported. Returning false
        // leaves the key to normal focus handling.
        holder.itemView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                // this if will check to give focus to header listeners,
                if (position >= 0 && position <= columnCount - 1) {
                    focusChangeListener.onFocusChanged(true, position)
                }
            }
            false
        }

        holder.bind(item)
    }

    /**
     * Wraps a lambda taking a focus flag and a position. This adapter only ever passes true.
     */
    class OnFocusChangeListener(val focusChangeListener: (Boolean, position: Int) -> Unit) {
        fun onFocusChanged(hasFocus: Boolean, position: Int) = focusChangeListener(hasFocus, position)
    }

    class OnClickListener(val clickListener: (video: AppListRowModel.FilterGrid) -> Unit) {
        fun onClick(item: AppListRowModel.FilterGrid) = clickListener(item)
    }

    /**
     * Same-item checks use identity, while content checks use equals.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<AppListRowModel.FilterGrid.VideoTypeGridRow>() {
        override fun areItemsTheSame(oldItem: AppListRowModel.FilterGrid.VideoTypeGridRow, newItem: AppListRowModel.FilterGrid.VideoTypeGridRow): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: AppListRowModel.FilterGrid.VideoTypeGridRow, newItem: AppListRowModel.FilterGrid.VideoTypeGridRow): Boolean {
            return oldItem == newItem
        }
    }

}
