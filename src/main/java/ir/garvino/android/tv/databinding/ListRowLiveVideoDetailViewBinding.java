/*
 * Holds typed references to the views of a live-video detail layout, among them a cover image,
 * title, year, country and state-flag texts, a schedule text and layout guides, plus the
 * VideoContent.List model in mObj. The constructor stores each view it receives from a subclass in
 * a final field. The abstract binding steps of ViewDataBinding are left to that subclass.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowLiveVideoDetailViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierPoster;
    @NonNull
    public final AppCompatTextView goToSchedule;
    /**
     * The only field that is neither final nor set by the constructor; it starts null.
     */
    @Bindable
    public ir.garvino.android.data.local.AppListRowModel.VideoContent.List mObj;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline3;
    /**
     * Typed as plain View, while guideline3 and guidelineVertical are Guideline.
     */
    @NonNull
    public final View guidelineHorizontal;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineVertical;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageCover;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final AppCompatTextView textCountry;
    @NonNull
    public final AppCompatTextView textStateFlag;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatTextView textYear;
    @NonNull
    public final View viewOverlayBottom;
    @NonNull
    public final View viewOverlayRight;

    /**
     * Each view argument is stored as given; the parameter order is the contract with the subclass
     * that passes the views positionally.
     */
    public ListRowLiveVideoDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierPoster
        , AppCompatTextView goToSchedule
        , androidx.constraintlayout.widget.Guideline guideline3
        , View guidelineHorizontal
        , androidx.constraintlayout.widget.Guideline guidelineVertical
        , androidx.appcompat.widget.AppCompatImageView imageCover
        , androidx.constraintlayout.widget.ConstraintLayout root
        , AppCompatTextView textCountry
        , AppCompatTextView textStateFlag
        , AppCompatTextView textTitle
        , AppCompatTextView textYear
        , View viewOverlayBottom
        , View viewOverlayRight
    ) {
        // Passed unchanged to ViewDataBinding as the number of observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierPoster = barrierPoster;
        this.goToSchedule = goToSchedule;
        this.guideline3 = guideline3;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.imageCover = imageCover;
        this.root = root;
        this.textCountry = textCountry;
        this.textStateFlag = textStateFlag;
        this.textTitle = textTitle;
        this.textYear = textYear;
        this.viewOverlayBottom = viewOverlayBottom;
        this.viewOverlayRight = viewOverlayRight;
    }
}
