/*
 * Presents live-video cards: onCreateViewHolder builds a LiveVideoCardView from the constructor's
 * item, while onBindViewHolder casts the bound item to AppListRowModel.VideoContent.List, sets it
 * as the view's tag and passes it to bind.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.LiveVideoCardView

class LiveCardPresenter(
    context: Context,
    @JvmField var item: AppListRowModel.VideoContent.List?
) : AbstractCardPresenter(context) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Uses the presenter's own item field, not the item later passed to onBindViewHolder.
        val liveVideoCardView = LiveVideoCardView(context,item)
        return ViewHolder(liveVideoCardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val videoCardView = viewHolder.view as LiveVideoCardView
        val model = item as AppListRowModel.VideoContent.List
        videoCardView.tag = model
        videoCardView.bind(model)
    }

}
