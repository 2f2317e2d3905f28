/*
 * Wraps the header row layout in a card with no custom sizing or focus handling; bind forwards a
 * header row model together with this card's binding.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ListRowHeaderBinding

class HeaderCardView(context: Context) : AppCardView(
    context
) {
    val dataBinding =
        ListRowHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(rowModel: AppListRowModel.Header) = bind(dataBinding, rowModel)
}
