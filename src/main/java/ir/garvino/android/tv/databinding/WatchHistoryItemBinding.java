/*
 * Declares the typed views of the watch_history_item layout (a mask view, the poster container and
 * its PosterImageView, a seen label and a title) and static inflate methods that build a binding
 * for it. The class declares no bindable variables, so any content shown in these views has to be
 * set through the fields by other code.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;
import ir.garvino.android.widget.PosterImageView;

public abstract class WatchHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final View maskView;
    @NonNull
    public final ConstraintLayout posterContainer;
    @NonNull
    public final PosterImageView posterImageView;
    @NonNull
    public final TextView seenText;
    @NonNull
    public final AppCompatTextView videoTitle;

    /**
     * Each view is assigned exactly once, in the order the parameters are declared.
     */
    public WatchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View maskView
        , ConstraintLayout posterContainer
        , PosterImageView posterImageView
        , TextView seenText
        , AppCompatTextView videoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maskView = maskView;
        this.posterContainer = posterContainer;
        this.posterImageView = posterImageView;
        this.seenText = seenText;
        this.videoTitle = videoTitle;
    }

    @NonNull
    public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // root supplies layout params even when attachToRoot is false. The cast holds because the
        // layout id is fixed to watch_history_item.
        return (WatchHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.watch_history_item, root, attachToRoot, _bindingComponent);
    }
}
