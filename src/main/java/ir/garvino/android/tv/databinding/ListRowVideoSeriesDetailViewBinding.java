/*
 * Declares the typed view holder for the series-detail row layout. Each final field is one view of
 * that layout, handed in by the constructor from a subclass that picks them out of the inflated
 * tree. The m-prefixed fields hold the current bound values: a timer listener, a detail model, a
 * lifecycle and an episode wrapper. Two setters are abstract so the subclass can both store a
 * value and mark it dirty, the getters only read the fields back, and the static inflate overloads
 * build R.layout.list_row_video_series_detail_view and return it cast to this type.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public abstract class ListRowVideoSeriesDetailViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierGenres;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierPoster;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView buttonBookmark;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonPlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonPreview;
    @NonNull
    public final ir.garvino.android.widgets.countdown.CountDownView countDownTimer;
    /**
     * Typed as a plain View rather than a Guideline, so only View methods are reachable through
     * this field.
     */
    @NonNull
    public final android.view.View guidelineHorizontal;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineVertical;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageCover;
    /**
     * These value fields are neither final nor locked; the subclass setters write them and its
     * executeBindings reads them into locals.
     */
    public ir.garvino.android.utils.RowTimerFinishListener mRowTimerIsFinished;
    public ir.garvino.android.data.Video.DetailModel.Local mObj;
    public androidx.lifecycle.Lifecycle mLifecycle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGenreFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGenreOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGenreThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGenreTwo;
    /**
     * No getter reads this field in this class; it is written through the subclass's setVideo.
     */
    public ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode mVideo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textProfileRestricted;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final android.view.View viewOverlayBottom;
    @NonNull
    public final android.view.View viewOverlayRight;

    /**
     * _localFieldCount goes straight to the ViewDataBinding constructor, and the subclass passes
     * 0. Several parameters share a type, so swapping two of them would still compile yet put the
     * wrong view in a field.
     */
    public ListRowVideoSeriesDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierGenres
        , androidx.constraintlayout.widget.Barrier barrierPoster
        , androidx.appcompat.widget.AppCompatImageView buttonBookmark
        , androidx.appcompat.widget.AppCompatButton buttonPlay
        , androidx.appcompat.widget.AppCompatButton buttonPreview
        , ir.garvino.android.widgets.countdown.CountDownView countDownTimer
        , android.view.View guidelineHorizontal
        , androidx.constraintlayout.widget.Guideline guidelineVertical
        , androidx.appcompat.widget.AppCompatImageView imageCover
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.AppCompatTextView textDescription
        , androidx.appcompat.widget.AppCompatTextView textGenreFour
        , androidx.appcompat.widget.AppCompatTextView textGenreOne
        , androidx.appcompat.widget.AppCompatTextView textGenreThree
        , androidx.appcompat.widget.AppCompatTextView textGenreTwo
        , com.google.android.material.textview.MaterialTextView textProfileRestricted
        , androidx.appcompat.widget.AppCompatTextView textTitle
        , android.view.View viewOverlayBottom
        , android.view.View viewOverlayRight
    ) {
        // The parent constructor must run before the view fields are assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierGenres = barrierGenres;
        this.barrierPoster = barrierPoster;
        this.buttonBookmark = buttonBookmark;
        this.buttonPlay = buttonPlay;
        this.buttonPreview = buttonPreview;
        this.countDownTimer = countDownTimer;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.imageCover = imageCover;
        this.root = root;
        this.textDescription = textDescription;
        this.textGenreFour = textGenreFour;
        this.textGenreOne = textGenreOne;
        this.textGenreThree = textGenreThree;
        this.textGenreTwo = textGenreTwo;
        this.textProfileRestricted = textProfileRestricted;
        this.textTitle = textTitle;
        this.viewOverlayBottom = viewOverlayBottom;
        this.viewOverlayRight = viewOverlayRight;
    }

    /**
     * Abstract because the implementation must store the value and also flag it for the next
     * binding pass; a bare field write would not refresh any view.
     */
    public abstract void setRowTimerIsFinished(@Nullable ir.garvino.android.utils.RowTimerFinishListener rowTimerIsFinished);

    @Nullable
    public ir.garvino.android.utils.RowTimerFinishListener getRowTimerIsFinished() {
        // Returns the last value stored by the setter, or null if it was never set.
        return mRowTimerIsFinished;
    }

    public abstract void setLifecycle(@Nullable androidx.lifecycle.Lifecycle lifecycle);

    @Nullable
    public androidx.lifecycle.Lifecycle getLifecycle() {
        // Returns the last lifecycle stored by setLifecycle, or null before any call.
        return mLifecycle;
    }

    @NonNull
    public static ListRowVideoSeriesDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and passed to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListRowVideoSeriesDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given component and returns its binding;
        // the cast assumes that binding is this type.
        return (ListRowVideoSeriesDetailViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_row_video_series_detail_view, root, attachToRoot, component);
    }
}
