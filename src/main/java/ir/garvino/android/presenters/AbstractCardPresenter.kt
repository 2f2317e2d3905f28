package ir.garvino.android.presenters

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.leanback.widget.Presenter

import com.bumptech.glide.Glide

import ir.garvino.android.CoreApplication
import ir.garvino.android.utils.getAllViews

/**
 * Base for card presenters. It holds the context used to build card views and clears Glide image
 * loads when a card is unbound.
 */
abstract class AbstractCardPresenter(val context: Context) : Presenter() {
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        // Cancel pending image loads for every image view in the unbound card's hierarchy
        viewHolder?.view?.rootView?.getAllViews()?.filterIsInstance(ImageView::class.java)?.forEach {
            Glide.with(CoreApplication.application).clear(it)
        }
    }
}
