/*
 * Shows AppListRowModel.CommentList items in a CommentCardView, passing the verticalList flag that
 * is fixed when the presenter is built.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.CommentCardView

/**
 * verticalList reaches only views made in onCreateViewHolder; CardPresenterSelector takes it from
 * the item's own verticalList.
 */
class CommentCardPresenter(val verticalList: Boolean, context: Context) : AbstractCardPresenter(context) {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(CommentCardView(verticalList, context))
    }

    /**
     * A non-CommentList item throws at the cast; otherwise the tag keeps the model on the view.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val cardView = viewHolder.view as CommentCardView
        val comment = item as AppListRowModel.CommentList

        cardView.tag = comment
        cardView.bind(comment)
    }
}
