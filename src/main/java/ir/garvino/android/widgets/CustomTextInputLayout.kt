package ir.garvino.android.widgets

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.textfield.TextInputLayout

class CustomTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {

    /**
     * Keeps the edit text's background color filter unchanged when an error is set.
     */
    override fun setError(errorText: CharSequence?) {
        // The filter is read before super, which may replace it; restoring it afterwards undoes
        // that change.
        val bgColor = backgroundDefaultColorFilter
        super.setError(errorText)
        updateBackgroundColorFilter(bgColor)
    }

    /**
     * Keeps the edit text's background color filter unchanged when the drawable state changes.
     */
    override fun drawableStateChanged() {
        // This can run before an edit text is attached. The getter then returns null and the
        // update does nothing.
        val bgColor = backgroundDefaultColorFilter
        super.drawableStateChanged()
        updateBackgroundColorFilter(bgColor)
    }

    /**
     * A null filter clears any filter on the background. Without an edit text or background,
     * nothing happens.
     */
    fun updateBackgroundColorFilter(colorFilter:ColorFilter?){
        if (editText!= null && editText?.background != null){
            editText?.background?.colorFilter = colorFilter
        }
    }

    private val backgroundDefaultColorFilter: ColorFilter?
        get() {
            if (editText != null && editText?.background != null) {
                return DrawableCompat.getColorFilter(editText?.background!!)
            }
            return null
        }

}
