/*
 * Shows a grid of territory filter rows in which any number can be chosen together. selectedItems
 * starts from selectedRows and is kept in step with each row's selected flag. Each click toggles
 * the clicked row and hands the whole selection list to the click listener. An up-press on the top
 * row is reported through the focus listener, and the view holder pushes each row into the
 * data-bound layout.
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

class FiltersTerritoryAdapter(
    private val columnCount: Int,
    private val items: List<AppListRowModel.FilterGrid>,
    private val selectedRows:List<AppListRowModel.FilterGrid>,
    private val onClickListener: OnClickListener,
    private val focusChangeListener: OnFocusChangeListener
) : ListAdapter<AppListRowModel.FilterGrid, FiltersTerritoryAdapter.FilterCategoryViewHolder>(DiffCallback) {

    /**
     * Holds the current selection. The contains and remove calls on it compare rows with equals.
     */
    private val selectedItems = arrayListOf<AppListRowModel.FilterGrid>()

    init {
        // Fills the selection before the first bind, so the rows chosen at the start are known to
        // the click handler.
        selectedItems.addAll(selectedRows)
        submitList(items)
    }

    class FilterCategoryViewHolder(private var binding: ListRowFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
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
                // Finds the row's index in the full list so that only that row is refreshed.
                val pos = items.indexOf(item)
                // Toggles the row: a chosen row is removed and unmarked, and any other row is
                // added and marked. Clicking the same row twice returns it to its starting state.
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item)
                    item.selected = false
                }
                else {
                    selectedItems.add(item)
                    item.selected = true
                }

                notifyItemChanged(pos)
            }
            // Passes the adapter's own list, not a copy, so later clicks change the list the
            // listener already holds. It runs on each click.
            onClickListener.onClick(selectedItems)
        }

        // For columnCount 3, an up key-down at positions 0, 1 or 2 is reported. Returning false
        // still lets the default focus move happen.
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

    /**
     * Wraps a lambda that takes the full current selection rather than a single row.
     */
    class OnClickListener(val clickListener: (items: ArrayList<AppListRowModel.FilterGrid>) -> Unit) {
        fun onClick(items: ArrayList<AppListRowModel.FilterGrid>) = clickListener(items)
    }

    /**
     * Identity decides whether two rows are the same item, and equals decides whether their
     * contents changed.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<AppListRowModel.FilterGrid>() {
        override fun areItemsTheSame(oldItem: AppListRowModel.FilterGrid, newItem: AppListRowModel.FilterGrid): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: AppListRowModel.FilterGrid, newItem: AppListRowModel.FilterGrid): Boolean {
            return oldItem == newItem
        }
    }

}
