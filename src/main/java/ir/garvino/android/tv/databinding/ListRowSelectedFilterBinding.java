/*
 * Abstract binding for a selected-filter chip row, holding a clear-filter image, a title view and
 * the current filter model. Subclasses implement setObj, and getObj simply returns the stored
 * field. Unlike the other row bindings, inflate takes no parent view, so the view always comes
 * back unattached for the caller to add.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowSelectedFilterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageClearFilter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    public ir.garvino.android.data.local.AppListRowModel.FilterGrid mObj;
    public ListRowSelectedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageClearFilter
        , androidx.appcompat.widget.AppCompatTextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClearFilter = imageClearFilter;
        this.textTitle = textTitle;
    }
    public abstract void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.FilterGrid Obj);

    @Nullable
    public ir.garvino.android.data.local.AppListRowModel.FilterGrid getObj() {
        return mObj;
    }
    @NonNull
    public static ListRowSelectedFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default binding component on to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListRowSelectedFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so any layout_ attributes on the
        // layout root get no parent to resolve them against and the caller must supply layout
        // parameters when adding the view.
        return ViewDataBinding.<ListRowSelectedFilterBinding>inflateInternal(inflater, ir.garvino.android.tv.R.layout.list_row_selected_filter, null, false, component);
    }

}
