/*
 * Creates a LiveShowMoreCardView for each view holder; binding does nothing, so every card looks
 * the same whatever item it is given.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup
import ir.garvino.android.widgets.LiveShowMoreCardView

class LiveShowMoreCardPresenter (context: Context) : AbstractCardPresenter(context) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val showMoreCardView = LiveShowMoreCardView(context)
        return ViewHolder(showMoreCardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
    }

}
