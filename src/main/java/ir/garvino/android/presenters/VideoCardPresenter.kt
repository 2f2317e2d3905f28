/*
 * Shows video cards: a new VideoCardView per view holder; binding casts the item to
 * AppListRowModel.VideoContent.List, the same model type LiveCardPresenter binds, tags the view
 * with it and binds it.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.VideoCardView

class VideoCardPresenter(context: Context) : AbstractCardPresenter(context) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val videoCardView = VideoCardView(context)
        return ViewHolder(videoCardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val videoCardView = viewHolder.view as VideoCardView
        val model = item as AppListRowModel.VideoContent.List
        videoCardView.tag = model
        videoCardView.bind(model)
    }

}
