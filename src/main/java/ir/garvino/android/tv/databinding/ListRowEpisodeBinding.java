/*
 * Declares the episode row's view handles and its mObj variable with a getter. It also provides
 * inflate helpers that build the row from R.layout.list_row_episode through
 * ViewDataBinding.inflateInternal. Binding the object into the views happens in a subclass.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.garvino.android.data.local.AppListRowModel;

public abstract class ListRowEpisodeBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView buttonPlayEpisode;
    public final androidx.appcompat.widget.AppCompatImageView imageFlagFree;
    public final androidx.appcompat.widget.AppCompatImageView imagePoster;
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    /**
     * Set through setVariable with id 5, since no setter is declared here. getObj returns it
     * unchanged, and it is null until set.
     */
    public AppListRowModel.VideoDetailEpisode mObj;

    public ListRowEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView buttonPlayEpisode
        , androidx.appcompat.widget.AppCompatImageView imageFlagFree
        , androidx.appcompat.widget.AppCompatImageView imagePoster
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPlayEpisode = buttonPlayEpisode;
        this.imageFlagFree = imageFlagFree;
        this.imagePoster = imagePoster;
        this.rootContainer = rootContainer;
    }
    public AppListRowModel.VideoDetailEpisode getObj() {
        return mObj;
    }

    /**
     * attachToRoot decides whether the inflated row is added to root. The default component comes
     * from DataBindingUtil.
     */
    public static ListRowEpisodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast fails with a ClassCastException if the layout is bound to a different class.
     */
    public static ListRowEpisodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListRowEpisodeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ir.garvino.android.tv.R.layout.list_row_episode, root, attachToRoot, bindingComponent);
    }
}
