/*
 * Presenter for watch-history cards: it builds a WatchHistoryCardView for each holder and fills it
 * from a Video.ListModel on bind.
 */
package ir.garvino.android.ui.user.watchhistory

import android.content.Context
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import ir.garvino.android.data.Video
import ir.garvino.android.presenters.AbstractCardPresenter

class WatchHistoryCardPresenter(context: Context) : AbstractCardPresenter(context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup?): Presenter.ViewHolder {
        return Presenter.ViewHolder(WatchHistoryCardView(context))
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        (viewHolder?.view as WatchHistoryCardView).run {
            // Any item that is not a Video.ListModel throws here. The model is stored as the
            // view's tag before the view is bound.
            val model = item as Video.ListModel
            tag = model
            bind(model)
        }
    }
}
