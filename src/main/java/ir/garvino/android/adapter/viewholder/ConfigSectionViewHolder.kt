/*
 * Binds a config section row that holds its own nested list. Each bind makes a new ConfigAdapter
 * for the listener and config type, puts it on the row's recycler, and submits the section's
 * items. The base bind then sets the section model.
 */
package ir.garvino.android.adapter.viewholder

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.adapter.AppBaseStaticAdapter
import ir.garvino.android.adapter.ConfigAdapter
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ListRowPlayerConfigBinding

class ConfigSectionViewHolder(binding: ListRowPlayerConfigBinding) : BaseViewHolder(binding) {
    companion object {
        fun from(parent: ViewGroup): ConfigSectionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListRowPlayerConfigBinding.inflate(inflater, parent, false)
            return ConfigSectionViewHolder(binding)
        }
    }

    fun bind(
        optionGridRowModel: AppListRowModel.Config.SectionList,
        listener: AppBaseStaticAdapter.RowClickListener?,
        configType: String,
    ) {

        // Logs the config type under a fixed tag each time a section is bound.
        Log.i("optionGridRowModel", configType)
        // A new adapter is built on every bind, so a recycled row never keeps the previous
        // section's nested adapter.
        val (adapter, recycler) = (dataBinding as ListRowPlayerConfigBinding).run {
            rowClickListener = listener
            ConfigAdapter(listener, configType) to recycler
        }
        recycler.adapter = adapter
        // Fills the nested list with this section's options only.
        adapter.submitItems(optionGridRowModel.items)
        (dataBinding as ListRowPlayerConfigBinding).rowClickListener = listener
        super.bind(optionGridRowModel)
    }


}
