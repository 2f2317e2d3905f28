/*
 * Square image view: the inherited measuring sets height equal to measured width because the ratio
 * is 1.
 */
package ir.garvino.android.widget

import android.content.Context
import android.util.AttributeSet

class PersonPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AspectRatioImageView(context, attrs, defStyleAttr) {
    override val ratio: Float
        get() = 1f
}
