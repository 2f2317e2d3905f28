/*
 * A Leanback presenter that turns each AppListRowModel.SeasonEpisode into an OtherEpisodesItemView
 * card. Binding sets the cover, the episode number and the selected-episode button, and it
 * switches between a coming-soon badge and a duration line. Unbinding clears the cover drawable so
 * that a recycled card does not show the previous episode's image.
 */
package ir.garvino.android.ui.player.otherepisodes

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.leanback.widget.Presenter
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.utils.displayVideoCover
import ir.garvino.android.utils.setVideoDuration

class OtherEpisodeItemPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        // Expects a non-null parent, otherwise the !! throws.
        val context = parent!!.context
        val videoCardView = OtherEpisodesItemView(context)
        return ViewHolder(videoCardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        val contentItem = item as AppListRowModel.SeasonEpisode
        val cardView = viewHolder?.view as OtherEpisodesItemView
        // The tag keeps the bound episode on the view so the view can be matched back to its item.
        cardView.tag = item
        cardView.dataBinding.imgCover.displayVideoCover(contentItem.episodeModel.coverImage?.url)
        cardView.dataBinding.txtCounter.text = contentItem.episodeModel.episodeNumber.toString()
        if (contentItem.episodeModel.isComingSoon) {
            cardView.dataBinding.badgeComingSoon.visibility = View.VISIBLE
            cardView.dataBinding.txtTime.visibility = View.GONE
            // Alpha 0 hides the play icon even when the card's focus listener makes it VISIBLE,
            // because that listener changes only visibility.
            cardView.dataBinding.iconPlay.alpha = 0f
        } else {
            cardView.dataBinding.badgeComingSoon.visibility = View.GONE
            cardView.dataBinding.txtTime.visibility = View.VISIBLE
            cardView.dataBinding.txtTime.setVideoDuration(contentItem.episodeModel)
            cardView.dataBinding.iconPlay.alpha = 1f
        }
        // Shown only for the selected episode, and the card's focus listener reads this visibility
        // to decide whether to show the play icon, so it has to be set on every bind.
        cardView.dataBinding.btnContinueWatch.visibility = if (contentItem.isSelected) View.VISIBLE else View.GONE
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        // Looks the cover up by id because the base ViewHolder type exposes only the view.
        viewHolder?.view?.findViewById<AppCompatImageView>(R.id.img_cover)?.setImageDrawable(null)
    }

}
