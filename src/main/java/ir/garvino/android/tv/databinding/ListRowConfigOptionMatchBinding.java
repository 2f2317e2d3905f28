/*
 * Declares the view handles and variables of the option row that has a description line. It also
 * provides inflate helpers that build the row from R.layout.list_row_config_option_match through
 * ViewDataBinding.inflateInternal. The concrete subclass supplies the setters and the binding
 * logic.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.garvino.android.adapter.AppBaseStaticAdapter;
import ir.garvino.android.data.local.AppListRowModel;

public abstract class ListRowConfigOptionMatchBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatRadioButton radioTitle;
    public final androidx.appcompat.widget.AppCompatTextView txtDescription;
    /**
     * Only the listener has an abstract setter here, so code holding this type sets the object
     * through setVariable with id 5.
     */
    public AppListRowModel.Config.OptionList mObj;
    public AppBaseStaticAdapter.RowClickListener mRowClickListener;

    public ListRowConfigOptionMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatRadioButton radioTitle
        , androidx.appcompat.widget.AppCompatTextView txtDescription
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioTitle = radioTitle;
        this.txtDescription = txtDescription;
    }

    public abstract void setRowClickListener(AppBaseStaticAdapter.RowClickListener RowClickListener);

    public AppBaseStaticAdapter.RowClickListener getRowClickListener() {
        return mRowClickListener;
    }

    public static ListRowConfigOptionMatchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListRowConfigOptionMatchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while that layout is bound to this class. attachToRoot decides
        // whether the inflated view is added to root.
        return (ListRowConfigOptionMatchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ir.garvino.android.tv.R.layout.list_row_config_option_match, root, attachToRoot, bindingComponent);
    }
}
