/*
 * Abstract binding for a tag row, holding its ConstraintLayout root, a title view and the current
 * tag model, with inflate helpers for list_row_tag. Its root field is separate from the root View
 * argument of the two-argument inflate.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowTagBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    public ir.garvino.android.data.local.AppListRowModel.TagList mObj;
    public ListRowTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.AppCompatTextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.textTitle = textTitle;
    }
    @NonNull
    public static ListRowTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListRowTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the tag layout. The row is added to root only when attachToRoot is true.
        return ViewDataBinding.<ListRowTagBinding>inflateInternal(inflater, ir.garvino.android.tv.R.layout.list_row_tag, root, attachToRoot, component);
    }

}
