/*
 * Builds a narrow continue-watching card that is 14% of the device width minus a 110 dp margin,
 * with wrap-content height. Focus toggles the border drawable, shows or hides the play button, and
 * switches the progress bar between two fixed active colors. bind passes the row model to
 * AppCardView's bind and then applies the unfocused color, even if the card currently has focus.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowContinueWatchingBinding
import ir.garvino.android.utils.UiUtils

class ContinueWatchingCardView(context: Context) : AppCardView(context) {

    private val dataBinding: ListRowContinueWatchingBinding

    companion object {
        /**
         * Repeats the width formula from init so callers can get the card width without building a
         * view, which means both must change together. For 1000 px usable width it returns 140.0.
         */
        fun getVideCardViewWidth(context: Context): Double {
            val width: Int = UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)
            return (width * 0.14)
        }
    }

    init {
        dataBinding = ListRowContinueWatchingBinding.inflate(LayoutInflater.from(context), this, true)
        val width: Int = UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)
        val cardWidth: Double = width * 0.14
        dataBinding.rootView.layoutParams = BaseCardView.LayoutParams(cardWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dataBinding.rootView.setBackgroundResource(R.drawable.border_on)
                dataBinding.btnPlay.visibility = View.VISIBLE
                dataBinding.progressBar.setActiveColor(Color.parseColor("#D32B4E"))
            } else {
                dataBinding.rootView.setBackgroundResource(R.drawable.border_off)
                dataBinding.btnPlay.visibility = View.GONE
                dataBinding.progressBar.setActiveColor(Color.parseColor("#8B8E8F"))
            }
        }
    }

    fun bind(rowModel: AppListRowModel.VideoContent.List) {
        super.bind(dataBinding, rowModel)
        dataBinding.progressBar.setActiveColor(Color.parseColor("#8B8E8F"))
    }
}
