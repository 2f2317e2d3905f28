/*
 * Holds the single title text view of a live-table day row and inflates that row layout. The
 * one-argument inflate falls back to the default binding component. Both variants inflate with no
 * parent and without attaching, so the caller must add the returned root to a container itself.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public abstract class ItemRowLiveTableDayBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView txtTitle;

    public ItemRowLiveTableDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }
    public static ItemRowLiveTableDayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRowLiveTableDayBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemRowLiveTableDayBinding>inflateInternal(inflater, R.layout.item_row_live_table_day, null, false, component);
    }
}
