/*
 * Abstract base binding for the player config layout, exposing the subtitle config button, the
 * section RecyclerView and a bindable PlayerConfigViewModel. The subclass passes the mapped views
 * in constructor order and implements setViewModel. getViewModel returns the stored field, which
 * is null until one is assigned.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.garvino.android.viewmodel.PlayerConfigViewModel;

public abstract class FragmentPlayerConfigBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonSubtitleConfig;
    @NonNull
    public final RecyclerView recyclerSection;

    @Bindable
    public PlayerConfigViewModel mViewModel;

    public FragmentPlayerConfigBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton buttonSubtitleConfig, RecyclerView recyclerSection) {
        // _localFieldCount sizes the observable slots used by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubtitleConfig = buttonSubtitleConfig;
        this.recyclerSection = recyclerSection;
    }

    public abstract void setViewModel(@Nullable PlayerConfigViewModel viewModel);

    @Nullable
    public PlayerConfigViewModel getViewModel() {
        return mViewModel;
    }
}
