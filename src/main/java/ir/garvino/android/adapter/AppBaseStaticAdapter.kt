/*
 * Base for static RecyclerView adapters built on BaseViewHolder. The item count comes from the
 * parent's getTotalItemCount, and RowClickListener wraps a lambda that receives the clicked
 * AppListRowModel.
 */
package ir.garvino.android.adapter

import dev.elsazo.android.adapters.ElsazoStaticDataAdapter
import ir.garvino.android.adapter.viewholder.BaseViewHolder

import ir.garvino.android.data.local.AppListRowModel

abstract class AppBaseStaticAdapter : ElsazoStaticDataAdapter<BaseViewHolder>() {
    override fun getItemCount(): Int {
        return getTotalItemCount()
    }

    class RowClickListener(val clickListener: (clickedItem: AppListRowModel) -> Unit) {
        fun onClick(clickedItem: AppListRowModel) = clickListener(clickedItem)
    }

}
