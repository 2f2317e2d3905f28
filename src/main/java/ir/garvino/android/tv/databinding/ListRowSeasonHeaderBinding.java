/*
 * Abstract binding for a season header row. It exposes a RecyclerView and a title view and holds
 * the current header model, and its inflate helpers produce the concrete binding for
 * list_row_season_header. No setter or getter is declared here, so callers set the header through
 * the concrete class or setVariable.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowSeasonHeaderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTitle;
    public ir.garvino.android.data.local.AppListRowModel.SeasonListHeader mObj;
    public ListRowSeasonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.google.android.material.textview.MaterialTextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.textTitle = textTitle;
    }
    @NonNull
    public static ListRowSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListRowSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the header layout. When attachToRoot is true the row is added to root;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<ListRowSeasonHeaderBinding>inflateInternal(inflater, ir.garvino.android.tv.R.layout.list_row_season_header, root, attachToRoot, component);
    }

}
