/*
 * Shows episode items as EpisodeCardView cards, and each new holder gets its own view.
 */
package ir.garvino.android.presenters

import android.content.Context
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.EpisodeCardView

class EpisodeCardPresenter(context: Context) : AbstractCardPresenter(context) {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(EpisodeCardView(context))
    }

    /**
     * Only AppListRowModel.VideoDetailEpisode passes this cast. Any other item throws
     * ClassCastException before the tag or bind is reached.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val cardView = viewHolder.view as EpisodeCardView
        val episode = item as AppListRowModel.VideoDetailEpisode

        cardView.tag = episode
        cardView.bind(episode)
    }
}
