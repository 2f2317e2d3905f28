/*
 * Image view for genres that overrides ratio with a fixed constant; AspectRatioImageView decides
 * how that ratio shapes the view.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import ir.garvino.android.widget.AspectRatioImageView

class GenreImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AspectRatioImageView(context, attrs, defStyleAttr) {
    override val ratio: Float
        get() {
            return 0.5591398f
        }
}
