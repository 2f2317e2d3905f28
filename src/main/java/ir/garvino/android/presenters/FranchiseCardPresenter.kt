/*
 * Presents AppListRowModel.FranchiseList items as FranchiseCardView cards, with a new view for
 * each holder.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.FranchiseCardView

class FranchiseCardPresenter(context: Context) : AbstractCardPresenter(context) {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(FranchiseCardView(context))
    }

    /**
     * Stores the model in the view's tag, then binds it. A non-FranchiseList item fails the as
     * cast with ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val cardView = viewHolder.view as FranchiseCardView
        val franchise = item as AppListRowModel.FranchiseList

        cardView.tag = franchise
        cardView.bind(franchise)
    }
}
