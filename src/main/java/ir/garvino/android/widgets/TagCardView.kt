/*
 * Creates a tag card with no explicit sizing, so its size comes from the layout file. Its title
 * view switches between tag border drawables on focus, and bind passes the tag model and the
 * binding to the shared bind.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListRowTagBinding

class TagCardView constructor(
    context: Context
) : AppCardView(context, null, 0) {
    val dataBinding: ListRowTagBinding
    init {
        val layoutInflater = LayoutInflater.from(context)
        dataBinding = ListRowTagBinding.inflate(layoutInflater, this, true)
        // The title's background serves as the focus indicator, so any background set on it in the
        // layout is replaced on the first focus change.
        onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                dataBinding.textTitle.setBackgroundResource(R.drawable.tag_row_border_on)
            } else {
                dataBinding.textTitle.setBackgroundResource(R.drawable.tag_row_border_off)
            }
        }
    }

    fun bind(rowModel: AppListRowModel.TagList) {
        bind(dataBinding, rowModel)
    }
}
