/*
 * Extends the leanback grid presenter so that the grid view fills its parent's width, and so that
 * unbinding a holder clears Glide requests on the image views beneath it.
 */
package ir.garvino.android.ui.user.watchhistory

import android.view.ViewGroup
import android.widget.ImageView
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.VerticalGridPresenter
import com.bumptech.glide.Glide
import ir.garvino.android.CoreApplication
import ir.garvino.android.utils.getAllViews

class CustomVerticalGridPresenter constructor(zoomFactor: Int) : VerticalGridPresenter(zoomFactor) {
    override fun initializeGridViewHolder(vh: ViewHolder?) {
        super.initializeGridViewHolder(vh)
        // The base class sets up the grid view first. The holder is assumed to be non-null, and a
        // null holder throws here.
        val lp = vh!!.gridView.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        vh.gridView.layoutParams = lp
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {
        super.onUnbindViewHolder(viewHolder)
        // Clears Glide loads on every ImageView under this holder's view.
        val views =
            viewHolder?.view?.let { it -> it.getAllViews().filter { it is ImageView } }
        views?.forEach {
            Glide.with(CoreApplication.application!!).clear(it)
        }
    }
}
