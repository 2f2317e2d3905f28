package ir.garvino.android.presenters

import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter
import ir.garvino.android.widgets.CardListRow

/**
 * A ListRowPresenter that lays a CardListRow's cards out in its numRows lines.
 */
class MultipleListRowPresenter(focusZoomFactor: Int) : ListRowPresenter(focusZoomFactor) {

    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any) {
        super.onBindRowViewHolder(holder, item)
        if (item is CardListRow) (holder as ViewHolder).gridView.setNumRows(item.numRows)
    }
}
