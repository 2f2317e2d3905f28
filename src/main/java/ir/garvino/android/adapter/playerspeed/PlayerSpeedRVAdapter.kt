/*
 * Lists playback speed options with a single view type, binding each row with the shared
 * RowClickListener.
 */
package ir.garvino.android.adapter.playerspeed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.garvino.android.adapter.AppBaseStaticAdapter
import ir.garvino.android.adapter.viewholder.PlayerSpeedRVViewHolder
import ir.garvino.android.data.local.AppListRowModel

class PlayerSpeedRVAdapter(private val rowClickListener: AppBaseStaticAdapter.RowClickListener) :
    RecyclerView.Adapter<PlayerSpeedRVViewHolder>() {

    /**
     * Owned by the adapter. submitData copies the given elements in, so later edits to the
     * caller's list are not shown until it is submitted again.
     */
    private val data: ArrayList<AppListRowModel.Config.OptionList> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerSpeedRVViewHolder {
        return PlayerSpeedRVViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: PlayerSpeedRVViewHolder, position: Int) {
        holder.bind(data[position], rowClickListener)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    /**
     * Clears and refills the whole list, then redraws every row. An empty list leaves no rows.
     */
    fun submitData(data: List<AppListRowModel.Config.OptionList>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
}
