/*
 * Creates a VideoShowMoreCardView for each view holder; binding is empty, so each card shows the
 * same content regardless of the item.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup
import ir.garvino.android.widgets.VideoShowMoreCardView

class VideoShowMoreCardPresenter(context: Context) : AbstractCardPresenter(context) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val showMoreCardView = VideoShowMoreCardView(context)
        return ViewHolder(showMoreCardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
    }

}
