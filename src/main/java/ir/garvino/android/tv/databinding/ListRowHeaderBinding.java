/*
 * Binding type for a header row: it declares no view fields, only the current header model, and
 * inflates list_row_header. The subclass keeps its own reference to the single bound view.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;

public abstract class ListRowHeaderBinding extends ViewDataBinding {
    public AppListRowModel.Header mObj;

    public ListRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static ListRowHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds while list_row_header is bound to this class. root is only attached to when
     * attachToRoot is true.
     */
    public static ListRowHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListRowHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_header, root, attachToRoot, component);
    }
}
