/*
 * Image view base that measures normally, then replaces its height with the measured width times a
 * subclass's ratio, so the image keeps a fixed height-to-width proportion.
 */
package ir.garvino.android.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

abstract class AspectRatioImageView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatImageView(context, attrs, defStyleAttr) {

    abstract val ratio: Float

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = measuredWidth
        // Height is width times ratio, truncated, and the parent's height spec is ignored; e.g.
        // width 320 with ratio 9/16 gives 180.
        setMeasuredDimension(measuredWidth, (measuredWidth * ratio).toInt())
    }


}
