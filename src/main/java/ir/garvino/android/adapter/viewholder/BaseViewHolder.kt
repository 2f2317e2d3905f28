package ir.garvino.android.adapter.viewholder

import androidx.databinding.ViewDataBinding
import dev.elsazo.android.adapters.viewholder.ElsazoViewHolder

abstract class BaseViewHolder(
    val dataBinding: ViewDataBinding
) : ElsazoViewHolder(dataBinding) {
    open fun bind(obj: Any) {
        // Generated binding variable id of the row model
        dataBinding.setVariable(5, obj)
        dataBinding.executePendingBindings()
    }

}
