/*
 * Leanback presenter for the continue-watching grid: each holder wraps a new
 * ContinueWatchingListCardView, and binding stores the Video.ListModel as the view's tag before
 * filling the card from it.
 */
package ir.garvino.android.ui.user.continuewatching

import android.content.Context
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import ir.garvino.android.data.Video
import ir.garvino.android.presenters.AbstractCardPresenter

class ContinueWatchingListCardPresenter(context: Context) : AbstractCardPresenter(context) {


    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        return Presenter.ViewHolder(ContinueWatchingListCardView(context))
    }

    /**
     * Holders must come from onCreateViewHolder and items must be Video.ListModel, or the casts
     * fail.
     */
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        (viewHolder?.view as ContinueWatchingListCardView)
            .apply {
                (item as Video.ListModel).let { rowModel ->
                    this.setTag(rowModel)
                    this.bind(rowModel)
                }
            }
    }

}
