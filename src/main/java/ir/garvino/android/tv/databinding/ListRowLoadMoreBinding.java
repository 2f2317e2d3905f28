/*
 * Holds the single TvMessageView of the load-more row and its bindable LoadMore value, with static
 * inflate helpers for R.layout.list_row_load_more.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public abstract class ListRowLoadMoreBinding extends ViewDataBinding {
    @NonNull
    public final ir.garvino.android.widgets.TvMessageView test;
    /**
     * Written by the subclass's setObj and read in its executeBindings to get the message model.
     */
    @Bindable
    public ir.garvino.android.data.local.AppListRowModel.LoadMore mObj;

    public ListRowLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ir.garvino.android.widgets.TvMessageView test
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.test = test;
    }
    @NonNull
    public static ListRowLoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListRowLoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListRowLoadMoreBinding>inflateInternal(inflater, R.layout.list_row_load_more, root, attachToRoot, component);
    }
}
