/*
 * Base for leanback cards: makes each card focusable, including in touch mode, and gives
 * subclasses data-binding helpers to call after they inflate their own layouts.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.BaseCardView
import ir.garvino.android.tv.BR

abstract class AppCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr) {

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }




    /**
     * Bind the data.
     *
     * @param dataBinding View data_binding
     * @param obj         Data object to bind.
     */
    open fun bind(dataBinding: ViewDataBinding, obj: Any) {
        dataBinding.setVariable(BR.listRow, obj)
        // Applies the binding at once instead of waiting for the next frame.
        dataBinding.executePendingBindings()
    }

    /**
     * Also sets parentListRow; setVariable returns false and skips a variable that the layout does
     * not declare.
     */
    open fun bind(dataBinding: ViewDataBinding, obj: Any, secondaryObj: Any) {
        dataBinding.setVariable(BR.listRow, obj)
        dataBinding.setVariable(BR.parentListRow, secondaryObj)
        dataBinding.executePendingBindings()
    }



}
