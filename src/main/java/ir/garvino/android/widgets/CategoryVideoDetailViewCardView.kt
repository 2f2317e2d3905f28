/*
 * Sizes a leanback card to the device width minus a 110 dp margin and inflates the category video
 * detail layout into it. bind then hands that binding and a video list row model to AppCardView's
 * bind.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ListRowCategoryVideoDetailViewBinding
import ir.garvino.android.utils.UiUtils

class CategoryVideoDetailViewCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCardView(context, attrs, defStyleAttr) {

    private val dataBinding: ListRowCategoryVideoDetailViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        val width = UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)
        val cardWidth: Double = width.toDouble()
        // The card spans the full usable width and is 0.35 of it tall. The inflated root is then
        // set to 0.33 of the width, so for 1000 px usable width the card is 1000 x 350 and the
        // root is 330 px tall.
        val cardHeight: Double = cardWidth * 0.35
        setLayoutParams(BaseCardView.LayoutParams(cardWidth.toInt(), cardHeight.toInt()))
        dataBinding = ListRowCategoryVideoDetailViewBinding.inflate(inflater, this, true)
        dataBinding.root.layoutParams.width = cardWidth.toInt()
        dataBinding.root.layoutParams.height = (cardWidth * 0.33).toInt()
    }

    fun bind(rowModel: AppListRowModel.VideoContent.List) {
        super.bind(dataBinding, rowModel)
    }

}
