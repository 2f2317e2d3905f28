/*
 * An image view whose AspectRatioImageView ratio is fixed at a constant, so every instance uses
 * the same proportion.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import ir.garvino.android.widget.AspectRatioImageView

class ExclusivePosterImageView @JvmOverloads constructor(
    ctx: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
): AspectRatioImageView(ctx, attr, defStyleAttr) {

    override val ratio: Float
        get() = 1.947826f

}
