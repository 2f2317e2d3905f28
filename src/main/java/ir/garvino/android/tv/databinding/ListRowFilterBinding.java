/*
 * Declares the filter row's clear-filter icon and title handles, plus the mObj variable with an
 * abstract setter and a getter. It also provides inflate helpers for R.layout.list_row_filter.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;

import ir.garvino.android.data.local.AppListRowModel;

public abstract class ListRowFilterBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageClearFilter;
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    public AppListRowModel.FilterGrid mObj;

    public ListRowFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageClearFilter
        , androidx.appcompat.widget.AppCompatTextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClearFilter = imageClearFilter;
        this.textTitle = textTitle;
    }
    public abstract void setObj(AppListRowModel.FilterGrid Obj);

    /**
     * Returns mObj as last set, which is null before any setObj.
     */
    public AppListRowModel.FilterGrid getObj() {
        return mObj;
    }

    public static ListRowFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListRowFilterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot set to false. The row is therefore returned
        // detached, and LayoutInflater applies no parent layout parameters to its root.
        return (ListRowFilterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ir.garvino.android.tv.R.layout.list_row_filter, null, false, bindingComponent);
    }
}
