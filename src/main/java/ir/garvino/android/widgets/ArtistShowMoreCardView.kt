/*
 * Square "show more" tile for artist rows: its root takes the same width as an artist card, and
 * its poster image gets a circular border drawable that changes with focus.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowArtistShowMoreBinding
import ir.garvino.android.utils.UiUtils

class ArtistShowMoreCardView(context: Context) : AppCardView(context){

    val dataBinding: ListRowArtistShowMoreBinding =
        ListRowArtistShowMoreBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val deviceWidth = (UiUtils.getDeviceWidth() - UiUtils.convertDpToPixel( context, 110)) * 0.16
        // Width and height share one value, e.g. 280 × 280 for a 1755 px usable width, while an
        // artist card is 1.45 times taller.
        val lp = BaseCardView.LayoutParams(deviceWidth.toInt(),deviceWidth.toInt())
        dataBinding.root.setLayoutParams(lp)

        // No bind method exists, so the tile shows only what its layout defines.
        setOnFocusChangeListener { v, hasFocus ->

            var background = dataBinding.imagePoster
            if (hasFocus) {

                background.setBackgroundResource(R.drawable.border_on_circular_showmore)
            } else {

                background.setBackgroundResource(R.drawable.border_off_circular_showmore)

            }
        }

    }



}
