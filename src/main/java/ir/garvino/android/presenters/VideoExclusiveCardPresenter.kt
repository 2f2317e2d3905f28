/*
 * Shows exclusive cards: a new VideoExclusiveCardView per view holder; binding casts the item to
 * AppListRowModel.ExclusiveList, throwing ClassCastException for other types, then tags the view
 * and binds the model.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.VideoExclusiveCardView

class VideoExclusiveCardPresenter(context: Context) : AbstractCardPresenter(context) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(VideoExclusiveCardView(context))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val imageCardView = viewHolder.view as VideoExclusiveCardView
        val model = item as AppListRowModel.ExclusiveList
        imageCardView.tag = model
        imageCardView.bind(model)
    }

}
