/*
 * Renders AppListRowModel.Header items as a HeaderCardView; clearing images on unbind is inherited
 * from AbstractCardPresenter.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.HeaderCardView

class HeaderCardPresenter(context: Context) : AbstractCardPresenter(context) {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(HeaderCardView(context))
    }

    /**
     * A non-Header item throws ClassCastException at the cast. The tag keeps the model reachable
     * from the view.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val cardView = viewHolder.view as HeaderCardView
        val header = item as AppListRowModel.Header

        cardView.tag = header
        cardView.bind(header)
    }
}
