/*
 * Landscape image view whose height is 9/16 of its measured width, e.g. 640 px wide gives 360 px
 * tall.
 */
package ir.garvino.android.widget

import android.content.Context
import android.util.AttributeSet

class VitrinePosterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AspectRatioImageView(context, attrs, defStyleAttr) {
    override val ratio: Float
        get() = 9 / 16f
}
