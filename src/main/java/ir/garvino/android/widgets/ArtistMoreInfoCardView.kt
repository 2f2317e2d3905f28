/*
 * Wide artist info card: the card is sized to the full usable width and 35% of it in height, its
 * inflated layout root is then reset to 33% of that width, and focus swaps the avatar's border
 * drawable.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.Artist
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowArtistDetailMoreInfoBinding
import ir.garvino.android.utils.UiUtils

class ArtistMoreInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCardView(context, attrs, defStyleAttr){

    val dataBinding: ListRowArtistDetailMoreInfoBinding

    fun bind(rowModel: Artist) {
        bind(dataBinding, rowModel)
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Integer pixel width left after the 110 conversion; e.g. 1920 - 165 = 1755 gives a card
        // height of 1755 * 0.35 = 614.25, truncated to 614.
        val deviceWidth = UiUtils.getDeviceWidth() - UiUtils.convertDpToPixel( context, 110)
        val height = deviceWidth * 0.35
        setLayoutParams(BaseCardView.LayoutParams(deviceWidth,height.toInt()))
        dataBinding = ListRowArtistDetailMoreInfoBinding.inflate(inflater, this, true)


        // Mutates the root's params in place, replacing the XML size; with 1755 the root is 579
        // tall, 35 px shorter than the 614 px card.
        dataBinding.root.layoutParams.width = deviceWidth
        dataBinding.root.layoutParams.height = (deviceWidth * 0.33).toInt()
        // Only the avatar's background changes, so the focus cue is a circular border around it.
        setOnFocusChangeListener { v, hasFocus ->

            if (hasFocus) {

                dataBinding.imageAvatar.setBackgroundResource(R.drawable.border_on_circle)
            } else {

                dataBinding.imageAvatar.setBackgroundResource(R.drawable.border_off)

            }
        }

    }

}
