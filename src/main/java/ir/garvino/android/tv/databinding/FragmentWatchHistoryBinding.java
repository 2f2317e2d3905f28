/*
 * Holds the container, list frame, page title and message view for the watch-history layout, along
 * with the WatchHistoryViewModel slot. A subclass supplies setViewModel and the mapped views.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWatchHistoryBinding extends ViewDataBinding {

    public FragmentWatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerLinearLayout, android.widget.FrameLayout containerList
        , androidx.appcompat.widget.AppCompatTextView textWatchHistoryPageTitle, ir.garvino.android.widgets.TvMessageView viewMessage) {
        // The subclass passes 1 because it observes the message LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLinearLayout = containerLinearLayout;
        this.containerList = containerList;
        this.textWatchHistoryPageTitle = textWatchHistoryPageTitle;
        this.viewMessage = viewMessage;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ir.garvino.android.viewmodel.WatchHistoryViewModel viewModel);

    @Nullable
    public ir.garvino.android.viewmodel.WatchHistoryViewModel getViewModel() {
        // Returns the last model set, or null before setViewModel runs.
        return mViewModel;
    }

    @Nullable
    public ir.garvino.android.viewmodel.WatchHistoryViewModel mViewModel;
    @NonNull
    public final android.widget.LinearLayout containerLinearLayout;
    @NonNull
    public final android.widget.FrameLayout containerList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textWatchHistoryPageTitle;
    @NonNull
    public final ir.garvino.android.widgets.TvMessageView viewMessage;
}
