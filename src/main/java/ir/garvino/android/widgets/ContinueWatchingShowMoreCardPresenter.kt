/*
 * A leanback presenter that creates a ContinueWatchingShowMoreCardView for each view holder.
 * onBindViewHolder does nothing, so the card shows only its inflated layout whatever item is
 * passed.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import ir.garvino.android.presenters.AbstractCardPresenter

class ContinueWatchingShowMoreCardPresenter(context: Context) : AbstractCardPresenter(context) {

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        return Presenter.ViewHolder(ContinueWatchingShowMoreCardView(context))
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {

    }
}
