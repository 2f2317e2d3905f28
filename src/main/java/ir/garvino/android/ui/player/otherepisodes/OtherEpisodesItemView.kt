/*
 * A card for one episode in the other-episodes row, with its binding inflated into the card
 * itself. The focus listener swaps the hover overlay, the border drawable and the background color
 * between the focused and unfocused looks. On focus it shows the play icon only when the
 * continue-watch button is hidden, which depends on the presenter setting that button's visibility
 * during binding.
 */
package ir.garvino.android.ui.player.otherepisodes

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.OtherEpisodesItemViewBinding
import ir.garvino.android.widgets.AppCardView

class OtherEpisodesItemView(context: Context) : AppCardView(context) {

    /**
     * attachToRoot is true, so the inflated layout becomes this card's child.
     */
    val dataBinding = OtherEpisodesItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dataBinding.hoverView.visibility = View.GONE
                dataBinding.frameContainer.setBackgroundResource(R.drawable.border_on)
                // The selected episode already shows the continue-watch button, so the play icon
                // appears only on other focused cards.
                if (dataBinding.btnContinueWatch.visibility != View.VISIBLE)
                    dataBinding.iconPlay.visibility = View.VISIBLE
                dataBinding.rootConstraint.setBackgroundColor(Color.parseColor("#424242"))
            } else {
                dataBinding.hoverView.visibility = View.VISIBLE
                dataBinding.frameContainer.setBackgroundResource(R.drawable.border_off)
                dataBinding.iconPlay.visibility = View.GONE
                dataBinding.rootConstraint.setBackgroundColor(Color.parseColor("#292929"))
            }
        }
    }
}
