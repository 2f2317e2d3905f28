/*
 * Base binding for a continue-watching list item. It exposes the play button, poster image,
 * history progress bar, title and name texts, and the frame and constraint containers as final
 * fields, each filled once by the constructor. The inflate methods take a parent and an attach
 * flag. Passing the parent with the flag set to false gives the root that parent's layout params
 * without adding it, leaving the decision to the caller.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;
import ir.garvino.android.widgets.CustomProgressBarHistory;

public abstract class ListItemContinueWatchingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnPlay;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final AppCompatImageView posterImageView;

    @NonNull
    public final CustomProgressBarHistory progressBar;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView videoName;

    @NonNull
    public final AppCompatTextView videoTitle;

    /**
     * The view parameters come in alphabetical order of field name, so subclasses must pass views
     * in that order rather than in the layout's order.
     */
    public ListItemContinueWatchingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnPlay
        , ConstraintLayout containerLayout
        , AppCompatImageView posterImageView
        , CustomProgressBarHistory progressBar
        , FrameLayout rootView
        , AppCompatTextView videoName
        , AppCompatTextView videoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.containerLayout = containerLayout;
        this.posterImageView = posterImageView;
        this.progressBar = progressBar;
        this.rootView = rootView;
        this.videoName = videoName;
        this.videoTitle = videoTitle;
    }
    public static ListItemContinueWatchingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemContinueWatchingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ListItemContinueWatchingBinding>inflateInternal(inflater, R.layout.list_item_continue_watching, root, attachToRoot, component);
    }
}
