/*
 * Shows the main menu rows and tracks the selection history. A click first pushes the index of
 * each item that is currently selected onto lastMenuIndex. It then marks only the clicked item as
 * selected, redraws every row and finally calls the caller's listener. getLastSelectedIndex pops
 * that history, so the calls must stay in this order for the stack to hold the previous selection.
 */
package ir.garvino.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.local.MainMenuItem
import ir.garvino.android.tv.databinding.ListRowMainMenuBinding
import java.util.ArrayDeque

class MainMenuAdapter(
    val onClickListener: OnClickListener
) : ListAdapter<MainMenuItem, MainMenuAdapter.MainMenuViewHolder>(
    DiffCallback
) {

    /**
     * A LIFO stack: push and pop both work at the head, so the most recently pushed index comes
     * out first.
     */
    var lastMenuIndex = ArrayDeque<Int>()

    class MainMenuViewHolder(
        var binding: ListRowMainMenuBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item:MainMenuItem){
            binding.obj = item

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainMenuViewHolder {
        return MainMenuViewHolder(ListRowMainMenuBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: MainMenuViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.setOnClickListener {
            updateLastSelectedIndex()
            updateSelected(item.id)
            onClickListener.onClick(item)
        }
        holder.bind(item)
    }

    /**
     * Sets the flags on the item objects in place. Example: with ids 3, 5 and 7 and selectedId 5,
     * only the second item is selected, and an unknown id deselects all. notifyDataSetChanged
     * forces every row to rebind, since the list instance itself is unchanged.
     */
    fun updateSelected(selectedId: Int) {
        for (i in 0..itemCount - 1) {
            getItem(i).selected = getItem(i).id == selectedId
        }
        notifyDataSetChanged()
    }

    /**
     * Pushes nothing if no item is selected. If several are selected, it pushes each one in order,
     * so the highest index ends on top.
     */
    fun updateLastSelectedIndex() {
        for (i in 0..itemCount - 1) {
            if (getItem(i).selected)
                lastMenuIndex.push(i)
        }
    }

    fun getLastSelectedIndex(): Int {
        // An empty stack yields 1; otherwise the most recent index is removed from the stack and
        // returned.
        return if (lastMenuIndex.isEmpty()){
            1
        }else lastMenuIndex.pop()
    }

    class OnClickListener(
        val clickListener: (mainMenuItem: MainMenuItem) -> Unit
    ) {
        fun onClick(mainMenuItem: MainMenuItem) {
            return clickListener(mainMenuItem)
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<MainMenuItem>() {
        override fun areItemsTheSame(oldItem: MainMenuItem, newItem: MainMenuItem): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: MainMenuItem,
            newItem: MainMenuItem
        ): Boolean {
            return oldItem == newItem
        }
    }

}
