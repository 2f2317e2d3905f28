/*
 * Renders a franchise row model as a square card sized from the screen width, and swaps the image
 * border as focus changes; bind passes the model and this card's binding to the two-argument bind.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowFranchiseBinding
import ir.garvino.android.utils.UiUtils

class FranchiseCardView(context: Context) : AppCardView(context) {

    val dataBinding = ListRowFranchiseBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Both sides use the same expression, so the card is square: on a 1920 px screen where 110
        // dp converts to 110 px, (1920 - 110) * 0.22 = 398.2, which truncates to 398.
        dataBinding.root.layoutParams = BaseCardView.LayoutParams(
            ((UiUtils.getDeviceWidth() - UiUtils.convertDpToPixel(context, 110)) * 0.22).toInt(),
            ((UiUtils.getDeviceWidth() - UiUtils.convertDpToPixel(context, 110)) * 0.22).toInt()
        )

        this.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                dataBinding.franchiseImage.setBackgroundResource(R.drawable.border_on)
            else
                dataBinding.franchiseImage.setBackgroundResource(R.drawable.border_off)
        }
    }

    fun bind(rowModel: AppListRowModel.FranchiseList) = bind(dataBinding, rowModel)
}
