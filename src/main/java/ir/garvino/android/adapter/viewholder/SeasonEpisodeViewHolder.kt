/*
 * Inflates a season episode row and binds a SeasonEpisode model to it with a nullable click
 * listener. The listener is set on the binding first, and then the base bind assigns the model and
 * runs pending bindings together.
 */
package ir.garvino.android.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.adapter.AppBaseStaticAdapter
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ListRowSeasonEpisodeBinding

class SeasonEpisodeViewHolder(binding: ListRowSeasonEpisodeBinding) : BaseViewHolder(binding) {
    companion object {
        fun from(parent: ViewGroup): SeasonEpisodeViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListRowSeasonEpisodeBinding.inflate(inflater, parent, false)
            return SeasonEpisodeViewHolder(binding)
        }
    }

    fun bind(
        seasonEpisodeRowModel: AppListRowModel.SeasonEpisode,
        listener: AppBaseStaticAdapter.RowClickListener?
    ) {
        (dataBinding as ListRowSeasonEpisodeBinding).rowClickListener = listener
        // Runs after the listener assignment so that one flush applies both.
        super.bind(seasonEpisodeRowModel)
    }
}
