/*
 * Builds a fixed-size episode card that listens to its own focus changes. On each change it
 * records the focus state on the bound episode row model, swaps the container's border drawable,
 * and rebinds the model through AppCardView's bind.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowEpisodeBinding
import ir.garvino.android.utils.UiUtils

class EpisodeCardView(
    context: Context
) : AppCardView(context), View.OnFocusChangeListener {

    private val dataBinding: ListRowEpisodeBinding

    init {
        dataBinding = ListRowEpisodeBinding.inflate(LayoutInflater.from(context), this, true)
        val width = UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)
        val cardWidth: Double = width * 0.14
        // The card is 14% of the usable width and 1.39 times that tall, so 1000 px usable width
        // gives 140 x 194 after truncation.
        val cardHeight: Double = cardWidth * 1.39
        dataBinding.rootContainer.layoutParams = BaseCardView.LayoutParams(cardWidth.toInt(), cardHeight.toInt())

        setOnFocusChangeListener(this)
    }

    fun bind(rowModel: AppListRowModel.VideoDetailEpisode) {
        super.bind(dataBinding, rowModel)
    }

    /**
     * Stores the focus state on the bound item, updates the border and rebinds the item.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Posting runs this later on the UI thread rather than inside the focus callback. Until a
        // model is bound, obj is null and the focus change has no effect.
        post {
            dataBinding.obj?.let { rowModel ->
                rowModel.isFocused = hasFocus
                if (hasFocus) {
                    dataBinding.rootContainer.setBackgroundResource(R.drawable.border_on)
                } else {
                    dataBinding.rootContainer.setBackgroundResource(R.drawable.border_off)
                }
                bind(rowModel)
            }
        }
    }

}
