/*
 * Category card: inflates its row layout, sizes the category background view to a rectangle 14% of
 * the usable screen width, and swaps that background's border drawable on focus; bind passes a
 * CategoryList model through the base helper.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowCategoryBinding
import ir.garvino.android.utils.UiUtils

class CategoryCardView(context: Context) : AppCardView(context) {

    val dataBinding: ListRowCategoryBinding =
        ListRowCategoryBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(rowModel: AppListRowModel.CategoryList) {
        bind(dataBinding, rowModel)
    }

    init {
        // E.g. a usable width of 1755 px gives 245.7, and the 0.56 height factor gives 137.59;
        // both are truncated to 245 × 137.
        val deviceWidth = (UiUtils.getDeviceWidth() - UiUtils.convertDpToPixel( context, 110)) * 0.14
        val height = deviceWidth * 0.56

        val lp = BaseCardView.LayoutParams(deviceWidth.toInt(),height.toInt())
        // Params go on the background view, not the root, so the rest of the layout keeps its XML
        // sizes.
        dataBinding.categoryBackground.setLayoutParams(lp)

        setOnFocusChangeListener { v, hasFocus ->
            var background = dataBinding.categoryBackground
            if (hasFocus) {
                background.setBackgroundResource(R.drawable.border_on)
            } else {
               background.setBackgroundResource(R.drawable.border_off)

            }
        }

    }



}
