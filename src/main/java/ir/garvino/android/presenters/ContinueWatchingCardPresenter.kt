/*
 * Renders AppListRowModel.VideoContent.List items as a ContinueWatchingCardView.
 * CardPresenterSelector picks it when the list's isContinueWatching is set and isLive is not.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.ContinueWatchingCardView

class ContinueWatchingCardPresenter(context: Context) : AbstractCardPresenter(context) {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ContinueWatchingCardView(context))
    }

    /**
     * Requires a VideoContent.List, or the as cast throws; the tag holds that model before bind.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val cardView = viewHolder.view as ContinueWatchingCardView
        val continuews = item as AppListRowModel.VideoContent.List

        cardView.tag = continuews
        cardView.bind(continuews)
    }
}
