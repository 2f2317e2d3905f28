/*
 * Shows a live video tile whose focus border and play-icon position depend on whether the video's
 * conditional flags contain "playable". The constructor seeds the model that the focus listener
 * reads, and bind replaces it. bind also puts the icons in their unfocused positions and hands the
 * rest to the shared bind. After that, each focus change moves the icon between the center and the
 * bottom-left corner, and both icons stay hidden when the video is not playable.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.leanback.widget.BaseCardView

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowLiveVideosBinding
import ir.garvino.android.utils.UiUtils

class LiveVideoCardView constructor(context: Context, list: AppListRowModel.VideoContent.List?) :
    AppCardView(context) {
    val dataBinding: ListRowLiveVideosBinding
    /**
     * Nullable so a card can be built without a list; the focus listener treats a null list as not
     * playable.
     */
    private var boundList: AppListRowModel.VideoContent.List? = list

    init {
        val layoutInflater = LayoutInflater.from(context)
        dataBinding = ListRowLiveVideosBinding.inflate(layoutInflater, this, true)
        // Takes 30.2 percent of the screen width after 110 dp is removed, with height at 0.56 of
        // that. For example, 1755 px gives 530 by 296.
        val width = (UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)) * 0.302
        val height = width * 0.56
        // Only the background view receives these params, so the root keeps its size from the
        // layout file.
        dataBinding.promotedVideoBackground.layoutParams = BaseCardView.LayoutParams(
            width.toInt(),
            height.toInt()
        )
        // Playable videos show the play icon centered while focused and bottom-left otherwise
        onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            val isPlayable: Boolean = boundList?.video?.conditionalFlag?.contains("playable") ?: false

            // The playable flag is read on every focus change from the model last passed to bind,
            // or from the constructor's list before any bind.
            if (hasFocus) {
                dataBinding.promotedVideoBackground.setBackgroundResource(R.drawable.border_on)
                if (isPlayable) {
                    dataBinding.imgCenter.visibility = View.VISIBLE
                    dataBinding.imgLeftBottom.visibility = View.GONE
                } else {
                    dataBinding.imgCenter.visibility = View.GONE
                    dataBinding.imgLeftBottom.visibility = View.GONE
                }
            } else {
                dataBinding.promotedVideoBackground.setBackgroundResource(R.drawable.border_off)
                if (isPlayable) {
                    dataBinding.imgCenter.visibility = View.GONE
                    dataBinding.imgLeftBottom.visibility = View.VISIBLE
                } else {
                    dataBinding.imgCenter.visibility = View.GONE
                    dataBinding.imgLeftBottom.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stores the model first so later focus changes read this video's flag. It does not check
     * current focus and always applies the unfocused icon layout, which a focused card keeps until
     * its focus changes.
     */
    fun bind(rowModel: AppListRowModel.VideoContent.List) {
        boundList = rowModel
        bind(dataBinding, rowModel)
        // A null flag collection counts as not playable, the same as in the focus listener.
        val isPlayable = rowModel.video.conditionalFlag?.contains("playable") ?: false
        if (isPlayable) {
            dataBinding.imgCenter.visibility = View.GONE
            dataBinding.imgLeftBottom.visibility = View.VISIBLE
        } else {
            dataBinding.imgCenter.visibility = View.GONE
            dataBinding.imgLeftBottom.visibility = View.GONE
        }
    }
}
