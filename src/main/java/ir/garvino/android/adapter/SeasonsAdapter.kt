/*
 * Displays a season as two kinds of rows, headers and episodes, drawn from AppBaseStaticAdapter's
 * itemsRows. Each row's own type number becomes its view type. onCreateViewHolder turns that
 * number into a holder. onBindViewHolder then checks the holder's class, casts the row at the same
 * position to the matching subtype and passes it the shared click listener.
 */
package ir.garvino.android.adapter

import android.view.ViewGroup

import ir.garvino.android.adapter.viewholder.BaseViewHolder
import ir.garvino.android.adapter.viewholder.SeasonEpisodeViewHolder
import ir.garvino.android.adapter.viewholder.SeasonHeaderViewHolder
import ir.garvino.android.data.local.AppListRowModel

class SeasonsAdapter(private val rowClickListener: AppBaseStaticAdapter.RowClickListener) :

    AppBaseStaticAdapter() {



    /**
     * The view type comes from the row itself. So a row typed 260 must be a SeasonListHeader and
     * one typed 261 a SeasonEpisode, or the cast in onBindViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int {
        return (itemsRows[position] as AppListRowModel).type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 260: season header row, 261: episode row
        return when (viewType) {
            260 -> {
                SeasonHeaderViewHolder.from(parent)
            }
            261 -> {
                SeasonEpisodeViewHolder.from(parent)
            }
            else -> {
                // Any other type number stops with an exception here instead of drawing a blank
                // row.
                throw ClassCastException("Unknown viewType $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is SeasonHeaderViewHolder -> {
                holder.bind(itemsRows[position] as AppListRowModel.SeasonListHeader, rowClickListener)
            }
            is SeasonEpisodeViewHolder -> {
                holder.bind(itemsRows[position] as AppListRowModel.SeasonEpisode , rowClickListener )
            }
        }
    }
}
