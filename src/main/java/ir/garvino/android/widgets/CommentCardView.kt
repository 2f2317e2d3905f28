/*
 * Builds a comment card in one of two layouts, chosen by isVertical. It sizes that layout's image
 * background from the device width minus a 110 dp margin. As the card gains or loses focus, it
 * swaps the background between two border drawables. bind passes the chosen binding and a comment
 * list row model to AppCardView's bind.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowCommentHorizontalBinding
import ir.garvino.android.tv.databinding.ListRowCommentVerticalBinding
import ir.garvino.android.utils.UiUtils

class CommentCardView(
    isVertical: Boolean,
    context: Context
) : AppCardView(context) {

    private val dataBinding: ViewDataBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is fixed at construction. The type checks below pick the sizing and focus
        // handling that match whichever binding was inflated, and the val lets them smart-cast
        // inside the listeners.
        dataBinding =
            if (isVertical)
                ListRowCommentVerticalBinding.inflate(inflater, this, true)
            else
                ListRowCommentHorizontalBinding.inflate(inflater, this, true)
        if (dataBinding is ListRowCommentHorizontalBinding) {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    dataBinding.imageBackground.setBackgroundResource(R.drawable.border_on_comment)
                }else{
                    dataBinding.imageBackground.setBackgroundResource(R.drawable.border_off_comment)
                }
            }
            val width = UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)
            // In the horizontal layout the card is 30% of the usable width and 0.57 of that tall,
            // so 1000 px usable width gives 300 x 171.
            val cardWidth: Double = width * 0.3
            val cardHeight: Double = cardWidth * 0.57
            dataBinding.imageBackground.layoutParams = BaseCardView.LayoutParams(cardWidth.toInt(), cardHeight.toInt())
        }else if (dataBinding is ListRowCommentVerticalBinding){
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    dataBinding.imageBackground.setBackgroundResource(R.drawable.border_on_comment)
                }else{
                    dataBinding.imageBackground.setBackgroundResource(R.drawable.border_off_comment)
                }
            }
            val width = UiUtils.deviceWidth - UiUtils.convertDpToPixel(context, 110)
            // In the vertical layout the card is 89% of the usable width, 890 px for 1000, and
            // uses wrap-content height, so the inflated content decides how tall it is.
            val cardWidth: Double = width * 0.89
            dataBinding.imageBackground.layoutParams = BaseCardView.LayoutParams(cardWidth.toInt(), BaseCardView.LayoutParams.WRAP_CONTENT)
        }
    }

    fun bind(rowModel: AppListRowModel.CommentList) {
        super.bind(dataBinding, rowModel)
    }

}
