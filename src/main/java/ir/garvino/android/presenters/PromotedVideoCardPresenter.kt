/*
 * Shows promoted-video cards: a new PromotedVideoCardView per view holder; binding requires an
 * AppListRowModel.WidgetPromotedVideo item, or the cast throws, then tags the view with it and
 * binds it.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.PromotedVideoCardView

class PromotedVideoCardPresenter(context: Context) : AbstractCardPresenter(context) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(PromotedVideoCardView(context))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val videoCardView = viewHolder.view as PromotedVideoCardView
        val model = item as AppListRowModel.WidgetPromotedVideo
        videoCardView.tag = model
        videoCardView.bind(model)
    }

}
