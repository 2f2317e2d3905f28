/*
 * Shows tag cards: each view holder holds a new TagCardView; binding casts the item to
 * AppListRowModel.TagList, tags the view with it and binds it.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.TagCardView

class TagCardPresenter(context: Context) : AbstractCardPresenter(context) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(TagCardView(context))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val imageCardView = viewHolder.view as TagCardView
        // A different item type throws ClassCastException.
        val model = item as AppListRowModel.TagList
        imageCardView.tag = model
        imageCardView.bind(model)
    }

}
