package dev.elsazo.android.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dev.elsazo.android.adapters.viewholder.ElsazoViewHolder;

/**
 * An adapter over a fixed list of rows, replaced as a whole by submitItems.
 */
public abstract class ElsazoStaticDataAdapter<VH extends ElsazoViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<Object> itemsRows = new ArrayList<>();

    public List<Object> getItemsRows() {
        return itemsRows;
    }

    public int getTotalItemCount() {
        return itemsRows.size();
    }

    public void submitItems(List<?> items) {
        itemsRows.clear();
        itemsRows.addAll(items);
        notifyDataSetChanged();
    }
}
