/*
 * Shows a grid of filter items that the user toggles on and off. Preselected rows are copied into
 * selectedItems, and the full list is submitted when the adapter is built. A click flips the
 * item's selected flag, redraws that row and sends the full current selection to onClickListener.
 * D-pad up on a first-row cell sends that column to focusChangeListener.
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

class FiltersGenreAdapter(
    val columnCount: Int,
    private val items: List<AppListRowModel.FilterGrid>,
    val selectedRows: List<AppListRowModel.FilterGrid>,
    private val onClickListener: OnClickListener,
    private val focusChangeListener: OnFocusChangeListener
) :
    ListAdapter<AppListRowModel.FilterGrid, FiltersGenreAdapter.FilterCategoryViewHolder>(
        DiffCallback
    ) {

    /**
     * Changed in place on every click. Membership checks and removal use equals.
     */
    private val selectedItems = ArrayList<AppListRowModel.FilterGrid>()

    init {
        // Starts the toggle state from the preselected rows, so a preselected item is dropped on
        // its first click.
        selectedItems.addAll(selectedRows)
        submitList(items)
    }

    class FilterCategoryViewHolder(
        var binding: ListRowFilterBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AppListRowModel.FilterGrid) {
            binding.obj = item
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * A single callback instance shared by every adapter of this class.
         */
        val DiffCallback = DiffCallback()
    }

    class DiffCallback : DiffUtil.ItemCallback<AppListRowModel.FilterGrid>() {

        override fun areItemsTheSame(
            oldItem: AppListRowModel.FilterGrid,
            newItem: AppListRowModel.FilterGrid
        ): Boolean {
            // Compares by identity, so an equal but separate instance is treated as a different
            // item.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: AppListRowModel.FilterGrid,
            newItem: AppListRowModel.FilterGrid
        ): Boolean {
            return oldItem.equals(newItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterCategoryViewHolder {
        return FilterCategoryViewHolder(ListRowFilterBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: FilterCategoryViewHolder, position: Int) {
        holder.apply {
            val item = getItem(position)
            itemView.setOnClickListener {
                if (item != null) {
                    // Found in the items list given to the constructor, which is the same list
                    // submitted in init.
                    val selectedItemPosition = items.indexOf(item)
                    // For example, with A selected, clicking A empties the selection and clears
                    // A.selected, and clicking B afterwards reports [B].
                    if (selectedItems.contains(item)) {
                        selectedItems.remove(item)
                        item?.selected = false
                    } else {
                        selectedItems.add(item)
                        item?.selected = true
                    }
                    notifyItemChanged(selectedItemPosition)
                }
                // Sends the adapter's own mutable list rather than a copy.
                onClickListener.onClick(selectedItems)
            }

            itemView.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            // With columnCount 3, positions 0, 1 and 2 are the top row. Up on
                            // position 1 reports (true, 1), and up on position 4 reports nothing.
                            if (position in 0..columnCount - 1) {
                                focusChangeListener.onFocusChanged(true, position)
                            }
                        }
                    }
                }

                // The key is never consumed, so the default focus search still moves focus.
                return@setOnKeyListener false
            }

            // Sets the item on the layout's obj variable and applies it immediately.
            bind(item!!)
        }
    }

    class OnClickListener(val clickListener: (items: ArrayList<AppListRowModel.FilterGrid>) -> Unit) {
        fun onClick(items: ArrayList<AppListRowModel.FilterGrid>) = clickListener(items)
    }

    class OnFocusChangeListener(val focusChangeListener: (isFocused: Boolean, columnIndex: Int) -> Unit) {
        fun onFocusChanged(isFocused: Boolean, columnIndex: Int) =
            focusChangeListener(isFocused, columnIndex)
    }

}
