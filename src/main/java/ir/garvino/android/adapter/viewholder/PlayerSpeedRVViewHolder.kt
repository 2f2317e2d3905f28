/*
 * Binds an OptionList model to the same option layout the config option rows use, along with a
 * nullable click listener. The factory inflates the row without attaching it, and bind sets the
 * listener before the base bind flushes the model.
 */
package ir.garvino.android.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.adapter.AppBaseStaticAdapter
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ListRowConfigOptionMatchBinding

class PlayerSpeedRVViewHolder(dataBinding: ListRowConfigOptionMatchBinding) :
    BaseViewHolder(dataBinding) {
    companion object {
        fun from(parent: ViewGroup): PlayerSpeedRVViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListRowConfigOptionMatchBinding.inflate(inflater, parent, false)
            return PlayerSpeedRVViewHolder(binding)
        }
    }

    fun bind(
        optionItemRowModel: AppListRowModel.Config.OptionList,
        listener: AppBaseStaticAdapter.RowClickListener?
    ) {
        (dataBinding as ListRowConfigOptionMatchBinding).rowClickListener = listener
        // The listener has to be set before this call so that the base bind's pending-binding
        // flush includes it.
        super.bind(optionItemRowModel)
    }

}
