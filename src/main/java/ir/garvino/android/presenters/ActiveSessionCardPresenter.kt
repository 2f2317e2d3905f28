/*
 * Renders an AppListRowModel.ActiveSessions item as an ActiveSessionCardView, with a new view for
 * each holder and data attached on each bind.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.ActiveSessionCardView

class ActiveSessionCardPresenter(context: Context) : AbstractCardPresenter(context) {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ActiveSessionCardView(context))
    }

    /**
     * A cast with as makes any other item type throw ClassCastException. The tag keeps the model
     * reachable from the view.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val cardView = viewHolder.view as ActiveSessionCardView
        val activeSessions = item as AppListRowModel.ActiveSessions

        cardView.tag = activeSessions
        cardView.bind(activeSessions)
    }
}
