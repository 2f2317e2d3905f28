/*
 * Binds a season header row that contains its own nested list of seasons. Each bind builds a fresh
 * SeasonsAdapter, submits the header's episodes, scrolls to the selected entry, and then sets the
 * header model through the base bind. Unlike the other rows, the listener here is non-null.
 */
package ir.garvino.android.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.adapter.AppBaseStaticAdapter
import ir.garvino.android.adapter.SeasonsAdapter
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ListRowSeasonHeaderBinding

class SeasonHeaderViewHolder(binding: ListRowSeasonHeaderBinding) : BaseViewHolder(binding) {

    companion object {
        fun from(parent: ViewGroup): SeasonHeaderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListRowSeasonHeaderBinding.inflate(inflater, parent, false)
            return SeasonHeaderViewHolder(binding)
        }
    }

    fun bind(
        seasonsRowModel: AppListRowModel.SeasonListHeader,
        listener: AppBaseStaticAdapter.RowClickListener
    ) {
        val (adapter, recycler) = (dataBinding as ListRowSeasonHeaderBinding).run {
            // The adapter is recreated on every bind, so the nested list never keeps items from an
            // earlier header.
            SeasonsAdapter(listener) to recycler
        }
        recycler.adapter = adapter
        adapter.submitItems(seasonsRowModel.episodes)
        // indexOfFirst gives the first selected entry, or -1 if no entry is selected.
        recycler.scrollToPosition(seasonsRowModel.episodes.indexOfFirst { it.isSelected })
        super.bind(seasonsRowModel)
    }
}
