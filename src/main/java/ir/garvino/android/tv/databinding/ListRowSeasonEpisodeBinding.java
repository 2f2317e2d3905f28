/*
 * Abstract binding for an episode row. It holds the title view, the row model and the click
 * listener, and its inflate helpers produce the concrete binding for the list_row_season_episode
 * layout. Subclasses must implement setRowClickListener, while getRowClickListener simply returns
 * the stored field.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowSeasonEpisodeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    /**
     * Read directly by the concrete click callback at click time, so a null value here means
     * clicks do nothing.
     */
    public ir.garvino.android.adapter.AppBaseStaticAdapter.RowClickListener mRowClickListener;
    public ir.garvino.android.data.local.AppListRowModel.SeasonEpisode mObj;
    public ListRowSeasonEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
    }
    public abstract void setRowClickListener(@Nullable ir.garvino.android.adapter.AppBaseStaticAdapter.RowClickListener RowClickListener);

    @Nullable
    public ir.garvino.android.adapter.AppBaseStaticAdapter.RowClickListener getRowClickListener() {
        return mRowClickListener;
    }
    @NonNull
    public static ListRowSeasonEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListRowSeasonEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. When attachToRoot is true the row view is
        // added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<ListRowSeasonEpisodeBinding>inflateInternal(inflater, ir.garvino.android.tv.R.layout.list_row_season_episode, root, attachToRoot, component);
    }

}
