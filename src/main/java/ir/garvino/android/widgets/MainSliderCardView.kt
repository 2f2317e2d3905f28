/*
 * Creates a main slider card. Its inflated root is sized from the screen width, and its image
 * switches between border drawables as the card gains or loses focus. bind hands the slider model
 * and the binding to the shared bind.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.leanback.widget.BaseCardView

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowMainSliderBinding
import ir.garvino.android.utils.UiUtils

class MainSliderCardView constructor(
    context: Context
) : AppCardView(context, null, 0) {
    val dataBinding: ListRowMainSliderBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        dataBinding = ListRowMainSliderBinding.inflate(layoutInflater, this, true)
        // Width is 22.5 percent of the screen width left after 110 dp, and height is 0.3533 of
        // that width. For example, 1755 px gives 394 by 139.
        val width = (UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)) * 0.225
        val height = width * 0.3533
        // Setting new params on the root after inflation overrides the size given in the layout
        // file.
        dataBinding.root.layoutParams = BaseCardView.LayoutParams(
            width.toInt(),
            height.toInt()
        )
        onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                dataBinding.image.setBackgroundResource(R.drawable.border_on)
            } else {
                dataBinding.image.setBackgroundResource(R.drawable.border_off)
            }
        }
    }

    fun bind(rowModel: AppListRowModel.SliderList) {
        bind(dataBinding, rowModel)
    }
}
