/*
 * Presents AppListRowModel.CategoryList items as CategoryCardView cards, with a new view for each
 * holder.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.CategoryCardView

class CategoryCardPresenter(context: Context) : AbstractCardPresenter(context) {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(CategoryCardView(context))
    }

    /**
     * Stores the model in the view's tag, then binds it. A non-CategoryList item fails the as cast
     * with ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val cardView = viewHolder.view as CategoryCardView
        val category = item as AppListRowModel.CategoryList

        cardView.tag = category
        cardView.bind(category)
    }
}
