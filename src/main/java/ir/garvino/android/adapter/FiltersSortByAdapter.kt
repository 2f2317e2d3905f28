/*
 * Shows a grid of sort-by filter rows in which at most one row is chosen at a time. The choice is
 * tracked in selectedRow and mirrored in each row's selected flag. The constructor submits the
 * list once. Each bind attaches a click handler that moves the choice and a key handler that
 * reports up-presses from the top row, and both outcomes go out through the two listener wrappers.
 * The view holder pushes each row into the data-bound layout.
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

class FiltersSortByAdapter(
    private val columnCount: Int,
    private val items: List<AppListRowModel.FilterGrid.SortByGridRow>,
    private var selectedRow: AppListRowModel.FilterGrid.SortByGridRow?,
    private val onClickListener: OnClickListener,
    private val focusChangeListener: OnFocusChangeListener
) : ListAdapter<AppListRowModel.FilterGrid.SortByGridRow, FiltersSortByAdapter.FilterCategoryViewHolder>(DiffCallback) {

    init {
        submitList(items)
    }

    class FilterCategoryViewHolder(private var binding: ListRowFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the layout's obj variable and runs pending bindings at once, so a recycled view
         * shows its new row before it is drawn.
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
                // Clears the flag on the previously chosen row first, so no more than one row
                // stays marked.
                if(selectedRow !=null)
                    items[items.indexOf(selectedRow)].selected = false

                // Marks the clicked row unless its id_2 equals the current choice's. With A
                // chosen, clicking B marks B and unmarks A. Clicking A again leaves nothing
                // marked.
                item.selected = item.id_2 != selectedRow?.id_2

                selectedRow = if (item.selected) item else null

                // Rebinds every row, since both the old and the new choice may have changed.
                notifyDataSetChanged()
            }
            // Called for each click, with the clicked row whether it was just chosen or cleared.
            onClickListener.onClick(item)
        }

        // With columnCount 4, an up key-down at positions 0 to 3 reports true and that position.
        // Returning false leaves the event to normal focus handling.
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

    class OnFocusChangeListener(val focusChangeListener: (Boolean, position: Int) -> Unit) {
        fun onFocusChanged(hasFocus: Boolean, position: Int) = focusChangeListener(hasFocus, position)
    }

    class OnClickListener(val clickListener: (video: AppListRowModel.FilterGrid) -> Unit) {
        fun onClick(item: AppListRowModel.FilterGrid) = clickListener(item)
    }

    /**
     * Rows count as the same item only when they are the same instance, and their contents are
     * compared with equals.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<AppListRowModel.FilterGrid.SortByGridRow>() {
        override fun areItemsTheSame(oldItem: AppListRowModel.FilterGrid.SortByGridRow, newItem: AppListRowModel.FilterGrid.SortByGridRow): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: AppListRowModel.FilterGrid.SortByGridRow, newItem: AppListRowModel.FilterGrid.SortByGridRow): Boolean {
            return oldItem == newItem
        }
    }

}
