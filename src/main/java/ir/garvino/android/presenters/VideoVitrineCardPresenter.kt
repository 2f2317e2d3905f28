/*
 * Shows vitrine cards: a new VideoVitrineCardView per view holder; binding casts the item to
 * AppListRowModel.VitrineList, throwing ClassCastException for other types, stores it as the
 * view's tag and binds it.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.VideoVitrineCardView

class VideoVitrineCardPresenter(context: Context) : AbstractCardPresenter(context) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(VideoVitrineCardView(context))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val videoCardView = viewHolder.view as VideoVitrineCardView
        val model = item as AppListRowModel.VitrineList
        videoCardView.tag = model
        videoCardView.bind(model)
    }

}
