/*
 * Shows the chosen filters, kept in the caller's ArrayList. That list goes to ListAdapter once at
 * construction and is later edited in place by addItem, addItems and both removeItem overloads,
 * each ending in notifyDataSetChanged rather than a new submitList. Rows are drawn through data
 * binding, and a tap hands that row's FilterGrid to the given OnClickListener. addItem keeps at
 * most one filter each of types 190 and 191, while addItems swaps a whole type's set at once.
 */
package ir.garvino.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ListRowSelectedFilterBinding

class SelectedFiltersAdapter(
    private val items: ArrayList<AppListRowModel.FilterGrid>,
    private val onClickListener: OnClickListener
) : ListAdapter<AppListRowModel.FilterGrid, SelectedFiltersAdapter.FilterViewHolder>(DiffCallback) {

    /**
     * Two items count as the same row only when they are the same instance; their contents match
     * when == holds.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<AppListRowModel.FilterGrid>() {
        override fun areItemsTheSame(
            oldItem: AppListRowModel.FilterGrid,
            newItem: AppListRowModel.FilterGrid
        ): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: AppListRowModel.FilterGrid,
            newItem: AppListRowModel.FilterGrid
        ): Boolean {
            return oldItem == newItem
        }
    }


    init {
        submitList(items)
    }

    /**
     * Empties the caller's own list, so whoever passed it in sees it empty too.
     */
    fun clear(){
        items.clear()
        notifyDataSetChanged()
    }


    class OnClickListener(val clickListener: (items: AppListRowModel.FilterGrid) -> Unit) {
        fun onClick(items: AppListRowModel.FilterGrid) =
            clickListener(items)
    }


    class FilterViewHolder(var binding: ListRowSelectedFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: AppListRowModel.FilterGrid) {
            binding.obj = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterViewHolder {
        return FilterViewHolder(ListRowSelectedFilterBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = getItem(position)

        // The listener is set again on every bind, so a recycled view reports the item now at its
        // position.
        holder.itemView.setOnClickListener {
            onClickListener.onClick(item)

        }

        holder.bind(item)
    }

    /**
     * Example: the list holds A (type 191) and B (type 50), and C (type 191) is added. A is
     * removed, then C is appended unless an equal element is already there, leaving B, C.
     */
    fun addItem(item: AppListRowModel.FilterGrid) {


        // Filters of type 191 and 190 are exclusive: a new one replaces any existing one of the same type
        val itemsToRemove: ArrayList<AppListRowModel.FilterGrid> = arrayListOf()
        if (item.type == 191) {
            items.forEach {
                if (it.type == 191) {
                    itemsToRemove.add(it)
                }
            }
            items.removeAll(itemsToRemove)
        }

        if (item.type == 190) {
            items.forEach {
                if (it.type == 190) {
                    itemsToRemove.add(it)
                }
            }
            items.removeAll(itemsToRemove)
        }


        // contains compares with equals, so an equal FilterGrid already present is not added
        // twice.
        if (!items.contains(item)) {
            items.add(item)
        }

        notifyDataSetChanged()
    }



    /**
     * Replaces every filter of filterType with filters, appended at the end; other types stay. An
     * empty filters list simply clears that type.
     */
    fun addItems(filters: ArrayList<AppListRowModel.FilterGrid>, filterType: Int) {
        val itemsToRemove: ArrayList<AppListRowModel.FilterGrid> = arrayListOf()
        items.forEach {
            if (it.type == filterType) {
                itemsToRemove.add(it)
            }
        }
        items.removeAll(itemsToRemove)
        notifyDataSetChanged()
        items.addAll(filters)
        notifyDataSetChanged()
    }


    /**
     * Matches by id_2, not by equality. If several match, the last one found is removed. With no
     * match, removableItem stays null, contains is false and nothing changes.
     */
    fun removeItem(item: AppListRowModel.FilterGrid) {
        var removableItem: AppListRowModel.FilterGrid? = null
        items.forEach {
            if (it.id_2 == item.id_2) {
                removableItem = it
            }
        }
        if (items.contains(removableItem)) {
            items.remove(removableItem)
            notifyDataSetChanged()
        }
    }


    /**
     * Removes by id_2 as above, then returns the filters of filterListType still left. For
     * example, removing one of two type-190 entries returns a list holding the other. An empty
     * result means that type has none left.
     */
    fun removeItem(item: AppListRowModel.FilterGrid, filterListType: Int): ArrayList<AppListRowModel.FilterGrid> {

        val remainingFilters: ArrayList<AppListRowModel.FilterGrid> = arrayListOf()
        var removableItem: AppListRowModel.FilterGrid? = null

        items.forEach {
            if (it.id_2 == item.id_2) {
                removableItem = it
            }
        }


        if (items.contains(removableItem)) {
            items.remove(removableItem)
            notifyDataSetChanged()
        }

        items.forEach {
            if (it.type == filterListType) {
                remainingFilters.add(it)
            }
        }

       return remainingFilters

    }


}
