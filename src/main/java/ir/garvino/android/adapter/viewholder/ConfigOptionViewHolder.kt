/*
 * Inflates a config option row and binds an OptionList model to it along with a click listener.
 * The listener goes onto the binding before the base bind sets the model and runs pending
 * bindings, so both are applied in one pass.
 */
package ir.garvino.android.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.adapter.AppBaseStaticAdapter
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ListRowConfigOptionMatchBinding

class ConfigOptionViewHolder(binding: ListRowConfigOptionMatchBinding) : BaseViewHolder(binding) {
    companion object {
        fun from(parent: ViewGroup): ConfigOptionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The parent is passed only for layout params; the RecyclerView attaches the row
            // itself.
            val binding = ListRowConfigOptionMatchBinding.inflate(inflater, parent, false)
            return ConfigOptionViewHolder(binding)
        }
    }

    fun bind(
        optionItemRowModel: AppListRowModel.Config.OptionList,
        listener: AppBaseStaticAdapter.RowClickListener?
    ) {
        (dataBinding as ListRowConfigOptionMatchBinding).rowClickListener = listener
        // Must run last, because it flushes the listener set just above.
        super.bind(optionItemRowModel)
    }


}
