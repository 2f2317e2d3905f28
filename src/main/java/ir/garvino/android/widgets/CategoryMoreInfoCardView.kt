/*
 * Wide detail card for a category model, built like the artist info card but with no focus
 * handling: the card takes the usable screen width and 35% of it in height, and its layout root is
 * reset to 33%.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.Category
import ir.garvino.android.tv.databinding.ListRowCategoryDetailMoreInfoBinding
import ir.garvino.android.utils.UiUtils

class CategoryMoreInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCardView(context, attrs, defStyleAttr) {

    val dataBinding: ListRowCategoryDetailMoreInfoBinding

    fun bind(rowModel: Category.DetailModel) {
        bind(dataBinding, rowModel)
    }

    init {
        val inflater = LayoutInflater.from(context)
        // An integer width; multiplying by a Double makes the heights Double values that are
        // truncated, e.g. 1755 * 0.35 = 614.25 becomes 614.
        val deviceWidth = UiUtils.getDeviceWidth() - UiUtils.convertDpToPixel( context, 110)
        val height = deviceWidth * 0.35
        setLayoutParams(BaseCardView.LayoutParams(deviceWidth,height.toInt()))

        dataBinding = ListRowCategoryDetailMoreInfoBinding.inflate(inflater, this, true)
        // Changes the root's existing params in place, so the root ends 579 tall in the 1755
        // example, shorter than the card.
        dataBinding.root.layoutParams.width = deviceWidth
        dataBinding.root.layoutParams.height = (deviceWidth * 0.33).toInt()
    }
}
