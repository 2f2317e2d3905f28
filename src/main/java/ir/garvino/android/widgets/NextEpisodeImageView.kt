/*
 * Fixes the ratio read by the AspectRatioImageView base and passes every constructor argument
 * straight to it.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import ir.garvino.android.widget.AspectRatioImageView

/**
 * Image view for next episode images.
 */
class NextEpisodeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AspectRatioImageView(context, attrs, defStyleAttr) {
    override val ratio: Float
        get() {
            // Always yields 1.5, computed on each read without a backing field.
            return 3.0f / 2.0f
        }
}
