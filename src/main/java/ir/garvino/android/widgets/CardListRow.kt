package ir.garvino.android.widgets

import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter
import ir.garvino.android.data.local.AppListRowModel

/**
 * numRows starts at 1, and cardRow may be null when constructing.
 */
class CardListRow(
    item: HeaderItem?,
    adapter: ObjectAdapter?,
    cardRow: AppListRowModel?
) : ListRow(item, adapter) {
    private var mCardRow: AppListRowModel?

    var numRows = 1
    /**
     * Valid only when built with a WidgetCarousel. A null or any other row type makes this cast
     * throw.
     */
    val cardRow: AppListRowModel.WidgetCarousel get() = mCardRow as AppListRowModel.WidgetCarousel

    /**
     * Constructor for a row of cards.
     * @param item A HeaderItem that will be shown along side the row. Can be null.
     * @param cardRow CardRow to use.
     */
    init {
        mCardRow = cardRow
    }
}
