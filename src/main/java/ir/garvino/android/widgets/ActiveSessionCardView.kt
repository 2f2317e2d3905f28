/*
 * Card that inflates an active-session row layout into itself, binds an ActiveSessions model
 * through the base helper, and mirrors the card's focus onto the delete checkbox's hovered state.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.databinding.ListRowActiveSessionBinding

class ActiveSessionCardView(context: Context) : AppCardView(context) {

    val dataBinding: ListRowActiveSessionBinding =
        ListRowActiveSessionBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(rowModel: AppListRowModel.ActiveSessions) {
        bind(dataBinding, rowModel)
    }

    init {

        setOnFocusChangeListener { view, hasFocus ->
            dataBinding.checkboxDeleteSession.isHovered = hasFocus
        }
    }

    /**
     * Flips the checkbox each call; the card keeps no separate flag, so the checkbox holds the
     * state.
     */
    fun updateCheckBoxStatus() {
        dataBinding.checkboxDeleteSession.setChecked(!dataBinding.checkboxDeleteSession.isChecked)

    }

}
