/*
 * Typed holder for the views of the list_row_video_season_detail_view layout. The layout adds
 * bookmark, play and preview controls to the same cover, countdown, genre and title views found in
 * the episode detail row. It carries four bindable variables: a timer-finish listener, an episode
 * row model, a video detail model and a Lifecycle. The listener and lifecycle setters are abstract
 * and their getters just return the stored fields, so a concrete subclass decides how each
 * variable reaches the views. Instances come from the static inflate overloads through the data
 * binding library.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowVideoSeasonDetailViewBinding extends ViewDataBinding {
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
    @NonNull
    public final android.view.View guidelineHorizontal;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineVertical;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageCover;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDuration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGenreFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGenreOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGenreThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGenreTwo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textProfileRestricted;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitleSecondary;
    @NonNull
    public final android.view.View viewOverlayBottom;
    @NonNull
    public final android.view.View viewOverlayRight;
    /**
     * Listener kept for the subclass and returned by getRowTimerIsFinished. Set it through the
     * abstract setter, since only that path lets the subclass react.
     */
    @Bindable
    public ir.garvino.android.utils.RowTimerFinishListener mRowTimerIsFinished;
    /**
     * Episode row model. Unlike the listener and lifecycle, no setter for it is declared in this
     * class.
     */
    @Bindable
    public ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode mVideo;
    /**
     * Video detail model. As with the episode model, no setter is declared here.
     */
    @Bindable
    public ir.garvino.android.data.Video.DetailModel.Local mObj;
    /**
     * Lifecycle supplied by the caller. getLifecycle returns exactly this field and nothing else.
     */
    @Bindable
    public androidx.lifecycle.Lifecycle mLifecycle;

    /**
     * View parameters come in alphabetical order of the field names, buttons included. A
     * subclass's super call must list its slots in that same order, or the casts and fields will
     * not line up.
     */
    public ListRowVideoSeasonDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrierGenres, androidx.constraintlayout.widget.Barrier barrierPoster, androidx.appcompat.widget.AppCompatImageView buttonBookmark, androidx.appcompat.widget.AppCompatButton buttonPlay, androidx.appcompat.widget.AppCompatButton buttonPreview, ir.garvino.android.widgets.countdown.CountDownView countDownTimer, android.view.View guidelineHorizontal, androidx.constraintlayout.widget.Guideline guidelineVertical, androidx.appcompat.widget.AppCompatImageView imageCover, androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.AppCompatTextView textDescription, androidx.appcompat.widget.AppCompatTextView textDuration, androidx.appcompat.widget.AppCompatTextView textGenreFour, androidx.appcompat.widget.AppCompatTextView textGenreOne, androidx.appcompat.widget.AppCompatTextView textGenreThree, androidx.appcompat.widget.AppCompatTextView textGenreTwo, com.google.android.material.textview.MaterialTextView textProfileRestricted, androidx.appcompat.widget.AppCompatTextView textTitle, androidx.appcompat.widget.AppCompatTextView textTitleSecondary, android.view.View viewOverlayBottom, android.view.View viewOverlayRight) {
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
        this.textDuration = textDuration;
        this.textGenreFour = textGenreFour;
        this.textGenreOne = textGenreOne;
        this.textGenreThree = textGenreThree;
        this.textGenreTwo = textGenreTwo;
        this.textProfileRestricted = textProfileRestricted;
        this.textTitle = textTitle;
        this.textTitleSecondary = textTitleSecondary;
        this.viewOverlayBottom = viewOverlayBottom;
        this.viewOverlayRight = viewOverlayRight;
    }

    /**
     * Abstract so the concrete binding can store the listener and schedule its own rebind; this
     * class only holds the field.
     */
    public abstract void setRowTimerIsFinished(@Nullable ir.garvino.android.utils.RowTimerFinishListener rowTimerIsFinished);

    /**
     * Returns null until a listener has been set.
     */
    @Nullable
    public ir.garvino.android.utils.RowTimerFinishListener getRowTimerIsFinished() {
        return mRowTimerIsFinished;
    }

    /**
     * Abstract for the same reason as setRowTimerIsFinished: the subclass owns how the lifecycle
     * is stored and used.
     */
    public abstract void setLifecycle(@Nullable androidx.lifecycle.Lifecycle lifecycle);

    /**
     * Returns null until a lifecycle has been set.
     */
    @Nullable
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return mLifecycle;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless one was installed.
     */
    @NonNull
    public static ListRowVideoSeasonDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false and a non-null parent, the root takes layout params from the
     * parent without being added to it.
     */
    @NonNull
    public static ListRowVideoSeasonDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListRowVideoSeasonDetailViewBinding>inflateInternal(inflater, ir.garvino.android.tv.R.layout.list_row_video_season_detail_view, parent, attachToParent, component);
    }
}
