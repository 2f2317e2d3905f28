/*
 * Card for one watch-history entry. It inflates its layout into itself at a width computed from
 * the screen. While focused, it swaps the poster border and shows a mask. bind() fills the title,
 * poster and last-seen text from a Video.ListModel.
 */
package ir.garvino.android.ui.user.watchhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.Video
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.WatchHistoryItemBinding
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.utils.loadPosterFromUrl
import ir.garvino.android.widgets.AppCardView

class WatchHistoryCardView constructor(context: Context) :
    AppCardView(context, null, 0){
    private val dataBinding: WatchHistoryItemBinding

    init {
        elevation = 0f
        dataBinding = WatchHistoryItemBinding.inflate(LayoutInflater.from(context), this, true)
        // The width comes from getVideCardViewWidth, truncated to whole pixels, and the height
        // follows the content.
        dataBinding.root.layoutParams = BaseCardView.LayoutParams(
            getVideCardViewWidth(context).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dataBinding.posterImageView.setBackgroundResource(R.drawable.border_on)
                dataBinding.maskView.visibility = View.VISIBLE
            } else {
                dataBinding.posterImageView.setBackgroundResource(R.drawable.border_off)
                dataBinding.maskView.visibility = View.GONE
            }
        }
    }

    fun bind(rowModel: Video.ListModel) {
        dataBinding.videoTitle.text = rowModel.title
        // No poster load starts when the poster image or its url is null.
        rowModel.posterImage?.url?.let {
            dataBinding.posterImageView.loadPosterFromUrl(
                it
            )
        }
        dataBinding.seenText.text = rowModel.lastSeen
    }

    companion object {
        fun getVideCardViewWidth(context: Context): Double {
            val columns = 6.8 // number of columns in screen
            val allMargin = UiUtils.convertDpToPixel(context, 110) // all margin colm's in one row
            // Example: with a device width of 1920 and a margin total of 165, (1920 - 165) / 6.8
            // is about 258.1, which the init block truncates to 258.
            return (UiUtils.deviceWidth - allMargin) / columns
        }
    }
}
