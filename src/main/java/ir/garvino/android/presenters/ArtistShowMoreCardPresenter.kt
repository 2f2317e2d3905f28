/*
 * Supplies a plain ArtistShowMoreCardView for the show-more entries of artist rows.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup

import ir.garvino.android.widgets.ArtistShowMoreCardView

class ArtistShowMoreCardPresenter(context: Context) : AbstractCardPresenter(context) {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ArtistShowMoreCardView(context))
    }

    /**
     * The item is ignored, so every such card looks the same whatever it is bound to.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
    }
}
