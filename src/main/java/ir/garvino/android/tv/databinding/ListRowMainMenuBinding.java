/*
 * Declares the four views and the bindable MainMenuItem of a main-menu row, with an abstract
 * setter, a getter and inflate helpers. Unlike the row bindings that take a parent, these helpers
 * always inflate detached.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public abstract class ListRowMainMenuBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowMainMenuRoot;
    @NonNull
    public final android.view.View underlineView;
    /**
     * Read by getObj and by the subclass's executeBindings. It changes only through setObj.
     */
    @Bindable
    public ir.garvino.android.data.local.MainMenuItem mObj;

    public ListRowMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView headerIcon
        , androidx.appcompat.widget.AppCompatTextView headerLabel
        , androidx.constraintlayout.widget.ConstraintLayout rowMainMenuRoot
        , android.view.View underlineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.headerLabel = headerLabel;
        this.rowMainMenuRoot = rowMainMenuRoot;
        this.underlineView = underlineView;
    }
    /**
     * Implementations store the item, mark it dirty and queue a rebind.
     */
    public abstract void setObj(@Nullable ir.garvino.android.data.local.MainMenuItem Obj);

    @Nullable
    public ir.garvino.android.data.local.MainMenuItem getObj() {
        return mObj;
    }
    @NonNull
    public static ListRowMainMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent when none is given.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListRowMainMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root to a
        // parent itself. Layout parameters from a parent are not applied during inflation.
        return ViewDataBinding.<ListRowMainMenuBinding>inflateInternal(inflater, R.layout.list_row_main_menu, null, false, component);
    }
}
