/*
 * Creates a promoted video card. Its background view is sized from the screen width, and that
 * view's border drawable changes with the card's focus. bind passes the promoted video model and
 * the binding to the shared bind.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.leanback.widget.BaseCardView

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowPromotedVideosBinding
import ir.garvino.android.utils.UiUtils

class PromotedVideoCardView constructor(
        context: Context
) : AppCardView(context) {
    val dataBinding: ListRowPromotedVideosBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        dataBinding = ListRowPromotedVideosBinding.inflate(layoutInflater, this, true)
        // Width is 30.2 percent of the width left after 110 dp, and height is 0.56 of that width.
        // For example, a 1280 px screen at density 1 leaves 1170 px, giving 353 by 197.
        val width = (UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)) * 0.302
        val height = width * 0.56
        // Only the background view is resized, so the root and its other children keep their
        // layout sizes.
        dataBinding.promotedVideoBackground.layoutParams = BaseCardView.LayoutParams(
                width.toInt(),
                height.toInt()
        )
        // Focus is tracked on the whole card, while the border is drawn on the background view.
        onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                dataBinding.promotedVideoBackground.setBackgroundResource(R.drawable.border_on)
            } else {
                dataBinding.promotedVideoBackground.setBackgroundResource(R.drawable.border_off)
            }
        }
    }

    fun bind(rowModel: AppListRowModel.WidgetPromotedVideo) {
        bind(dataBinding, rowModel)
    }
}
