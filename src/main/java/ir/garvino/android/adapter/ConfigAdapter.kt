/*
 * Shows configuration rows of two kinds, sections and options. The holder for each row is chosen
 * from the row's own type, and the row click listener is passed down to it. Section holders also
 * receive configType.
 */
package ir.garvino.android.adapter

import android.util.Log
import android.view.ViewGroup

import ir.garvino.android.adapter.viewholder.BaseViewHolder
import ir.garvino.android.adapter.viewholder.ConfigOptionViewHolder
import ir.garvino.android.adapter.viewholder.ConfigSectionViewHolder
import ir.garvino.android.data.local.AppListRowModel

class ConfigAdapter(
    private val rowClickListener: RowClickListener?,
    private val configType: String
) : AppBaseStaticAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // View types are taken from AppListRowModel.type
        return when (viewType) {
            // Type 251 builds a section holder and 252 an option holder. Any other type throws, so
            // every row given to this adapter must carry one of these two types.
            251 -> {
                ConfigSectionViewHolder.from(parent)
            }

            252 -> {
                ConfigOptionViewHolder.from(parent)
            }

            else -> {
                throw ClassCastException("Unknown viewType $viewType")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The row's type is used directly as the view type, so a row with type 252 at position 3
        // reaches onCreateViewHolder as 252.
        return (getItemsRows()[position] as AppListRowModel).type
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Holders of any other class are left unbound.
        when (holder) {
            is ConfigSectionViewHolder -> {
                holder.bind(
                    getItemsRows()[position] as AppListRowModel.Config.SectionList,
                    rowClickListener, configType
                )
            }
            is ConfigOptionViewHolder -> {
                // Logs every option bind with its position and the current total count.
                Log.i("ConfigAdapter", "ConfigOptionViewHolder $position ${getItemCount()}")
                holder.bind(
                    getItemsRows()[position] as AppListRowModel.Config.OptionList,
                    rowClickListener
                )
            }
        }
    }

}
