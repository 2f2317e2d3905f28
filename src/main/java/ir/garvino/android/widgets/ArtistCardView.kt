/*
 * Artist card sized from screen width: it inflates its row layout, sets the root to a fraction of
 * the usable width with a taller height, and swaps the image's border drawable on focus changes.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowArtistBinding
import ir.garvino.android.utils.UiUtils

class ArtistCardView(context: Context) : AppCardView(context){

    val dataBinding: ListRowArtistBinding =
        ListRowArtistBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Usable width is device width minus convertDpToPixel(context, 110); e.g. 1920 - 165 =
        // 1755, times 0.16 gives 280.8.
        val deviceWidth = (UiUtils.getDeviceWidth() - UiUtils.convertDpToPixel( context, 110)) * 0.16
        // With the 280.8 example, height is 407.16; both values are truncated to 280 × 407 below.
        val height = deviceWidth * 1.45

        val lp = BaseCardView.LayoutParams(deviceWidth.toInt(),height.toInt())
        // These params go on the inflated root, not on the card itself.
        dataBinding.root.setLayoutParams(lp)

        setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                dataBinding.image.setBackgroundResource(R.drawable.border_on_circle)
            } else {
                dataBinding.image.setBackgroundResource(R.drawable.border_off)
            }
        }
    }

    fun bind(rowModel: AppListRowModel.ArtistList) {
        bind(dataBinding, rowModel)
    }


}
