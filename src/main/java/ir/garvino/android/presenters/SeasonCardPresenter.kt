/*
 * Shows season cards: a new SeasonCardView per view holder; binding casts the item to
 * AppListRowModel.Season, sets it as the view's tag and hands it to the view's bind.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.SeasonCardView

class SeasonCardPresenter(context: Context) : AbstractCardPresenter(context) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(SeasonCardView(context))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val seasonCardView = viewHolder.view as SeasonCardView
        val model = item as AppListRowModel.Season
        seasonCardView.tag = model
        seasonCardView.bind(model)
    }

}
