/*
 * Turns an AppListRowModel.ArtistList into an ArtistCardView; clearing images on unbind is
 * inherited from AbstractCardPresenter.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.ArtistCardView

class ArtistCardPresenter(context: Context) : AbstractCardPresenter(context) {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ArtistCardView(context))
    }

    /**
     * The as casts throw ClassCastException on any other item. The tag stores the model on the
     * view before bind fills it.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val cardView = viewHolder.view as ArtistCardView
        val artist = item as AppListRowModel.ArtistList

        cardView.tag = artist
        cardView.bind(artist)
    }
}
