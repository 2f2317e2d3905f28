package dev.elsazo.android.adapters.viewholder;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder over a data-binding layout; its item view is the binding's root.
 */
public abstract class ElsazoViewHolder extends RecyclerView.ViewHolder {

    public ElsazoViewHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
    }
}
