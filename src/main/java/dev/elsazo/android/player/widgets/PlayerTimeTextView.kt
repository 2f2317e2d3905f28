package dev.elsazo.android.player.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A position or duration text of the player controller whose visibility can be pinned, so the
 * controller showing or hiding its parts leaves it as the screen wants (live content has no
 * times).
 */
class PlayerTimeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Null until pinned; set during inflation it is still null, so the XML value applies. */
    private var forcedVisibility: Int? = null

    fun setForceVisibility(visibility: Int) {
        forcedVisibility = visibility
        super.setVisibility(visibility)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(forcedVisibility ?: visibility)
    }
}
