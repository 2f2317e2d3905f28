/*
 * Image view that keeps a fixed proportion by giving its aspect-ratio parent class a constant
 * ratio.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet

import ir.garvino.android.widget.AspectRatioImageView

class PromotedVideoImageView(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AspectRatioImageView(context, attrs, defStyleAttr) {

    /**
     * Kotlin default arguments do not create this overload for Java callers, so XML inflation
     * relies on it.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override val ratio: Float
        get() {
            return 0.564f
        }
}
