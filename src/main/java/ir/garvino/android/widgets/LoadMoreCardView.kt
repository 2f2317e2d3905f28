/*
 * Builds a wide load-more card. It sets its own size before inflating, then widens the inflated
 * root to match, and bind delegates to the shared two-argument bind.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater

import androidx.leanback.widget.BaseCardView

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ListRowLoadMoreBinding
import ir.garvino.android.utils.UiUtils

class LoadMoreCardView(context: Context) : AppCardView(context, null, 0) {
    val dataBinding: ListRowLoadMoreBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Width is the screen width minus 165 dp in pixels, and the card height is a fixed 100 px.
        val width = UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 165)
        layoutParams = BaseCardView.LayoutParams(width, 100)
        dataBinding = ListRowLoadMoreBinding.inflate(layoutInflater, this, true)
        // Only the width is copied, so the root keeps the height from its layout file.
        dataBinding.root.layoutParams.width = width
    }

    fun bind(rowModel: AppListRowModel.LoadMore) {
        bind(dataBinding, rowModel)
    }
}
