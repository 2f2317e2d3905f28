/*
 * Declares typed references to the ten views of the other_episodes_item_view layout, plus static
 * inflate methods that build a binding for it. A concrete subclass passes views it has located in
 * the inflated hierarchy to the constructor, which assigns each field exactly once. inflate
 * delegates to ViewDataBinding.inflateInternal, which inflates this fixed layout resource and
 * returns the binding created for it.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public abstract class OtherEpisodesItemViewBinding extends ViewDataBinding {

    /**
     * These fields are assigned only in the constructor, and the non-null annotations rely on the
     * subclass passing views that exist in the layout.
     */
    @NonNull
    public final ImageView badgeComingSoon;
    @NonNull
    public final AppCompatButton btnContinueWatch;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final View hoverView;
    @NonNull
    public final AppCompatImageView iconPlay;
    @NonNull
    public final AppCompatImageView imgCover;
    @NonNull
    public final ConstraintLayout rootConstraint;
    @NonNull
    public final AppCompatTextView txtCounter;
    @NonNull
    public final AppCompatTextView txtSection;
    @NonNull
    public final AppCompatTextView txtTime;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, passed straight to
     * ViewDataBinding. The view parameters follow the same order as the fields.
     */
    public OtherEpisodesItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView badgeComingSoon
        , AppCompatButton btnContinueWatch
        , FrameLayout frameContainer
        , View hoverView
        , AppCompatImageView iconPlay
        , AppCompatImageView imgCover
        , ConstraintLayout rootConstraint
        , AppCompatTextView txtCounter
        , AppCompatTextView txtSection
        , AppCompatTextView txtTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeComingSoon = badgeComingSoon;
        this.btnContinueWatch = btnContinueWatch;
        this.frameContainer = frameContainer;
        this.hoverView = hoverView;
        this.iconPlay = iconPlay;
        this.imgCover = imgCover;
        this.rootConstraint = rootConstraint;
        this.txtCounter = txtCounter;
        this.txtSection = txtSection;
        this.txtTime = txtTime;
    }

    @NonNull
    public static OtherEpisodesItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherEpisodesItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds because the layout id is fixed to other_episodes_item_view, whose binding
        // type is this class or a subclass of it.
        return (OtherEpisodesItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_episodes_item_view, root, attachToRoot, _bindingComponent);
    }
}
