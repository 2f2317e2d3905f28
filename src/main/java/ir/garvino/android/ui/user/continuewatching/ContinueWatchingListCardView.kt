/*
 * Draws one continue-watching card. Its size is derived from the screen width. Focus changes swap
 * the border drawable, show or hide the play button and recolour the progress bar. bind fills the
 * title, poster, seen text and progress from a Video.ListModel. The layout is inflated once per
 * view and reused across binds.
 */
package ir.garvino.android.ui.user.continuewatching

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.Video
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListItemContinueWatchingBinding
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.utils.loadPosterFromUrl
import ir.garvino.android.utils.setDuration
import ir.garvino.android.utils.setVideoSeenFromDuration
import ir.garvino.android.widgets.AppCardView
import kotlin.math.roundToInt

class ContinueWatchingListCardView(context: Context) : AppCardView(context, null, 0) {

    private val dataBinding: ListItemContinueWatchingBinding

    companion object {
        // Six and a bit cards fit across the screen after the side margins
        fun getVideCardViewWidth(context: Context): Double {
            // Width in pixels: if the device is 1920 px wide and 110 dp converts to 220 px, the
            // card is (1920 - 220) / 6.8 = 250.0.
            return (UiUtils.getDeviceWidth() - UiUtils.convertDpToPixel(context, 110)) / 6.8
        }

        fun getVideCardViewHeight(videCardViewWidth: Double): Int {
            // Height keeps a 1.85 ratio to the width and is rounded to the nearest pixel, so a
            // card 250.0 wide gets 462.5, which becomes 463.
            return (videCardViewWidth * 1.85).roundToInt()
        }
    }

    init {
        elevation = 0.0f

        dataBinding =
            ListItemContinueWatchingBinding.inflate(LayoutInflater.from(context), this, true)
        context.apply {
            val width = getVideCardViewWidth(context)
            // The size is set on the inflated root; the width is truncated by toInt, while the
            // height is rounded.
            dataBinding.root.layoutParams =
                BaseCardView.LayoutParams(width.toInt(), getVideCardViewHeight(width))
        }

        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                true -> {
                    dataBinding.rootView.setBackgroundResource(R.drawable.border_on)
                    dataBinding.btnPlay.visibility = View.VISIBLE
                    dataBinding.progressBar.setActiveColor(Color.parseColor("#D32B4E"))
                }
                false -> {
                    dataBinding.rootView.setBackgroundResource(R.drawable.border_off)
                    dataBinding.btnPlay.visibility = View.GONE
                    dataBinding.progressBar.setActiveColor(Color.parseColor("#8B8E8F"))
                }
            }
        }
    }

    fun bind(rowModel: Video.ListModel) {
        rowModel.apply {
            // Each bind starts from the same progress colour that the focus listener's false
            // branch uses, so a newly bound card looks unfocused until it gains focus.
            dataBinding.progressBar.setActiveColor(Color.parseColor("#8B8E8F"))
            dataBinding.videoName.text = title
            // No poster load is made when the image or its url is null; the poster is cleared
            // instead.
            val url = posterImage?.url
            if (url != null) {
                dataBinding.posterImageView.loadPosterFromUrl(url)
            } else {
                dataBinding.posterImageView.setImageDrawable(null)
            }
            dataBinding.videoTitle.setVideoSeenFromDuration(
                seenDuration,
                duration
            )
            dataBinding.progressBar.setDuration(seenDuration, duration)
        }
    }


}
