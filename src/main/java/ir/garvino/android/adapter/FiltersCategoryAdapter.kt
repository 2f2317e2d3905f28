/*
 * Shows a grid of filter items that the user toggles on and off. The constructor copies the
 * preselected rows into selectedItems and submits the full item list. Each click flips one item's
 * selected flag, refreshes that row and reports the whole current selection through
 * onClickListener. Pressing D-pad up on a cell in the first row reports that column through
 * focusChangeListener.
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

class FiltersCategoryAdapter(
    val columnCount: Int,
    private val items: List<AppListRowModel.FilterGrid>,
    val selectedRows: List<AppListRowModel.FilterGrid>,
    private val onClickListener: OnClickListener,
    private val focusChangeListener: OnFocusChangeListener
) :
    ListAdapter<AppListRowModel.FilterGrid, FiltersCategoryAdapter.FilterCategoryViewHolder>(
        DiffCallback
    ) {

    /**
     * Owned and changed in place by the adapter. The contains and remove calls compare items with
     * equals.
     */
    private val selectedItems = ArrayList<AppListRowModel.FilterGrid>()

    init {
        // Seeds the toggle state, so the first click on a preselected item removes it.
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
         * One shared callback instance, passed to the ListAdapter constructor.
         */
        val DiffCallback = DiffCallback()
    }

    class DiffCallback : DiffUtil.ItemCallback<AppListRowModel.FilterGrid>() {

        override fun areItemsTheSame(
            oldItem: AppListRowModel.FilterGrid,
            newItem: AppListRowModel.FilterGrid
        ): Boolean {
            // Identity decides whether two entries are the same item, so an equal but separate
            // instance counts as a different item.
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
                    // The position is looked up in the constructor's items list, which is the list
                    // submitted in init.
                    var selectedItemPosition = items.indexOf(item)
                    // Toggle example: if selectedItems holds A and B, clicking B removes it,
                    // clears B.selected and reports [A]. Clicking C next adds it and reports [A,
                    // C].
                    if (selectedItems.contains(item)) {
                        selectedItems.remove(item)
                        item?.selected = false
                    } else {
                        selectedItems.add(item)
                        item?.selected = true
                    }
                    notifyItemChanged(selectedItemPosition)
                }
                // The listener gets the adapter's own list, not a copy, so later clicks change the
                // list it holds.
                onClickListener.onClick(selectedItems)
            }

            itemView.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            // With columnCount 4, only positions 0 to 3 form the top row. Pressing
                            // up on position 2 reports (true, 2), while position 5 reports
                            // nothing.
                            if (position in 0..columnCount - 1) {
                                focusChangeListener.onFocusChanged(true, position)
                            }
                        }
                    }
                }

                // Returning false leaves the key unconsumed, so normal focus movement still
                // happens.
                return@setOnKeyListener false
            }

            // Sets the item on the layout's obj variable and applies the binding at once rather
            // than on the next frame.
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
