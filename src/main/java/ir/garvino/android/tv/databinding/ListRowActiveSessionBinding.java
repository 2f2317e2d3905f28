/*
 * Base binding for an active-session list row. It holds the delete checkbox and a bindable
 * active-sessions model that subclass bindings read. The inflate methods take a parent and an
 * attach flag and fall back to the default binding component when none is given.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;

public abstract class ListRowActiveSessionBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxDeleteSession;

    /**
     * Null until assigned; this class declares no accessor for it.
     */
    @Bindable
    public AppListRowModel.ActiveSessions mObj;

    public ListRowActiveSessionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkboxDeleteSession
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxDeleteSession = checkboxDeleteSession;
    }
    public static ListRowActiveSessionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListRowActiveSessionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the new row is added to root straight away; with false, root
        // only supplies layout params.
        return ViewDataBinding.<ListRowActiveSessionBinding>inflateInternal(inflater, R.layout.list_row_active_session, root, attachToRoot, component);
    }
}
