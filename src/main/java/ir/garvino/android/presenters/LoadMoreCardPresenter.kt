/*
 * Shows the load-more card: each view holder wraps a new LoadMoreCardView, and binding casts the
 * item to AppListRowModel.LoadMore, stores it as the view's tag and binds it.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.LoadMoreCardView

class LoadMoreCardPresenter(context: Context) : AbstractCardPresenter(context) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(LoadMoreCardView(context))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val imageCardView = viewHolder.view as LoadMoreCardView
        // Any other item type throws ClassCastException here.
        val model = item as AppListRowModel.LoadMore
        imageCardView.tag = model
        imageCardView.bind(model)
    }

}
