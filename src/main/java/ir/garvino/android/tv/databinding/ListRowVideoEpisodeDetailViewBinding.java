/*
 * Holds typed references to the views of the list_row_video_episode_detail_view layout, plus two
 * bindable variables: an episode row model and a video detail model. A concrete subclass turns
 * these variables into view state. The constructor only stores the views it is handed. The
 * subclass finds those views in the inflated tree and decides which variable feeds which view.
 * Callers get an instance through the static inflate overloads, which go through the data binding
 * library's inflateInternal, so the binding class registered for this layout is the one built.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowVideoEpisodeDetailViewBinding extends ViewDataBinding {
    /**
     * Constraint helper kept only as a reference; the concrete binding never binds or retags it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierGenres;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierPoster;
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
     * Episode row model. Assign it through setVideo in the concrete class; because the field is
     * public, writing it directly sets no dirty bit, and the views are not refreshed.
     */
    @Bindable
    public ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode mVideo;
    /**
     * Video detail model that supplies the genres, title and countdown offset. The same rule
     * applies: assign it through setObj, not directly.
     */
    @Bindable
    public ir.garvino.android.data.Video.DetailModel.Local mObj;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and the concrete
     * class passes 0. View parameters come in alphabetical order of the field names, not in layout
     * order. A new view must therefore be added at the matching position both here and in the
     * subclass's super call.
     */
    public ListRowVideoEpisodeDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrierGenres, androidx.constraintlayout.widget.Barrier barrierPoster, ir.garvino.android.widgets.countdown.CountDownView countDownTimer, android.view.View guidelineHorizontal, androidx.constraintlayout.widget.Guideline guidelineVertical, androidx.appcompat.widget.AppCompatImageView imageCover, androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.AppCompatTextView textDescription, androidx.appcompat.widget.AppCompatTextView textDuration, androidx.appcompat.widget.AppCompatTextView textGenreFour, androidx.appcompat.widget.AppCompatTextView textGenreOne, androidx.appcompat.widget.AppCompatTextView textGenreThree, androidx.appcompat.widget.AppCompatTextView textGenreTwo, com.google.android.material.textview.MaterialTextView textProfileRestricted, androidx.appcompat.widget.AppCompatTextView textTitle, androidx.appcompat.widget.AppCompatTextView textTitleSecondary, android.view.View viewOverlayBottom, android.view.View viewOverlayRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierGenres = barrierGenres;
        this.barrierPoster = barrierPoster;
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
     * Uses the default DataBindingComponent from DataBindingUtil, which stays null unless one was
     * installed.
     */
    @NonNull
    public static ListRowVideoEpisodeDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false and a non-null parent, the root gets layout params from the parent
     * without being added to it, which is what a list adapter needs.
     */
    @NonNull
    public static ListRowVideoEpisodeDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListRowVideoEpisodeDetailViewBinding>inflateInternal(inflater, ir.garvino.android.tv.R.layout.list_row_video_episode_detail_view, parent, attachToParent, component);
    }
}
