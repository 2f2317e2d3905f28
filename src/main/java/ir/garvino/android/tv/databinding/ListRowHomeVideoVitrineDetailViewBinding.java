/*
 * Declares typed references to the views of the list_row_home_video_vitrine_detail_view layout,
 * together with the VitrineList model they show. A subclass constructor finds the views and passes
 * them in the fixed parameter order below, and this constructor stores each one in a final field.
 * The model lives in mObj and is changed through the subclass setter. The static inflate methods
 * inflate that layout and return the binding created for it.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public abstract class ListRowHomeVideoVitrineDetailViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierGenres;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierPoster;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierRates;
    /**
     * Receives the cover image in the subclass bind step, unlike the barriers and guidelines,
     * which are never written there.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageCover;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textCountry;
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
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textImdbRank;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textUserRank;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textYear;
    /**
     * Neither overlay view is written during binding; both are reached through their layout IDs
     * only.
     */
    @NonNull
    public final View viewOverlayBottom;
    @NonNull
    public final View viewOverlayRight;
    /**
     * Not final and public; the subclass setter writes it and also raises the dirty bit, so
     * assigning it directly schedules no rebind.
     */
    @Bindable
    public ir.garvino.android.data.local.AppListRowModel.VitrineList mObj;
    /**
     * Typed as plain View, unlike the vertical guideline, so Guideline methods need a cast.
     */
    @NonNull
    public final View guidelineHorizontal;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineVertical;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Parameters arrive in the order the subclass passes its cast array slots; reordering them
     * here without the subclass would store the wrong views or fail a cast.
     */
    public ListRowHomeVideoVitrineDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierGenres
        , androidx.constraintlayout.widget.Barrier barrierPoster
        , androidx.constraintlayout.widget.Barrier barrierRates
        , View guidelineHorizontal
        , androidx.constraintlayout.widget.Guideline guidelineVertical
        , androidx.appcompat.widget.AppCompatImageView imageCover
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.AppCompatTextView textCountry
        , androidx.appcompat.widget.AppCompatTextView textDescription
        , androidx.appcompat.widget.AppCompatTextView textGenreFour
        , androidx.appcompat.widget.AppCompatTextView textGenreOne
        , androidx.appcompat.widget.AppCompatTextView textGenreThree
        , androidx.appcompat.widget.AppCompatTextView textGenreTwo
        , androidx.appcompat.widget.AppCompatTextView textImdbRank
        , androidx.appcompat.widget.AppCompatTextView textTitle
        , androidx.appcompat.widget.AppCompatTextView textUserRank
        , androidx.appcompat.widget.AppCompatTextView textYear
        , View viewOverlayBottom
        , View viewOverlayRight
    ) {
        // The subclass passes 0 here, the number of observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierGenres = barrierGenres;
        this.barrierPoster = barrierPoster;
        this.barrierRates = barrierRates;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.imageCover = imageCover;
        this.root = root;
        this.textCountry = textCountry;
        this.textDescription = textDescription;
        this.textGenreFour = textGenreFour;
        this.textGenreOne = textGenreOne;
        this.textGenreThree = textGenreThree;
        this.textGenreTwo = textGenreTwo;
        this.textImdbRank = textImdbRank;
        this.textTitle = textTitle;
        this.textUserRank = textUserRank;
        this.textYear = textYear;
        this.viewOverlayBottom = viewOverlayBottom;
        this.viewOverlayRight = viewOverlayRight;
    }

    @NonNull
    public static ListRowHomeVideoVitrineDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListRowHomeVideoVitrineDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by resource ID. With attachToRoot true the new view is added to
        // root; otherwise root only supplies layout parameters. The result is cast to this type.
        return (ListRowHomeVideoVitrineDetailViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_row_home_video_vitrine_detail_view, root, attachToRoot, component);
    }
}
